/*
 * Saver element that carries two content refs. create() builds a fresh KeyInputNode holding them,
 * and update() copies them onto an existing node. Equality compares the refs by identity. hashCode
 * combines their hashes, with null counted as 0, so elements holding the same ref objects are
 * equal and hash alike.
 */
package unnamed;

final class ElementPair extends SaverBase {
    public final ContentRef first;
    public final ContentRef second;

    public ElementPair(ContentRef first, ContentRef second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementPair)) {
            return false;
        }
        ElementPair checker = (ElementPair)other;
        // Reference comparison, not equals(): two distinct ref objects make the elements differ
        // even if they would compare equal.
        if (this.first != checker.first) {
            return false;
        }
        if (this.second != checker.second) {
            return false;
        }
        return true;
    }

    @Override
    public final SaverState create() {
        KeyInputNode state = new KeyInputNode();
        state.first = this.first;
        state.second = this.second;
        return state;
    }

    /**
     * Overwrites an existing state with the current refs; the cast assumes it is a
     * KeyInputNode, as create() builds.
     */
    @Override
    public final void update(SaverState other) {
        KeyInputNode state = (KeyInputNode)other;
        state.first = this.first;
        state.second = this.second;
    }

    @Override
    public final int hashCode() {
        int secondHash = 0;
        ContentRef first = this.first;
        int firstHash = 0;
        if (first != null) firstHash = first.hashCode();
        else firstHash = 0;
        // Standard 31-multiplier combination; for example, ref hashes 2 and 5 give 31*2+5 = 67,
        // and a null second ref adds 0.
        int result = 31 * firstHash;
        ContentRef second = this.second;
        if (second != null) secondHash = second.hashCode();
        return result + secondHash;
    }
}
