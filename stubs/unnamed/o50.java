// Stand-in for Compose foundation's FlowRowScope (weight).
package unnamed;

public interface o50 {
    ws0 a(ws0 modifier, boolean fill);
}
