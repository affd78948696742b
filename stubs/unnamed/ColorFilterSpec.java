// Stand-in for Compose graphics' ColorFilter (type only).
package unnamed;

public interface ColorFilterSpec {
}
