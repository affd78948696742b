// Stand-in for kotlin.Unit (another name; the same object as Unit.INSTANCE and b52.a).
package unnamed;

public interface UnitValue {
    Unit INSTANCE = Unit.INSTANCE;
}
