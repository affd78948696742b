// Stand-in for the base of a resource factory (type only).
package unnamed;

public interface ServiceBase {
}
