// Stand-in for a value-mapping scope of a library fragment.
package unnamed;

public interface MapperScope {
}
