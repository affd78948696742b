/*
 * Five UiLambdas built once in the static initializer, each pairing an integer key with a
 * ContentLambda or ScreenContentLambda chosen by kind, and shared by every use.
 */
package unnamed;

// ComposableSingletons of the entry editor: its button contents and field labels.
public final class StaticContent {
    public static final UiLambda appButtonContent = new UiLambda(1352398131, new ContentLambda((byte) 19));
    public static final UiLambda nameLabel = new UiLambda(-1280924413, new ScreenContentLambda((byte) 3));
    public static final UiLambda extraLabel = new UiLambda(1092532378, new ScreenContentLambda((byte) 4));
    public static final UiLambda confirmContent = new UiLambda(-1764473440, new ContentLambda((byte) 16));
    public static final UiLambda dismissContent = new UiLambda(1907012157, new ContentLambda((byte) 5));
}
