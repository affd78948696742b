// Stand-in for Compose UI's AnnotatedString (f = the text).
package unnamed;

public final class bb {
    public String f;
}
