// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package unnamed;

public final class Reflection {
    public final Class<?> type;

    private Reflection(Class<?> type) {
        this.type = type;
    }

    public static Reflection classOf(Class<?> type) {
        return new Reflection(type);
    }

    /**
     * Gives Java names, where Kotlin maps some types, e.g. to kotlin.String.
     */
    public String getQualifiedName() {
        return this.type.getCanonicalName();
    }
}
