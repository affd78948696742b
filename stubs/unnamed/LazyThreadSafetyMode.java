// Stand-in for kotlin.LazyThreadSafetyMode.
package unnamed;

public enum LazyThreadSafetyMode implements LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
