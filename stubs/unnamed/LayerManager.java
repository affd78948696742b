// Stand-in for Compose graphics' layer manager of a GraphicsContext (its job and owner).
package unnamed;

public class LayerManager {
    public Object job;
    public Object owner;
}
