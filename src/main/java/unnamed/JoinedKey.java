/*
 * Two-part key. Equality needs an equal left part and a right part that is equal or null on both
 * sides. Left must be non-null, since equals and hashCode call methods on it directly. hashCode
 * uses an enum's ordinal instead of its hashCode, so keys with enum parts hash the same in every
 * run.
 */
package unnamed;

public final class JoinedKey {
    public final Object left, right;

    public JoinedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other0) {
        if (this != other0) {
            JoinedKey other = (other0 instanceof JoinedKey ? (JoinedKey)other0 : null);
            if (other != null && this.left.equals(other.left)) {
                if (ObjectsUtil.areEqual(this.right, other.right)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object left = this.left;
        int hash = 0;
        if (left instanceof Enum) hash = ((Enum) left).ordinal();
        else hash = left.hashCode();
        // For a left ordinal of 2 and a right ordinal of 3, the hash is 31*2+3 = 65; a null right
        // adds 0.
        int result = 31 * hash;
        Object right1 = this.right;
        int hash2 = 0;
        if (right1 instanceof Enum) hash2 = ((Enum) right1).ordinal();
        else if (right1 != null) hash2 = right1.hashCode();
        result = result + hash2;
        return result;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
