/*
 * On a click it sets the shared dnsHost state to the preset address.
 */
package unnamed;

/** A DNS preset chip: fills the field and saves the address. */
public final class PresetSelectHandler implements Command {
    public final String address;
    public final SettingsCallbacks callbacks;
    public final MutableState dnsHost;
    public final byte kind;

    public PresetSelectHandler(String address, SettingsCallbacks callbacks, MutableState dnsHost, byte kind) {
        this.address = address;
        this.callbacks = callbacks;
        this.dnsHost = dnsHost;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        dnsHost.setValue(address);
        // The state is set first, so the field shows the address even before the change (key 10)
        // reaches callbacks, whose result is returned.
        return callbacks.invoke(ToggleCallback.change(10, address));
    }
}
