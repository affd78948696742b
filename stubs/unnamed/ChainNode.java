// Stand-in for Compose foundation's UndoManager entry (a linked stack node).
package unnamed;

public final class ChainNode {
    public Object next;
    public Object value;
    public final byte kind;

    public ChainNode(ChainNode next, Node value, byte kind) {
        this.next = next;
        this.value = value;
        this.kind = kind;
    }
}
