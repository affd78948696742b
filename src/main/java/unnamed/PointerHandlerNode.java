/*
 * A tree node that sets a cursor icon from pointer events. On the Main pass, event type 4 marks
 * the node pending and applies a fallback icon, unless a descendant clears the adopt flag. Event
 * type 5, deactivation and loss of focus all go through releaseIfPending. That method either hands
 * the icon back to an ancestor handler found by NodeSearch or clears it. The pending flag ensures
 * that a release acts only once after each type-4 event.
 */
package unnamed;

import java.util.List;

public abstract class PointerHandlerNode extends TreeNode implements TraversableNode, PointerInputHandler, LayoutAwareNode {
   /**
    * True from a type-4 event until the next release; releaseIfPending does nothing while it is
    * false.
    */
   public boolean pending;
   public TouchTargetConfig config;
   public StockCursorIcon fallbackTarget;

   public PointerHandlerNode(StockCursorIcon fallbackTarget, TouchTargetConfig config) {
      this.config = config;
      this.fallbackTarget = fallbackTarget;
   }

   @Override
   public final void onDeactivate() {
      this.releaseIfPending();
   }

   @Override
   public final void onLoseFocus() {
      this.releaseIfPending();
   }

   @Override
   public final void onPointerEvent(PointerEventData event, EventPass pass, long size) {
      if (pass == EventPass.Main) {
         List changes = event.changes;
         int count = changes.size();

         // Only the first change with a tracked kind is used. The event type is then checked once
         // and the loop stops, so types other than 4 and 5 change nothing.
         for (int i = 0; i < count; ++i) {
            if (this.isTrackedType(((PointerChangeInfo) changes.get(i)).kind)) {
               int type = event.type;
               if (type == 4) {
                  this.pending = true;
                  this.dispatchAndAdopt();
                  break;
               }

               if (type == 5) {
                  this.releaseIfPending();
                  break;
               }
               break;
            }
         }
      }

   }

   @Override
   public final long hitPadding() {
      // With a config, the padding packs 10, 40, 10 and 40 density-converted units; without one,
      // it returns BoundsDefaults.EMPTY.
      if (this.config != null) {
         ScreenDensity density = NodeLookup.layoutNodeOf(this).density;
         int sentinel = BoundsDefaults.SENTINEL;
         return BoundsPacker.pack(density.toPixels(10.0F), density.toPixels(40.0F), density.toPixels(10.0F), density.toPixels(40.0F));
      }
      return BoundsDefaults.EMPTY;
   }

   public void applyTarget(CursorIcon icon) {
      CursorIconService service = (CursorIconService) NodeLocals.current(this, NodeLocalKeys.CURSOR_ICON_SERVICE);
      // If no cursor service is found, the call does nothing.
      if (service != null) {
         ((DefaultCursorIconService) service).currentIcon = icon;
      }

   }

   public final void releaseIfPending() {
      if (this.pending) {
         this.pending = false;
         // The ancestor search runs only while the node is attached; when detached, only the flag
         // is cleared.
         if (this.attached) {
            ValueHolder found = new ValueHolder();
            NodeKind.visitAncestors(this, new NodeSearch(found, (byte) 2));
            PointerHandlerNode other = (PointerHandlerNode) found.value;
            // If another handler is found above, it re-applies its parent's or its own fallback;
            // if none is found, the icon is set to null.
            if (other != null) {
               other.adoptParentTarget();
            } else {
               this.applyTarget((CursorIcon) null);
            }
         }
      }

   }

   public final void dispatchAndAdopt() {
      BooleanHolder shouldAdopt = new BooleanHolder();
      shouldAdopt.value = true;
      // ChildCheck may set the flag to false while walking the descendants, and then no icon is
      // applied from this node.
      NodeKind.visitDescendants(this, new ChildCheck(shouldAdopt));
      if (shouldAdopt.value) {
         this.adoptParentTarget();
      }

   }

   public final void adoptParentTarget() {
      ValueHolder found = new ValueHolder();
      NodeKind.visitAncestors(this, new ParentSearch(found));
      PointerHandlerNode parent = (PointerHandlerNode) found.value;
      StockCursorIcon target;
      // A parent's non-null fallback takes precedence; otherwise this node's own fallback is used,
      // which may be null and so clears the icon.
      if (parent != null && parent.fallbackTarget != null) {
         target = parent.fallbackTarget;
      } else {
         target = this.fallbackTarget;
      }

      this.applyTarget(target);
   }

   public boolean isTrackedType(int type) {
      // Kinds 3 and 4 are ignored by onPointerEvent.
      return type != 3 && type != 4;
   }
}
