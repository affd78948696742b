// Stand-in for kotlin.Pair.
package unnamed;

import java.util.Objects;

/**
 * Unlike kotlin.Pair, this stub is not Serializable.
 */
public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && Objects.equals(this.first, ((Pair) other).first) && Objects.equals(this.second, ((Pair) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.first) * 31 + Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
