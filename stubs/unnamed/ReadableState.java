// Stand-in for Compose's State (another name).
package unnamed;

public interface ReadableState extends State {
}
