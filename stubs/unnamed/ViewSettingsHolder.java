// Stand-in for Compose foundation's holder of the ViewConfiguration.
package unnamed;

public final class ViewSettingsHolder {
    public final ViewSettings viewSettings;

    public ViewSettingsHolder(ViewSettings settings) {
        this.viewSettings = settings;
    }
}
