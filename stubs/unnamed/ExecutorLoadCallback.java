// Stand-in for emoji2's load callback that shuts its executor down after a failure.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorLoadCallback extends EmojiLoadCallback {
    public final EmojiLoadCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorLoadCallback(EmojiLoadCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            this.delegate.onFailed(error);
        } finally {
            this.executor.shutdown();
        }
    }
}
