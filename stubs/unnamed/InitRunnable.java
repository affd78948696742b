// Stand-in for emoji2's LoadEmojiCompatRunnable: loads EmojiCompat when it is configured; this app configures none.
package unnamed;

public final class InitRunnable implements Runnable {
    @Override
    public void run() {
    }
}
