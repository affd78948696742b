// Stand-in for emoji2's FontRequestMetadataLoader; this build has no emoji metadata reader, so a load reports failure.
package unnamed;

import java.util.concurrent.Executor;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final String authority;
    public Executor executor;

    public FontMetadataLoader(String authority) {
        this.authority = authority;
    }

    public void load(EmojiLoadCallback callback) {
        Executor executor;
        synchronized (this.lock) {
            executor = this.executor;
        }
        // Always reports failure; emoji2's loader fetches the provider's font and reads its
        // metadata.
        Runnable fail = () -> callback.onFailed(new UnsupportedOperationException("No emoji metadata reader for " + this.authority));
        if (executor != null) {
            executor.execute(fail);
        } else {
            fail.run();
        }
    }
}
