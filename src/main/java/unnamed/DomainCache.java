/*
 * Which fields hold data depends on the constructor: kind 9 fills entries with a HostMap, kind 20
 * fills f with an empty node list, and the File constructor keeps only directory. Each role's
 * methods cast their own field, so calling them on an object built for another role throws a
 * NullPointerException.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

/**
 * One class for three roles, picked by kind: 9 is the engine's address-to-name cache; the File
 * constructor holds the folder of the app's JSON files; 20 builds the node list of a vector path.
 */
public final class DomainCache {
    public final byte kind;
    public final Object entries;
    public final Object directory;
    public final Object f;

    public DomainCache(byte kind) {
        this.kind = kind;
        this.entries = kind == 9 ? new HostMap() : null;
        this.f = kind == 20 ? new ArrayList<PathNodes>() : null;
        this.directory = null;
    }

    public DomainCache(File directory) {
        this.kind = 0;
        this.entries = null;
        this.f = null;
        this.directory = directory;
    }

    // ---- kind 9 ----

    /** The name a DNS answer gave for this address, or null. */
    public final String lookup(byte[] ip) {
        // The address is normalized and formatted first, so it matches the text form the names are
        // stored under; because HostMap is access-ordered, the get also marks the entry as
        // recently used.
        return ((HostMap) entries).get(AddressUtil.formatAddress(AddressUtil.normalizeAddress(ip)));
    }

    // ---- kind 20 ----

    private void add(char command, float... args) {
        ((ArrayList) f).add(new PathNodes(command, args));
    }

    /**
     * Each builder call appends one node: uppercase commands take absolute coordinates, and
     * lowercase ones take offsets from the current point, as in SVG path data.
     */
    public final void v(float x, float y) {
        add('M', x, y);
    }

    public final void s(float x, float y) {
        add('L', x, y);
    }

    public final void t(float dx, float dy) {
        add('l', dx, dy);
    }

    public final void o(float x) {
        add('H', x);
    }

    public final void p(float dx) {
        add('h', dx);
    }

    public final void G(float dy) {
        add('v', dy);
    }

    public final void h(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public final void i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void y(float dx1, float dy1, float dx2, float dy2) {
        add('s', dx1, dy1, dx2, dy2);
    }

    /**
     * Closes the current subpath by appending the shared close node rather than a new one.
     */
    public final void d() {
        ((ArrayList) f).add(PathNodes.close);
    }
}
