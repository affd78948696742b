// Stand-in for Compose's applier-operation argument reader (another name).
package unnamed;

public interface Scope {
    Object objectAt(int index);
}
