// Stand-in for kotlin.jvm.internal.Ref.ObjectRef, also Compose's (static) ValueHolder that DynamicValueHolder extends.
package unnamed;

public class ValueHolder {
    public Object value;

    public Object getValue(LocalMap scope) {
        return this.value;
    }
}
