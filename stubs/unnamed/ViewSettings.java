// Stand-in for Compose's ViewConfiguration (type only).
package unnamed;

public interface ViewSettings {
}
