// Stand-in for the options a presenter is built with (type only).
package unnamed;

public interface Options {
}
