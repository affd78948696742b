// Stand-in for Compose UI's PopupLayout (position provider and update).
package unnamed;

public interface PopupView {
    void setPositionProvider(PositionProvider provider);

    void updatePosition();
}
