/*
 * Extends Lifecycle with the queries and callbacks a pane host exposes; it declares no state or
 * default bodies.
 */
package unnamed;

public interface PaneHost extends Lifecycle
{
    int getItemCount();
    
    void refresh();
    
    Presenter getPresenter();
    
    void setListener(final PaneListener p0);
    
    DetailState getDetailState();
    
    PaneHost copyHost();
    
    void onDetach();
    
    void requestLayout();
}
