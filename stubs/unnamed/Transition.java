// Stand-in for Compose animation's Enter/ExitTransition (its data with the scale).
package unnamed;

public class Transition {
    public Data data;

    public static class Data {
        public Extent extent;
    }
}
