/*
 * Holds one shared ZeroValue constructed with 0, for reuse wherever a default is needed.
 */
package unnamed;

public abstract class Defaults {
    public static final ZeroValue zero = new ZeroValue(0);
}
