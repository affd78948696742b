/*
 * Wraps a two-argument callback that turns a j71 and a boxed Float fraction into a float. x21.v
 * computes the float from the stored gb0 stops, and the variant byte only decides the boolean flag
 * passed along.
 */
package unnamed;

public final class AnimatedFloatLambda implements m80 {
    public final byte variant;
    public final gb0[] stopsValue;

    public AnimatedFloatLambda(gb0[] stopsValue, byte variant) {
        this.variant = variant;
        this.stopsValue = stopsValue;
    }

    @Override
    public final Object h(Object first, Object second) {
        gb0[] stopsValue = this.stopsValue;
        j71 scope = (j71) first;
        // A null or non-Float second argument fails here with NullPointerException or
        // ClassCastException before x21.v is reached.
        float fraction = (Float) second;
        float value;
        // Variant 0 passes false as the flag, every other variant passes true
        switch (this.variant) {
            case 0:
                value = x21.v(scope, false, stopsValue, fraction);
                break;
            default:
                value = x21.v(scope, true, stopsValue, fraction);
                break;
        }
        return value;
    }
}
