// Stand-in for Compose's Composer.Companion (shrunk name): holds the one empty-slot sentinel.
package unnamed;

public final class ko {
    public static final jo a = new jo();
}
