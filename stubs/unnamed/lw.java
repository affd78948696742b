// Stand-in for an unidentified object a provider builds and registers.
package unnamed;

public class lw {
}
