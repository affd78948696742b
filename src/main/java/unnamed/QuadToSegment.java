/*
 * Immutable path node for a quadratic segment given by two points, (x1, y1) and (x2, y2), with
 * value equality.
 */
package unnamed;

public final class QuadToSegment extends PathNode {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment quadToSegment = (QuadToSegment) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, unlike ==.
        return Float.compare(this.x1, quadToSegment.x1) == 0 && Float.compare(this.y1, quadToSegment.y1) == 0 && Float.compare(this.x2, quadToSegment.x2) == 0 && Float.compare(this.y2, quadToSegment.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash folds x1, y1, x2 and y2 in that order with factor 31, the same fields equals
        // compares.
        int i = Float.hashCode(this.x1) * 31;
        int a = Strings.hashCombine(this.y1, i, 31);
        int a1 = Strings.hashCombine(this.x2, a, 31);
        return Float.hashCode(this.y2) + a1;
    }

    @Override
    public final String toString() {
        return Strings.startBuilder("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }
}
