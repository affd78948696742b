// Stand-in for emoji2's FontRequestEmojiCompatConfig.
package unnamed;

public final class FontEmojiConfig {
    public final FontMetadataLoader metadataLoader;

    public FontEmojiConfig(FontMetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
