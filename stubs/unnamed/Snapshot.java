// Stand-in for Compose's Snapshot as a library fragment reads it (no snapshots are taken here).
package unnamed;

public interface Snapshot {
    Transform e();
}
