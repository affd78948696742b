/*
 * Implements a three-argument callback whose behaviour is picked by the byte id given at
 * construction: each id selects one branch of the switch in invoke, and any id not listed goes to
 * the default branch. Most branches are UI content blocks that take a scope, a Composer and an int
 * of flag bits, decide from those bits whether to emit or skip, and return Unit.INSTANCE. Branches
 * that build a layout node follow one fixed order: compute the policy and key hash, start a
 * reusable node, create or reuse it, set its properties, emit children, then end the group. Branch
 * 1 instead measures a child and returns a layout result.
 */
package unnamed;

import java.util.ArrayList;

public final class ContentLambda implements Function3 {
    /**
     * Chooses the branch that invoke runs; it is set once at construction, so every call on one
     * instance runs the same branch.
     */
    public final byte id;

    public ContentLambda(byte id) {
        this.id = id;
    }

    /**
     * Every branch casts its arguments to the types that branch expects before emitting anything,
     * so arguments meant for a different id fail with ClassCastException.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Ids 0 to 25 have their own case and each case returns on its own, so no branch falls
        // through into the next.
        switch(this.id) {
            case 0: {
                TonedColor colorHolder = (TonedColor)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                // Bits 1 and 2 (mask 6) hold the change state of colorHolder; only when the caller
                // left both clear does the branch ask the composer, recording 4 for changed or 2
                // for unchanged, so a change state supplied by the caller is never overwritten.
                if ((flags & 6) == 0) {
                    int changedFlag;
                    if (composer.changed(colorHolder)) {
                        changedFlag = 4;
                    } else {
                        changedFlag = 2;
                    }

                    flags |= changedFlag;
                }

                // The second argument is false only when flags & 19 equals 18, that is bit 2 and
                // bit 16 set with bit 1 clear: flags 18 gives false, flags 20 gives 20 & 19 = 16
                // and so true, and flags 2 gives true.
                if (composer.shouldCompose(flags & 1, (flags & 19) != 18)) {
                    // The modifier chain is built inside out: symmetric padding with 0 as the
                    // first amount and ListItemDimens.verticalPadding as the second, then full
                    // width, then a minimum height, then a background in colorHolder's color and
                    // the default shape; the box gets no children.
                    BoxLayout.box(Backgrounds.background(SizeModifiers.heightAtLeast(PaddingModifiers.paddingSymmetric(EmptyModifier.instance, 0.0F, ListItemDimens.verticalPadding, 1).then(SizeModifiers.fillMaxWidth), ListItemDimens.minHeight), colorHolder.color, UiConstants.defaultShape), composer, 0);
                } else {
                    // On this path nothing is emitted, yet Unit.INSTANCE is still returned like on
                    // the emitting path.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                MeasureContext scope = (MeasureContext)arg1;
                // The child is measured with the packed constraints and the reported layout is
                // exactly the child's width and height, so this wrapper adds no space of its own.
                PlacedItem placeable = ((MeasurableNode)arg2).measure(((ConstraintsValue)arg3).packed);
                int width = placeable.width;
                int height = placeable.height;
                // Both lambda objects are created anew on every measure pass; the placement lambda
                // holds the measured child.
                SimpleLambda rulers = new SimpleLambda((byte)14);
                PlacementLambda placement = new PlacementLambda(placeable, (byte)2);
                return scope.layout(width, height, EmptyMaps.empty, rulers, placement);
            }
            case 2: {
                BoxContentScope boxScope = (BoxContentScope)arg1;
                Composer composer = (Composer)arg2;
                ((Number)arg3).intValue();
                // Opens and at once closes a replace group with a fixed key, leaving an empty
                // group in front of the remembered read.
                composer.startReplaceGroup(1575598419);
                composer.endGroup(false);
                Object remembered = composer.rememberedValue();
                // The composer hands back ComposerDefaults.empty when nothing is stored at this
                // position yet; only then is a new state holding null created and stored, so later
                // passes get the same state object back and its value persists.
                if (remembered == ComposerDefaults.empty) {
                    remembered = ComposeHelpers.mutableStateOf(null);
                    composer.updateRememberedValue(remembered);
                }

                StateValue state = (MutableStateValue)remembered;
                // Node setup must keep this order: gather the measure policy, key hash and local
                // map, materialize the modifier, start the reusable node, then create or reuse the
                // node before any Updaters.set call.
                LayoutPolicy measurePolicy = BoxLayout.measurePolicy(LayoutKeys.topStart, false);
                // The 64-bit compound key is folded to an int by Long.hashCode, the XOR of its
                // upper and lower 32 bits.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.instance);
                // getClass throws NullPointerException if the companion is null; its result is not
                // used.
                UiNode.companion.getClass();
                composer.startReusableNode();
                // While the composer is inserting, a new node is built through
                // LayoutNodes.nodeConstructor; otherwise the node already at this position is
                // taken over with useNode.
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.nodeConstructor);
                } else {
                    composer.useNode();
                }

                Updaters.set(LayoutKeys.setMeasurePolicy, composer, measurePolicy);
                Updaters.set(LayoutKeys.setLocalMap, composer, localMap);
                Updaters.set(LayoutKeys.setKeyHash, composer, keyHash);
                Updaters.applyKeyHash(composer);
                Updaters.set(LayoutKeys.setModifier, composer, materialized);
                // The stored content is rendered only when it is non-null; the two outcomes open
                // replace groups with different keys, so the null and non-null cases stay separate
                // groups.
                ComposableContent content = (ComposableContent)state.getValue();
                if (content == null) {
                    composer.startReplaceGroup(2094511935);
                } else {
                    composer.startReplaceGroup(1037396226);
                    content.render(composer, 0);
                }

                // The first endGroup closes the replace group opened just above, and the second,
                // with true, closes the node started by startReusableNode; dropping or swapping
                // either leaves the groups unbalanced.
                composer.endGroup(false);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            case 3: {
                // The same steps as id 2, differing only in the replace-group keys, so the two ids
                // keep separate group identities.
                BoxContentScope boxScope = (BoxContentScope)arg1;
                Composer composer = (Composer)arg2;
                ((Number)arg3).intValue();
                composer.startReplaceGroup(-1218883371);
                composer.endGroup(false);
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerDefaults.empty) {
                    remembered = ComposeHelpers.mutableStateOf(null);
                    composer.updateRememberedValue(remembered);
                }

                StateValue state = (MutableStateValue)remembered;
                LayoutPolicy measurePolicy = BoxLayout.measurePolicy(LayoutKeys.topStart, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.instance);
                UiNode.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.nodeConstructor);
                } else {
                    composer.useNode();
                }

                Updaters.set(LayoutKeys.setMeasurePolicy, composer, measurePolicy);
                Updaters.set(LayoutKeys.setLocalMap, composer, localMap);
                Updaters.set(LayoutKeys.setKeyHash, composer, keyHash);
                Updaters.applyKeyHash(composer);
                Updaters.set(LayoutKeys.setModifier, composer, materialized);
                ComposableContent content = (ComposableContent)state.getValue();
                if (content == null) {
                    composer.startReplaceGroup(-657207800);
                } else {
                    composer.startReplaceGroup(671536409);
                    content.render(composer, 0);
                }

                composer.endGroup(false);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            case 4: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                // Id 4 emits nothing and only skips to the group end when shouldCompose says no.
                // Its second argument is false only when bit 16 is set and bit 1 clear: flags 16
                // gives 16 & 17 = 16 and so false, while 0 or 17 give true.
                if (!composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                // getClass throws NullPointerException on a null scope; the scope is otherwise
                // unused in this branch.
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    // Ids 5, 6, 18 and 21 emit the same single Cancel label through the same call.
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 7: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    // Emits the icon, then a spacer 8 wide, then the label, in that order inside
                    // the caller's row scope.
                    IconViews.icon(MediaIcons.stop(), null, null, 0L, composer, 48, 12);
                    Widgets.spacer(composer, SizeModifiers.width(EmptyModifier.instance, 8.0F));
                    TextViews.text("Stop session", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 8: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    // The play icon is built once and cached
                    VectorIcon playIcon = ComposeHelpers.playArrowIcon;
                    // When the cache is empty, the icon is built on a 24 by 24 canvas from one
                    // path with a black solid fill and stored in the shared field, so later calls
                    // reuse the same VectorIcon.
                    if (playIcon == null) {
                        IconBuilder builder = new IconBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathFillTypes.nonZero;
                        SolidFill fill = new SolidFill(ColorValues.black);
                        ArrayList pathNodes = new ArrayList<>(32);
                        // The path is a triangle: start at (8,5), move 14 along y to (8,19), move
                        // by (11,-7) to (19,12), then close back to (8,5).
                        pathNodes.add(new PathMoveTo(8.0F, 5.0F));
                        pathNodes.add(new PathVerticalBy(14.0F));
                        pathNodes.add(new PathLineBy(11.0F, -7.0F));
                        pathNodes.add(PathNodes.close);
                        // addPath attaches the collected path nodes with the black fill, and build
                        // then yields the finished icon.
                        IconBuilder.addPath(builder, pathNodes, fill);
                        playIcon = builder.build();
                        ComposeHelpers.playArrowIcon = playIcon;
                    }

                    IconViews.icon(playIcon, null, null, 0L, composer, 48, 12);
                    Widgets.spacer(composer, SizeModifiers.width(EmptyModifier.instance, 8.0F));
                    TextViews.text("Start capture session", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    // The same icon, spacer and label pattern as id 7, with the firewall icon and
                    // its own label.
                    IconViews.icon(FirewallIcons.firewall(), null, null, 0L, composer, 48, 12);
                    Widgets.spacer(composer, SizeModifiers.width(EmptyModifier.instance, 8.0F));
                    TextViews.text("Start firewall session", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 10: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Maintain block list", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 11: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Open traffic log", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 12: {
                ColumnContentScope columnScope = (ColumnContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                columnScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    // Everything below sits in one column node with a padding of 20 and a spacing
                    // of 6 between children, aligned to the start.
                    UiModifier padded = PaddingModifiers.padding(EmptyModifier.instance, 20.0F);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, new AlignmentLambda((byte)0)), LayoutKeys.startAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    Updaters.set(LayoutKeys.setMeasurePolicy, composer, columnPolicy);
                    Updaters.set(LayoutKeys.setLocalMap, composer, localMap);
                    Updaters.set(LayoutKeys.setKeyHash, composer, keyHash);
                    Updaters.applyKeyHash(composer);
                    Updaters.set(LayoutKeys.setModifier, composer, materialized);
                    // The theme is read from the composer for each text, giving the heading the
                    // title style and the paragraph the body style.
                    LocalKey themeKey = ThemeLocals.localTheme;
                    TextViews.text("Desktop preview", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composer.consume(themeKey)).typography.titleStyle, composer, 0, 0, 131070);
                    TextViews.text("You are running the desktop preview. It shows the user interface with demo data; capturing and blocking work on Android only.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composer.consume(themeKey)).typography.bodyStyle, composer, 0, 0, 131070);
                    // endGroup(true) closes the column node; it sits inside the shouldCompose
                    // branch because the node is only started there.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 13: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Allow", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 14: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("App info", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 15: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Add relay", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 16: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 17: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 18: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 19: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Choose an app\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 20: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 21: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 22: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("VPN settings: Always-on VPN, Block connections without VPN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 23: {
                RowContentScope rowScope = (RowContentScope)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                rowScope.getClass();
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("App info: battery usage, mobile data and Wi-Fi access", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 24: {
                ItemState itemState = (ItemState)arg1;
                Composer composer = (Composer)arg2;
                int flags = (Integer)arg3;
                // The same change-bit handling as id 0, applied to itemState instead of a color
                // holder.
                if ((flags & 6) == 0) {
                    int changedFlag;
                    if (composer.changed(itemState)) {
                        changedFlag = 4;
                    } else {
                        changedFlag = 2;
                    }

                    flags |= changedFlag;
                }

                if (composer.shouldCompose(flags & 1, (flags & 19) != 18)) {
                    // flags & 14 keeps only bits 2, 4 and 8, passing the change state of itemState
                    // on to itemDecoration; for example flags 21 becomes 4.
                    Widgets.itemDecoration(itemState, null, null, 0L, 0L, 0L, 0L, 0L, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 25: {
                // The row content comes from a shared singleton and is read before the arguments
                // are cast.
                ComposableBlock rowContent = LambdaSingletons.rowContent;
                BoxContentScope boxScope = (BoxContentScope)arg1;
                Composer composer = (Composer)arg2;
                ((Number)arg3).intValue();
                // The handler is remembered, so each pass reuses the same DispatchLambda instance,
                // while the HandlerElement wrapping it is created anew on each call.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerDefaults.empty) {
                    remembered = new DispatchLambda((byte)11);
                    composer.updateRememberedValue(remembered);
                }

                InputHandler handler = (InputHandler)remembered;
                HandlerElement handlerModifier = new HandlerElement(handler);
                // The row starts its children at the start and centers them vertically: a spacer
                // 12 wide comes first, so the shared row content begins 12 from the row's start.
                RowPolicy rowPolicy = RowLayout.measurePolicy(UiConstants.startArrangement, LayoutKeys.centerVertically, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, handlerModifier);
                UiNode.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.nodeConstructor);
                } else {
                    composer.useNode();
                }

                Updaters.set(LayoutKeys.setMeasurePolicy, composer, rowPolicy);
                Updaters.set(LayoutKeys.setLocalMap, composer, localMap);
                Updaters.set(LayoutKeys.setKeyHash, composer, keyHash);
                Updaters.applyKeyHash(composer);
                Updaters.set(LayoutKeys.setModifier, composer, materialized);
                Widgets.spacer(composer, SizeModifiers.widthOf(12.0F));
                rowContent.render(composer, 0);
                // Closes the row node; this branch has no shouldCompose check, so it emits on
                // every call whatever the flags.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            default: {
                // Any id without its own case, including 26 and up and every negative byte,
                // renders UiConstants.defaultContent with nothing around it.
                ComposableBlock content = UiConstants.defaultContent;
                BoxContentScope boxScope = (BoxContentScope)arg1;
                Composer composer = (Composer)arg2;
                ((Number)arg3).intValue();
                content.render(composer, 0);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets only the id and ignores the long argument, so instances from either constructor behave
     * the same for the same id.
     */
    public ContentLambda(long unused, byte id) {
        this.id = id;
    }
}
