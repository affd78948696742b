// Stand-in for kotlin.jvm.internal.Ref.ObjectRef with a set flag.
package unnamed;

public final class Box {
    public Object value;
    public boolean set;
}
