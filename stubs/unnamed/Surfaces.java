// Stand-in for material3's Surface (a node around its content).
package unnamed;

public final class Surfaces {
    /**
     * Colour is ignored here, while Material3's Surface paints it behind the content.
     */
    public static void draw(long color, ContinueKey key, Function2 content, Composer composer, int changed) {
        composer.startNode("Surface");
        content.invoke(composer, 0);
        composer.endNode();
    }
}
