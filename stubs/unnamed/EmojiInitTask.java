// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (holds the application context).
package unnamed;

public final class EmojiInitTask {
    public final Object appContext;

    public EmojiInitTask(android.content.Context context) {
        this.appContext = context.getApplicationContext();
    }
}
