// Stand-in for the alignment function Arrangement.spacedBy takes (kind 0 = align to start).
package unnamed;

public class ArrangementAlignment {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }
}
