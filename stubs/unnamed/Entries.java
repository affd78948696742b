// Stand-in for a library span entry set (type only).
package unnamed;

public interface Entries {
}
