/*
 * Walks a chain of LinkedEntry nodes from tail toward head, following next when direction is 0 and
 * previous otherwise. next returns tail and stops once it has returned head. As a RemovalObserver,
 * it repairs both ends when a node is removed mid-walk.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends RemovalObserver implements Iterator
{
    public LinkedEntry tail;
    public LinkedEntry head;
    public final byte direction;

    public final LinkedEntry neighbor(final LinkedEntry entry) {
        final byte direction = this.direction;
        switch (direction) {
            default:
                return entry.previous;
            case 0:
                return entry.next;
        }
    }

    @Override
    public final void onNodeRemoved(final LinkedEntry entry) {
        // A removed head moves one step back toward tail, the opposite way to neighbor. A removed
        // tail advances as next would, and removing the only remaining node ends the walk.
        LinkedEntry head = this.head;
        if (head == entry && entry == this.tail) {
            this.tail = null;
            head = (this.head = null);
        }
        if (head == entry) {
            final byte direction = this.direction;
            switch (direction) {
                default:
                    head = head.next;
                    break;
                case 0:
                    head = head.previous;
                    break;
            }
            this.head = head;
        }
        final LinkedEntry tail = this.tail;
        if (tail == entry) {
            this.tail = ((tail != head && head != null) ? this.neighbor(tail) : null);
        }
    }

    @Override
    public final boolean hasNext() {
        return this.tail != null;
    }

    @Override
    public final Object next() {
        final LinkedEntry tail = this.tail;
        final LinkedEntry head = this.head;
        this.tail = ((tail != head && head != null) ? this.neighbor(tail) : null);
        return tail;
    }

    public NodeIterator(final LinkedEntry tail, final LinkedEntry head, final byte direction) {
        this.direction = direction;
        this.head = head;
        this.tail = tail;
    }
}
