// Stand-in for the equivalence function of distinctUntilChanged (areEquivalent(old, new) -> Boolean).
package unnamed;

public interface Handler extends Function2 {
}
