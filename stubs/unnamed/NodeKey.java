// Stand-in for Compose's AnnotatedString (its text); also a pane key.
package unnamed;

public class NodeKey {
    public String text;
}
