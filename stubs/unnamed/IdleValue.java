// Stand-in for the idle marker an offset animation is compared with.
package unnamed;

public final class IdleValue {
    public static final IdleValue INSTANCE = new IdleValue();
}
