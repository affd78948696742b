// Stand-in for Compose UI's MeasureScope (shrunk name; compile-only).
package unnamed;

public interface yr0 {
    int T(float dp);

    Object l0(int width, int height, java.util.Map alignmentLines, s3 placement);
}
