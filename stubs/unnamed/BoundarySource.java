// Stand-in for Compose text's SegmentFinder.
package unnamed;

public interface BoundarySource {
    int nextEnd(int offset);

    int nextStart(int offset);

    int previousEnd(int offset);

    int previousStart(int offset);
}
