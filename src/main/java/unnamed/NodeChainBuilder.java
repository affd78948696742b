/*
 * Keeps a history of nodes as a singly linked chain with the newest node at head. record ignores a
 * node equal to the head and overwrites the head when the key text matches. Otherwise it pushes a
 * new head built from the old one, clears redoHead and adds the text length to totalLength. Once
 * totalLength passes 100000 characters, it cuts the last link of the chain.
 */
package unnamed;

public final class NodeChainBuilder
{
    public ChainNode head;
    public ChainNode redoHead;
    public int totalLength;
    public Long lastSnapshotTime;
    public boolean forceSnapshot;
    
    public final void record(final Node node) {
        final NodeKey key = node.key;
        this.forceSnapshot = false;
        final ChainNode current = this.head;
        if (!node.equals(current != null ? ((Node)current.value) : null)) {
            final String text = key.text;
            final ChainNode latest = this.head;
            final boolean sameText = CommonUtil.areEqual(text, latest != null ? ((Node)latest.value).key.text : null);
            final ChainNode top = this.head;
            // A node whose key text equals the head's replaces the head value in place, so
            // repeated records of the same text take one slot and leave totalLength unchanged.
            if (sameText) {
                if (top != null) {
                    top.value = node;
                    return;
                }
            }
            else {
                this.head = new ChainNode(top, node, (byte)5);
                this.redoHead = null;
                this.totalLength = key.text.length() + this.totalLength;
                if (this.totalLength > 100000) {
                    // drops the oldest entry once the stored text exceeds the limit
                    ChainNode chainNode = this.head;
                    if ((chainNode != null ? (ChainNode)chainNode.next : null) != null) {
                        // The walk stops at the next-to-last node: for A to B to C it moves from A
                        // to B, because C has no next, and then unlinks C; a chain of one node is
                        // left alone.
                        while (true) {
                            ChainNode next;
                            ChainNode afterNext;
                            if (chainNode != null && (next = (ChainNode)chainNode.next) != null) {
                                afterNext = (ChainNode)next.next;
                            }
                            else {
                                afterNext = null;
                            }
                            if (afterNext == null) {
                                break;
                            }
                            chainNode = (ChainNode)chainNode.next;
                        }
                        if (chainNode != null) {
                            chainNode.next = null;
                        }
                        return;
                    }
                }
            }
        }
    }
}
