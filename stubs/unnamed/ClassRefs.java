// Stand-in for a kotlin class reference (Foo::class) with its simple name.
package unnamed;

public final class ClassRefs {
    public final Class<?> type;

    private ClassRefs(Class<?> type) {
        this.type = type;
    }

    public static ClassRefs of(Class<?> type) {
        return new ClassRefs(type);
    }

    public String name() {
        return this.type.getSimpleName();
    }
}
