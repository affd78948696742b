// Stand-in for the registry a presenter is built with (type only).
package unnamed;

public interface Registry {
}
