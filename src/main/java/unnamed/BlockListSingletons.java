/*
 * Creates the title lambda once, so every composition reuses this one instance.
 */
package unnamed;

// ComposableSingletons of the block list: its title.
public final class BlockListSingletons {
    public static final UiLambda title = new UiLambda(-1826393441, new SettingsLabelContent((byte) 23));
}
