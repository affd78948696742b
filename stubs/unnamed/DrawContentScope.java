// Stand-in for Compose's ContentDrawScope.
package unnamed;

public abstract class DrawContentScope extends Drawing {
    public DrawState drawState;

    public abstract void drawContent();

    public abstract LayoutDir getLayoutDirection();
}
