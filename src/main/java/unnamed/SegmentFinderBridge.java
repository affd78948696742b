/*
 * Adapts a BoundarySource to Android's SegmentFinder by passing each of the four boundary queries
 * unchanged to the delegate, whose results are returned as they are.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderBridge extends SegmentFinder {
   public final BoundarySource delegate;

   public SegmentFinderBridge(BoundarySource delegate) {
      this.delegate = delegate;
   }

   public final int nextEndBoundary(int offset) {
      return this.delegate.nextEnd(offset);
   }

   public final int nextStartBoundary(int offset) {
      return this.delegate.nextStart(offset);
   }

   public final int previousEndBoundary(int offset) {
      return this.delegate.previousEnd(offset);
   }

   public final int previousStartBoundary(int offset) {
      return this.delegate.previousStart(offset);
   }
}
