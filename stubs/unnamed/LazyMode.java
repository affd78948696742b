// Stand-in for kotlin.LazyThreadSafetyMode (another name; the same constants).
package unnamed;

public interface LazyMode {
    LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
}
