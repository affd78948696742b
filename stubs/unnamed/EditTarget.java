// Stand-in for emoji2's TypefaceEmojiRasterizer (type only).
package unnamed;

public interface EditTarget {
}
