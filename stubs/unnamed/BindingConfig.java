// Stand-in for the configuration of a MapBinding (type only).
package unnamed;

public interface BindingConfig {
}
