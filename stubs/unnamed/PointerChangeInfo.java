// Stand-in for Compose's PointerInputChange (its pointer type).
package unnamed;

public class PointerChangeInfo {
    public int kind;
}
