package unnamed;

// ComposableSingletons of the block list: its title.
public final class s1 {
    public static final UiLambda w = new UiLambda(-1826393441, new SettingsLabelContent((byte) 23));
}
