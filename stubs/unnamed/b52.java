// Stand-in for kotlin.Unit (shrunk name; b52.a is the same object as Unit.INSTANCE).
package unnamed;

public interface b52 {
    b52 a = Unit.INSTANCE;
}
