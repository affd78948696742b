// Stand-in for Compose's RecomposeScope (restart blocks are never kept: the whole tree recomposes).
package unnamed;

public final class RestartScope {
    public Object block;
}
