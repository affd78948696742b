// Stand-in for kotlinx.serialization's Json.Default.
package unnamed;

public final class JsonDefaults {
    public static final HandlerBase DEFAULT = new HandlerBase(new HandlerContext(), new ResultSink());
}
