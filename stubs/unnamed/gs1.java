// Stand-in for Compose's State (another name).
package unnamed;

public interface gs1 extends State {
}
