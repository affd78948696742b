/*
 * Immutable path node for a relative elliptical arc, holding the two radii, the rotation theta,
 * the large-arc and sweep flags and the end offset relative to the current point. Equality,
 * hashing and toString cover all seven fields in the same order.
 */
package unnamed;

public final class RelativeArcTo extends PathNode {

    public final float horizontalEllipseRadius;

    public final float verticalEllipseRadius;

    public final float theta;

    public final boolean isMoreThanHalf;

    public final boolean isPositiveArc;

    public final float arcStartDx;

    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RelativeArcTo)) return false;
        RelativeArcTo relativeArcTo = (RelativeArcTo) object;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, matching
        // Float.hashCode, so equal objects always hash alike.
        if (Float.compare(horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) != 0) return false;
        if (Float.compare(verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) != 0) return false;
        if (Float.compare(theta, relativeArcTo.theta) != 0) return false;
        if (isMoreThanHalf != relativeArcTo.isMoreThanHalf) return false;
        if (isPositiveArc != relativeArcTo.isPositiveArc) return false;
        if (Float.compare(arcStartDx, relativeArcTo.arcStartDx) != 0) return false;
        return Float.compare(arcStartDy, relativeArcTo.arcStartDy) == 0;
    }

    @Override public final int hashCode() {
        // Each field is folded in by multiplying the running result by 31 before adding the next
        // hash; the last field is added without a multiply.
        int result = Float.hashCode(horizontalEllipseRadius) * 31;
        result = DataClassSupport.hashFloat(verticalEllipseRadius, result, 31);
        result = DataClassSupport.hashFloat(theta, result, 31);
        result = DataClassSupport.hashBoolean(result, 31, isMoreThanHalf);
        result = DataClassSupport.hashBoolean(result, 31, isPositiveArc);
        result = DataClassSupport.hashFloat(arcStartDx, result, 31);
        return Float.hashCode(arcStartDy) + result;
    }

    @Override public final String toString() {
        StringBuilder sb = DataClassSupport.startBuilder("RelativeArcTo(horizontalEllipseRadius=", horizontalEllipseRadius, ", verticalEllipseRadius=", verticalEllipseRadius, ", theta=");
        sb.append(theta);
        sb.append(", isMoreThanHalf=");
        sb.append(isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(arcStartDx);
        sb.append(", arcStartDy=");
        sb.append(arcStartDy);
        sb.append(")");
        return sb.toString();
    }
}
