// Stand-in for kotlin.jvm.functions.Function1 (another name).
package unnamed;

public interface SettingsCallbacks extends Function1 {
}
