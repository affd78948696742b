// Stand-in for Compose's Modifier.Node; also TextFieldValue (its annotated string).
package unnamed;

public class Node {
    public NodeKey key;
}
