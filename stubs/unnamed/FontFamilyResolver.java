// Stand-in for Compose text's AndroidParagraphIntrinsics as its typeface resolver reads it (loader, retained results).
package unnamed;

public class FontFamilyResolver {
    public FontLoader loader;
    public ContextHolder retained;
}
