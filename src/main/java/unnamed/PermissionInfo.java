/*
 * Value holder for a permission with a name, a title, a present flag and a reason. Equality, the
 * hash and the text form all use all four fields.
 */
package unnamed;

public final class PermissionInfo {
    public final String name;
    public final String title;
    public final boolean present;
    public final String reason;

    public PermissionInfo(String name, String title, boolean present, String reason) {
        this.name = name;
        this.title = title;
        this.present = present;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PermissionInfo)) return false;
        PermissionInfo o = (PermissionInfo) other;
        // Calls equals on this instance's name, title and reason, so those fields must be
        // non-null.
        return name.equals(o.name)
                && title.equals(o.title)
                && present == o.present
                && reason.equals(o.reason);
    }

    @Override
    public int hashCode() {
        // Multiplies name's hash by 31, adds title's, and mixes in present through
        // Strings.hashBoolean before adding reason's hash.
        int result = name.hashCode() * 31;
        int mixed = Strings.hashBoolean((title.hashCode() + result) * 31, 31, present);
        return reason.hashCode() + mixed;
    }

    @Override
    public String toString() {
        return "PermissionInfo(name=" + name + ", title=" + title
                + ", present=" + present + ", reason=" + reason + ")";
    }
}
