// Stand-in for Compose's BlockGraphicsLayerModifier (its layer block).
package unnamed;

public class LayerModifierNode {
    public Function1 layerBlock;
}
