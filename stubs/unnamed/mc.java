// Stand-in for the alignment function Arrangement.spacedBy takes (another name).
package unnamed;

public final class mc extends ArrangementAlignment {
    public mc(byte kind) {
        super(kind);
    }
}
