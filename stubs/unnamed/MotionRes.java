// Stand-in for the theme value with its typography (default text style).
package unnamed;

public class MotionRes {
    public Styles styles;

    public static class Styles {
        public Spec defaultSpec;
    }
}
