/*
 * Four-argument function that resolves a font family, weight, style and synthesis to an Android
 * Typeface through the resolver's PlatformFontLoader, passing style and synthesis as their int
 * values.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResolveFunction implements QuadFunction {
    public final FontFamilyResolver resolver;

    public TypefaceResolveFunction(FontFamilyResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        FontFamilySpec family = (FontFamilySpec) obj;
        FontWeightSpec weight = (FontWeightSpec) obj2;
        FontStyleSpec style = (FontStyleSpec) obj3;
        FontSynthesisSpec synthesis = (FontSynthesisSpec) obj4;
        FontFamilyResolver resolver = this.resolver;
        // The loader must be a PlatformFontLoader, or the cast fails.
        FontLoader loader = resolver.loader;
        int styleValue = style.value;
        int synthesisValue = synthesis.value;
        ImmutableResult result = ((PlatformFontLoader) loader).resolve(family, weight, styleValue, synthesisValue);
        if (!(result instanceof ImmutableResult)) {
            Object retainedValue = (resolver.retained = new ContextHolder(result, resolver.retained)).value;
            retainedValue.getClass();
            return (Typeface) retainedValue;
        }
        // getClass() throws on a null typeface, so callers get either a non-null result or an
        // exception.
        Object typeface = result.value;
        typeface.getClass();
        return (Typeface) typeface;
    }
}
