// Stand-in for a composable singleton: k = the Settings top-bar title.
package unnamed;

public final class g42 {
    public static final UiLambda k = new UiLambda(-1394620346, new ScreenContentLambda((byte) 12));

    private g42() {
    }
}
