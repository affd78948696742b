/*
 * When initialization reports ready, it schedules an InitRunnable on the main looper and then
 * registers itself with the registry it was given at construction.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements InitListener {
    public final EmojiRegistry registry;

    public EmojiInitCallback(final EmojiCompatInitializer initializer, final EmojiRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onReady(final InitResult initResult) {
        // Runs the deferred work on the main thread after 500 ms.
        Handlers.forLooper(Looper.getMainLooper()).postDelayed(new InitRunnable(), 500L);
        this.registry.register(this);
    }
}
