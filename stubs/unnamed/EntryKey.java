// Stand-in for the key of a pending entry (type only).
package unnamed;

public interface EntryKey {
}
