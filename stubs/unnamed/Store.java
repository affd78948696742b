// Stand-in for the target of a suspend text action (a clipboard-like setText).
package unnamed;

public interface Store {
    void setText(String text);
}
