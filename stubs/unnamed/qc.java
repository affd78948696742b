// Stand-in for Compose foundation's Arrangement.spacedBy(space).
package unnamed;

public final class qc extends Arrangement {
    public qc(float space, ArrangementAlignment alignment) {
        // The alignment argument is ignored.
        super("spacedBy(" + space + ")", space);
    }
}
