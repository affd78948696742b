package unnamed;

/**
 * Adds nothing to HandlerBase. Context and sink pass straight through.
 */
public final class ContextBoundHandler extends HandlerBase {
    public ContextBoundHandler(final HandlerContext context, final ResultSink sink) {
        super(context, sink);
    }
}
