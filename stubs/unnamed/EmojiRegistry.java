// Stand-in for androidx.lifecycle.Lifecycle as EmojiCompat's initializer uses it: register(o) removes the one-shot observer.
package unnamed;

public interface EmojiRegistry {
    void register(EmojiInitCallback observer);
}
