// Stand-in for Compose UI's KeyInputNode (onEvent and onPreEvent callbacks).
package unnamed;

public class KeyInputNode extends SaverState {
    public ContentRef first;
    public ContentRef second;
}
