/*
 * Value type carrying one message string. Equality and hash both come from the message text, so
 * the message must be non-null for equals and hashCode to work.
 */
package unnamed;

public final class InvalidResult {

    public final String message;

    public InvalidResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof InvalidResult) && this.message.equals(((InvalidResult) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Invalid(message=", this.message, ")");
    }
}
