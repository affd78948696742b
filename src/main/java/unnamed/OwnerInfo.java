/*
 * Stores the resolved owner of a connection; packageName is null for the special and unknown uids.
 */
package unnamed;

/** The app behind a connection: uid (-1 unknown, -2 the local relay), package and name. */
public final class OwnerInfo {
    public final int uid;
    public final String packageName;
    public final String appName;

    public OwnerInfo(int uid, String packageName, String appName) {
        this.uid = uid;
        this.packageName = packageName;
        this.appName = appName;
    }
}
