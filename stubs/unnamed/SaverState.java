// Stand-in for Compose's Modifier.Node (key input role).
package unnamed;

public class SaverState {
}
