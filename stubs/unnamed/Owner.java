// Stand-in for the owner a presenter is built for (type only).
package unnamed;

public interface Owner {
}
