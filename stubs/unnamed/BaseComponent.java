// Stand-in for an unidentified library base class (no members).
package unnamed;

public class BaseComponent {
}
