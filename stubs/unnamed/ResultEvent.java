// Stand-in for a result forwarded from an activity or permission request.
package unnamed;

public final class ResultEvent {
    public final byte kind;
    public final Request request;
    public final boolean success;

    public ResultEvent(byte kind, Request request, boolean success) {
        this.kind = kind;
        this.request = request;
        this.success = success;
    }
}
