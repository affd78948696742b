/*
 * Value object for one selection handle: handle, packed long position, anchor and visibility, with
 * equality, hashing and text built from all four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final ha0 handle;

    public final long position;

    public final pl1 anchor;

    public final boolean visible;

    public SelectionHandleInfo(ha0 handle, long position, pl1 anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionHandleInfo)) return false;
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) other;
        // handle and anchor are compared by identity, while position goes through xz0.b.
        if (this.handle != selectionHandleInfo.handle) return false;
        if (!xz0.b(this.position, selectionHandleInfo.position)) return false;
        if (this.anchor != selectionHandleInfo.anchor) return false;
        if (this.visible != selectionHandleInfo.visible) return false;
        return true;
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, handle first and visible
        // last, with d3.d mixing in position. handle and anchor must be non-null here, since their
        // hashCode is called.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + d3.d(this.position, this.handle.hashCode() * 31, 31)) * 31);
    }

    public String toString() {
        // position is printed through xz0.g, not as the raw long.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + xz0.g(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }
}
