// Stand-in for Compose text's FontFamilyResolverImpl (resolve a typeface).
package unnamed;

public interface PlatformFontLoader extends FontLoader {
    ImmutableResult resolve(FontFamilySpec family, FontWeightSpec weight, int style, int synthesis);
}
