// Stand-in for Compose graphics' DrawScope (layout direction, centre, draw context).
package unnamed;

public abstract class DrawScopeBase extends DrawTarget {
    public abstract LayoutDir getLayoutDirection();

    public abstract long center();

    public abstract ContextHolder drawContext();
}
