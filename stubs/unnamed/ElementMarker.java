// Stand-in for kotlin.coroutines.ContinuationInterceptor (marker).
package unnamed;

public interface ElementMarker {
}
