// Stand-in for Material3's click callback type (a Function0).
package unnamed;

public interface ClickAction extends Action {
}
