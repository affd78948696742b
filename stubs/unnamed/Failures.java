// Stand-in for kotlin's NoWhenBranchMatchedException and check() failures.
package unnamed;

public final class Failures {
    public static void unreachable() {
        // Throws IllegalStateException here; Kotlin throws its own NoWhenBranchMatchedException
        // instead.
        throw new IllegalStateException("No when branch matched");
    }

    public static void noBranchMatched() {
        unreachable();
    }

    public static void reportUnexpected() {
        unreachable();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
