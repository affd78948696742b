// Stand-in for a callback held by a CallbackRegistry (type only).
package unnamed;

public interface RegisteredCallback {
}
