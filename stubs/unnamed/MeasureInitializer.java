// Stand-in for a Compose-graphics lazy initialiser (kind 10: a path measure).
package unnamed;

import android.graphics.PathMeasure;

public final class MeasureInitializer implements Command {
    public final byte kind;

    public MeasureInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new PathMeasurer(new PathMeasure());
    }
}
