/*
 * Holds one relay rule, and describe builds its display text from the fields.
 */
package unnamed;

/** A local relay: connections to listenPort on the phone go to targetHost:targetPort. */
public final class PortForwardRule {
    public final String name;
    public final int listenPort;
    public final String targetHost;
    public final int targetPort;

    public PortForwardRule(String name, int listenPort, String targetHost, int targetPort) {
        this.name = name;
        this.listenPort = listenPort;
        this.targetHost = targetHost;
        this.targetPort = targetPort;
    }

    public final String describe() {
        String route = "port " + listenPort + " → " + targetHost + ":" + targetPort;
        // A blank or null name yields only the route; name " Web " yields "Web (port 8080 →
        // db:80)" for listenPort 8080, targetHost db and targetPort 80.
        return name == null || name.trim().isEmpty() ? route : name.trim() + " (" + route + ")";
    }
}
