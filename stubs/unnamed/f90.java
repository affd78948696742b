// Stand-in for Compose's Composer (shrunk name); the runtime composer is one object of all its names.
package unnamed;

public class f90 extends Composer {
}
