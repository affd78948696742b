/*
 * An immutable record of one rule: what it matches (type and value), whether it blocks or allows,
 * whether it is on, its display label and note, two timestamps and hit counters. Changes are made
 * by building a new entry, usually through copy with a mask that picks which fields come from the
 * old one. Companion holds a DataSerializer for the type.
 */
package unnamed;

import java.util.Objects;

// One block-list entry, as kept in block_list.json.
public final class BlockEntry {
    public static final DataSerializer Companion = new DataSerializer((byte) 0, null);
    public final String id;
    public final RuleType type;
    public final String value;
    public final RuleTarget target;
    public final boolean enabled;
    public final String label;
    public final String note;
    public final long createdAt;
    public final long updatedAt;
    public final long hitCount;
    public final long lastHit;

    public BlockEntry(String id, RuleType type, String value, RuleTarget target, boolean enabled, String label, String note,
                      long createdAt, long updatedAt, long hitCount, long lastHit) {
        this.id = id;
        this.type = type;
        this.value = value;
        this.target = target;
        this.enabled = enabled;
        this.label = label;
        this.note = note;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.hitCount = hitCount;
        this.lastHit = lastHit;
    }

    // A set mask bit gives that field its default.
    public BlockEntry(String id, RuleType type, String value, RuleTarget target, boolean enabled, String label, String note,
                      long createdAt, long updatedAt, int mask) {
        // Bits 1, 8, 32, 64, 128 and 256 default id, target, label, note and the two times. Bits 2
        // and 4 have no effect here, so type and value are always taken as given, and hit counters
        // always start at 0. Bit 16 makes enabled true whatever was passed. Example: mask 384 (128
        // + 256) stamps both times with the current clock.
        this((mask & 1) != 0 ? "" : id, type, value, (mask & 8) != 0 ? RuleTarget.BLOCK : target, (mask & 16) != 0 || enabled,
                (mask & 32) != 0 ? "" : label, (mask & 64) != 0 ? "" : note,
                (mask & 128) != 0 ? System.currentTimeMillis() : createdAt, (mask & 256) != 0 ? System.currentTimeMillis() : updatedAt, 0L, 0L);
    }

    // A set mask bit keeps the entry's own value of that field.
    public static BlockEntry copy(BlockEntry e, String id, RuleType type, String value, RuleTarget target, boolean enabled, String label,
                                  String note, long createdAt, long updatedAt, long hitCount, long lastHit, int mask) {
        // Bits 1 through 1024 map to the eleven fields in order. For example, mask 2031 (every bit
        // but 16) with enabled false gives the same entry with only enabled changed, while mask 0
        // takes every field from the arguments.
        return new BlockEntry((mask & 1) != 0 ? e.id : id, (mask & 2) != 0 ? e.type : type, (mask & 4) != 0 ? e.value : value,
                (mask & 8) != 0 ? e.target : target, (mask & 16) != 0 ? e.enabled : enabled, (mask & 32) != 0 ? e.label : label,
                (mask & 64) != 0 ? e.note : note, (mask & 128) != 0 ? e.createdAt : createdAt, (mask & 256) != 0 ? e.updatedAt : updatedAt,
                (mask & 512) != 0 ? e.hitCount : hitCount, (mask & 1024) != 0 ? e.lastHit : lastHit);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockEntry)) return false;
        BlockEntry e = (BlockEntry) o;
        // Every field counts, including id and hit counters, so two entries for one rule with
        // different hit counts are unequal. id, value, label and note must be non-null on the
        // receiver.
        return id.equals(e.id) && type == e.type && value.equals(e.value) && target == e.target && enabled == e.enabled
                && label.equals(e.label) && note.equals(e.note) && createdAt == e.createdAt && updatedAt == e.updatedAt
                && hitCount == e.hitCount && lastHit == e.lastHit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, value, target, enabled, label, note, createdAt, updatedAt, hitCount, lastHit);
    }
}
