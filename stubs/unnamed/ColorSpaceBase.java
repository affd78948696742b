// Stand-in for Compose graphics' ColorSpace.
package unnamed;

public abstract class ColorSpaceBase {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpaceBase(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract long xyzaToColor(float x, float y, float z, float alpha, ColorSpaceBase target);

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    public abstract long toXy(float v0, float v1, float v2);

    public abstract float toZ(float v0, float v1, float v2);
}
