// Stand-in for Compose foundation's TextFieldValue (text, packed selection, composition).
package unnamed;

public final class vy1 {
    public final bb text;
    public final long selection;

    public vy1(bb text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
    }
}
