// Stand-in for Compose text's TypefaceResult (its typeface).
package unnamed;

public class ImmutableResult {
    public final Object value;

    public ImmutableResult(Object value) {
        this.value = value;
    }
}
