// Stand-in for Compose UI's Shape (known by its name; never drawn).
package unnamed;

public class Shape {
    public final String name;

    public Shape(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
