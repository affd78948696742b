// Stand-in for androidx.emoji2.text.EmojiCompatInitializer (the startup initializer type).
package androidx.emoji2.text;

/**
 * Empty here; the androidx class is an Initializer that sets up EmojiCompat.
 */
public class EmojiCompatInitializer {
}
