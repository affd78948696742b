/*
 * Composable helpers for a popup surface and a bordered clickable surface. drawSurface keeps one
 * TransitionHolder across runs and feeds it the expanded flag. It builds Popups.popup with an
 * OffsetPositioner only while the holder's current or target value is true. drawSurfaceWithBorder
 * fills in defaults (colors cached on the theme's layout node, padding, modifier and enabled) and
 * then hands everything to BorderedSurfaces.content. Both store a restart block with the values
 * they ended up using, so a rerun repeats the call with those values.
 */
package unnamed;

public abstract class ComposeHelpers {
    /**
     * Popup properties that drawSurface substitutes when it fills in defaults.
     */
    public static final WindowFlags defaultConfig = new WindowFlags(30, true);

    public static final void drawSurface(boolean expanded, Command onDismiss, Modifier modifier, long offset, ScrollHolder scrollHolder, WindowFlags properties, ShapeValue shape, long color, float elevation, ComposableFunction content, Composer composer, int changed) {
        composer.a0(1725609375);
        int changed2 = changed | (composer.g(expanded) ? 4 : 2) | 0x364b2d80;
        WindowFlags properties2;
        Modifier modifier2;
        ScrollHolder scrollHolder2;
        ShapeValue shape2;
        if (composer.Q(changed2 & 1, (0x12492493 & changed2) != 306783378)) {
            composer.V();
            // The caller's arguments are kept only when bit 1 of changed is set and y() is false.
            // Otherwise offset, scrollHolder, shape, color, elevation, properties and modifier are
            // all replaced by defaults.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.T();
                modifier2 = modifier;
                scrollHolder2 = scrollHolder;
                properties2 = properties;
                shape2 = shape;
            } else {
                long highBits = Float.floatToRawIntBits(0.0f);
                // Packs two floats into one long, with the first float in the high 32 bits and the
                // second in the low 32. Both are 0.0f, whose raw bits are 0, so offset becomes 0.
                offset = Float.floatToRawIntBits(0.0f) & 4294967295L | highBits << 32;
                scrollHolder2 = SurfaceDefaults.rememberScrollHolder(composer);
                shape2 = ShapeLookup.resolve(SurfaceDefaults.shapeKey, composer);
                color = ColorLookup.resolve(SurfaceDefaults.colorKey, composer);
                elevation = SurfaceDimensions.elevation;
                Modifier emptyModifier = EmptyModifier.INSTANCE;
                properties2 = defaultConfig;
                modifier2 = emptyModifier;
            }
            composer.r();
            Object remembered = composer.L();
            EmptySlot empty = ComposerValues.EMPTY;
            // On the first run L() gives EMPTY, so a holder starting at false is created and
            // passed to i0. Later runs get that same holder back, which lets its current value
            // persist between runs.
            if (remembered == empty) {
                remembered = new TransitionHolder(Boolean.FALSE);
                composer.i0(remembered);
            }
            TransitionHolder transitionHolder = (TransitionHolder) remembered;
            // target is overwritten with expanded on every run, but current is only read here.
            transitionHolder.target.setValue(Boolean.valueOf(expanded));
            // The popup is skipped only when both current and target are false. After expanded
            // turns false, the popup is still built until current also reads false.
            if (!((Boolean) transitionHolder.current.getValue()).booleanValue() && !((Boolean) transitionHolder.target.getValue()).booleanValue()) {
                composer.Z(1166904067);
                composer.q(false);
            } else {
                composer.Z(1165885407);
                Density density = (Density) composer.j(CompositionLocals.density);
                boolean densityChanged = composer.f(density);
                Object rememberedPositioner = composer.L();
                // The positioner is rebuilt when f(density) reports a change or when the slot is
                // still empty. It captures both offset and density, so a stale density would
                // misplace the popup.
                if (densityChanged || rememberedPositioner == empty) {
                    rememberedPositioner = new OffsetPositioner(offset, density);
                    composer.i0(rememberedPositioner);
                }
                OffsetPositioner positioner = (OffsetPositioner) rememberedPositioner;
                // SurfaceContent gets the holder and the positioner along with the resolved
                // modifier, scroll holder, shape, color and elevation.
                Popups.popup(positioner, onDismiss, properties2, ComposeSupport.composableLambda(-917492520, new SurfaceContent(modifier2, transitionHolder, positioner, scrollHolder2, shape2, color, elevation, content), composer), composer, 3504, 0);
                composer.q(false);
            }
        } else {
            composer.T();
            modifier2 = modifier;
            scrollHolder2 = scrollHolder;
            properties2 = properties;
            shape2 = shape;
        }
        // The restart block receives the resolved values and the caller's original changed, not
        // changed2. That way a rerun recomputes the flags itself.
        RestartScope restartScope = composer.s();
        if (restartScope != null) {
            restartScope.block = new SurfaceRestart(expanded, onDismiss, modifier2, offset, scrollHolder2, properties2, shape2, color, elevation, content, changed);
        }
    }

    /**
     * Bit 32 of defaults controls enabled, and the other optional parameters are filled in from
     * the theme and SurfaceDimensions when defaults apply.
     */
    public static final void drawSurfaceWithBorder(ComposableFunction content, Command onClick, Modifier modifier, boolean enabled, BorderValues colors, PaddingValues padding, Composer composer, int changed, int defaults) {
        composer.a0(-532959117);
        int changed3;
        // onClick's flag bits are added only when the caller left bits 16 and 32 of changed clear.
        // The value is 32 or 16, depending on h(onClick).
        if ((changed & 48) == 0) {
            changed3 = changed | (composer.h(onClick) ? 32 : 16);
        } else {
            changed3 = changed;
        }
        int changed4 = changed3 | 0x6d80;
        // When bit 32 of defaults is set, enabled defaults to true.
        int enabledDefault = defaults & 32;
        int changed5;
        if (enabledDefault != 0) {
            changed5 = changed3 | 0x36d80;
        } else {
            changed5 = changed4 | (composer.g(enabled) ? 131072 : 65536);
        }
        int changed6 = changed5 | 0x6c80000;
        // Starts as true, so a set default bit leaves enabled true. For example, with defaults =
        // 32, enabled becomes true whatever was passed.
        boolean defaultEnabled = true;
        BorderValues colors2;
        PaddingValues padding2;
        Modifier modifier2;
        if (composer.Q(changed6 & 1, (0x2492493 & changed6) != 38347922)) {
            composer.V();
            int changed7;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.T();
                colors2 = colors;
                padding2 = padding;
                changed7 = changed6 & ~0x380000;
                modifier2 = modifier;
            } else {
                if (enabledDefault == 0) {
                    defaultEnabled = enabled;
                }
                // The color scheme is the layoutNode of the theme local, and its h0 field doubles
                // as the color cache.
                LayoutNode colorScheme = ((LocalState) composer.j(ThemeLocals.theme)).layoutNode;
                colors2 = colorScheme.h0;
                // Colors are built from the scheme only when none are stored on it yet,
                // then stored for later calls.
                if (colors2 == null) {
                    long primary = ColorLookup.fromScheme(colorScheme, ColorTokens.primaryColor);
                    long secondary = ColorLookup.fromScheme(colorScheme, ColorTokens.secondaryColor);
                    long tertiary = ColorLookup.fromScheme(colorScheme, ColorTokens.tertiaryColor);
                    long fadedPrimaryBase = ColorLookup.fromScheme(colorScheme, ColorTokens.fadedPrimaryColor);
                    // Each faded color is the base token color with its own alpha token applied
                    // through ColorMath.withAlpha.
                    long fadedPrimary = ColorMath.withAlpha(ColorTokens.fadedPrimaryAlpha, fadedPrimaryBase);
                    long fadedSecondaryBase = ColorLookup.fromScheme(colorScheme, ColorTokens.fadedSecondaryColor);
                    long fadedSecondary = ColorMath.withAlpha(ColorTokens.fadedSecondaryAlpha, fadedSecondaryBase);
                    long fadedTertiaryBase = ColorLookup.fromScheme(colorScheme, ColorTokens.fadedTertiaryColor);
                    long fadedTertiary = ColorMath.withAlpha(ColorTokens.fadedTertiaryAlpha, fadedTertiaryBase);
                    colors2 = new BorderValues(primary, secondary, tertiary, fadedPrimary, fadedSecondary, fadedTertiary);
                    colorScheme.h0 = colors2;
                }
                changed7 = changed6 & ~0x380000;
                PaddingValuesImpl contentPadding = SurfaceDimensions.contentPadding;
                Modifier emptyModifier = EmptyModifier.INSTANCE;
                padding2 = contentPadding;
                modifier2 = emptyModifier;
                enabled = defaultEnabled;
            }
            composer.r();
            // Only this branch draws anything. The other branch just calls T and keeps the
            // incoming arguments.
            BorderedSurfaces.content(content, onClick, modifier2, enabled, colors2, padding2, composer, 0xffffffe & changed7);
        } else {
            composer.T();
            modifier2 = modifier;
            colors2 = colors;
            padding2 = padding;
        }
        // The restart block stores the original changed and defaults so that the default handling
        // runs again on a rerun.
        RestartScope restartScope = composer.s();
        if (restartScope != null) {
            restartScope.block = new BorderedSurfaceRestart(content, onClick, modifier2, enabled, colors2, padding2, changed, defaults);
        }
    }

    public static VectorIcon playArrowIcon;

    /**
     * Forwards keyHash with setter and the first composer to Updater.set.
     */
    public static void setCompositeKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer composer2) {
        Updater.set(setter, composer, keyHash);
    }

    /**
     * Wraps value in a MutableValue with null as its second argument.
     */
    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value, null);
    }
}
