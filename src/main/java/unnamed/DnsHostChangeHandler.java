/*
 * Invoked with the field's new text on every edit; it updates the shown state first, then sends a
 * settings change through callbacks only for addresses.
 */
package unnamed;

/** The DNS server field: keeps the typed text, and saves it only when it is an IP address. */
public final class DnsHostChangeHandler implements SettingsCallbacks {
    public final SettingsCallbacks callbacks;
    public final MutableState dnsHost;
    public final byte kind;

    public DnsHostChangeHandler(SettingsCallbacks callbacks, MutableState dnsHost, byte kind) {
        this.callbacks = callbacks;
        this.dnsHost = dnsHost;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        String typed = (String) text;
        dnsHost.setValue(typed);
        if (AddressUtil.isIpAddress(typed.trim())) {
            callbacks.invoke(ToggleCallback.change(10, typed.trim()));
        }
        return Unit.INSTANCE;
    }
}
