// Stand-in for an unidentified composable object (a = the instance); its no-parameter composable shows nothing.
package unnamed;

public final class tk1 {
    public static final tk1 a = new tk1();

    public void a(int changed, Composer composer) {
    }
}
