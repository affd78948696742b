// Stand-in for Compose text's PlatformResolveInterceptor (type only).
package unnamed;

public interface FontInterceptor {
}
