/*
 * Holds the exported entry list, and Companion is one shared DataSerializer built with the byte 3
 * and null.
 */
package unnamed;

import java.util.List;

// The block-list export file: the entries in a JSON object, which import reads back.
public final class RuleList {
    public static final DataSerializer Companion = new DataSerializer((byte) 3, null);
    public final List rules;

    public RuleList(List rules) {
        this.rules = rules;
    }
}
