// Stand-in for material3's ProvideContentColorTextStyle (content colour and style are not tracked here).
package unnamed;

public final class Providers {
    public static void provideStyle(long color, Spec style, ContentBlock content, Composer composer, int changed) {
        Lambdas.call(content, composer, 0);
    }
}
