// Stand-in for a Function0 that returns a Size.
package unnamed;

public interface SizeProvider {
    Object get();
}
