// Stand-in for Compose's Composer (another name); the one runtime composer class.
package unnamed;

public class UiComposer extends f90 {
}
