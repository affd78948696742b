// Stand-in for a record held by a continuation (type only).
package unnamed;

public interface SavedStateRecord {
}
