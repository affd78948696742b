// Stand-in for Compose text's LinkAnnotation.
package unnamed;

public abstract class pn0 {
}
