// Stand-in for the alpha, scale and transform-origin animations of an enter/exit state.
package unnamed;

public class ScaleSpecs {
    public Object scaleValue;
    public Object alphaValue;
    public Object alphaEnabled;
    public Object scaleEnabled;
    public Object originEnabled;
    public Object originValue;
}
