// Stand-in for Compose's ModifierNodeElement (key input role).
package unnamed;

public abstract class SaverBase {
    public abstract SaverState create();

    public abstract void update(SaverState node);
}
