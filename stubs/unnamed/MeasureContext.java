// Stand-in for Compose UI's MeasureScope (compile-only; measuring is not run).
package unnamed;

public interface MeasureContext {
    Object layout(int width, int height, java.util.Map alignmentLines, Object rulers, Object placement);
}
