// Stand-in for Compose UI's Shape (another name).
package unnamed;

public final class ShapeValue extends Shape {
    public ShapeValue(String name) {
        super(name);
    }
}
