/*
 * Keeps the block list, tunnel settings, traffic log and relay rules both in memory, as state
 * flows, and on disk, as JSON files in the cache directory. The constructor loads each file once.
 * After that, each change goes to the flow first, mostly through a compare-and-set retry loop that
 * builds a new list, and then the whole value is written back through writeFile. All file writes
 * hold one lock and go through a temporary file, and an event channel carries messages.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class SettingsRepository
{
    /**
     * Supplies the directory that all four JSON files live in.
     */
    public final DomainCache cache;
    public final JsonImpl json;
    /**
     * Built from json with a further codec and used only by exportBlockList.
     */
    public final JsonImpl derivedJson;
    /**
     * Guards file writes; the save methods take it and writeFile takes it again, which works
     * because Java monitors are reentrant.
     */
    public final Object lock;
    public final StateFlow blockList;
    public final FlowAccess blockListFlow;
    public final StateFlow settings;
    public final FlowAccess settingsFlow;
    public final StateFlow trafficLog;
    public final FlowAccess trafficLogFlow;
    public final StateFlow status;
    public final FlowAccess statusFlow;
    public final EventChannel events;
    public final ScopeAccess eventsFlow;
    /**
     * Unlike the other flows it has no FlowAccess wrapper, and in this class only saveRelayRules
     * sets it.
     */
    public final StateFlow relayRules;
    
    /**
     * Each file falls back when it is missing or fails to decode: the three lists become empty, and
     * settings become the defaults below.
     */
    public SettingsRepository(final DomainCache cache) {
        this.cache = cache;
        final Codec codec = new Codec((byte)9);
        this.json = Flows.configure(JsonDefaults.DEFAULT, codec);
        this.derivedJson = Flows.configure(this.json, new Codec((byte)10));
        this.lock = new Object();
        final List list = (List)this.readFile(KotlinHelpers.listSerializer(BlockEntry.Companion.serializer()), "block_list.json");
        final List empty = EmptyLists.INSTANCE;
        this.blockList = StateFlows.mutable(list == null ? empty : list);
        this.blockListFlow = new FlowAccess(this.blockList);
        TunnelSettings loaded = (TunnelSettings)this.readFile(TunnelSettings.Companion.serializer(), "settings.json");
        if (loaded == null) {
            final AppFilterMode allApps = AppFilterMode.ALL_APPS;
            final ThemeMode system = ThemeMode.SYSTEM;
            final DnsMode mode = DnsMode.DEFAULT;
            // The shared empty list also fills the list argument of the default settings, and one
            // DnsMode value fills both mode arguments.
            loaded = new TunnelSettings(false, false, true, true, true, false, empty, true, false, 5000, "1.1.1.1", allApps, mode, mode, system, true, true);
        }
        this.settings = StateFlows.mutable(loaded);
        this.settingsFlow = new FlowAccess(this.settings);
        final List trafficList = (List)this.readFile(KotlinHelpers.listSerializer(ConnectionRecord.Companion.serializer()), "traffic_log.json");
        this.trafficLog = StateFlows.mutable(trafficList != null ? trafficList : empty);
        this.trafficLogFlow = new FlowAccess(this.trafficLog);
        // Status starts fresh on every construction; no file is read or written for it.
        this.status = StateFlows.mutable(new ServiceStatus(31, 0L));
        this.statusFlow = new FlowAccess(this.status);
        this.events = CommonUtil.createEventChannel(5, null);
        this.eventsFlow = new ScopeAccess(this.events);
        final List relays = (List)this.readFile(KotlinHelpers.listSerializer(new DataSerializer((byte)5, null)), "relays.json");
        this.relayRules = StateFlows.mutable(relays == null ? empty : relays);
    }
    
    // Builds an id from the current time and a random unsigned value, both in base 36.
    public static String newId() {
        final DateTimeFormatter formatter = TimeFormat.FORMATTER;
        final long currentTimeMillis = System.currentTimeMillis();
        Flows.checkRadix(36);
        final String time = Long.toString(currentTimeMillis, 36);
        final long random = RandomSource.DEFAULT.nextLong();
        Flows.checkRadix(36);
        String suffix;
        // Non-negative values print directly; the other branch is needed because Long.toString
        // would print a minus sign.
        if (random >= 0L) {
            Flows.checkRadix(36);
            suffix = Long.toString(random, 36);
        }
        else {
            // formats the negative long as an unsigned value
            final long radix = 36;
            // Unsigned division by 36: >>> halves the value into the non-negative range, and
            // dividing and doubling gives a quotient at most one too small, which the check below
            // corrects. For random = -1, unsigned 18446744073709551615, the quotient is
            // 512409557603043100 and the remainder 15, so the suffix is the quotient's base-36
            // digits followed by f.
            long quotient = (random >>> 1) / radix << 1;
            long remainder = random - quotient * radix;
            if (remainder >= radix) {
                remainder -= radix;
                quotient += 1L;
            }
            Flows.checkRadix(36);
            final String high = Long.toString(quotient, 36);
            Flows.checkRadix(36);
            final String low = Long.toString(remainder, 36);
            // The remainder is below 36, so it is a single base-36 digit and plain concatenation
            // gives the full number.
            suffix = high.concat(low);
        }
        // For example, a time of 36 ms puts 10 before the hyphen.
        return Strings.concat(time, "-", suffix);
    }
    
    /**
     * Lower-casing in the root locale keeps results the same whatever the device language; for
     * ordinal 2, " Example.COM. " becomes "example.com".
     */
    public static String normalize(final RuleType type, final String value) {
        final int ordinal = type.ordinal();
        if (ordinal != 2) {
            if (ordinal != 4) {
                // Other types only trim whitespace.
                return StringUtil.trim(value).toString();
            }
            return StringUtil.trim(value).toString();
        }
        final Locale root = Locale.ROOT;
        final String lowerCase = StringUtil.trim(value).toString().toLowerCase(root);
        return StringUtil.trimEnd(lowerCase, '.');
    }
    
    /**
     * Keeps every entry whose id differs and retries if another thread replaced the list
     * meanwhile; all entries that share the id are dropped, and the file is saved even when
     * nothing matched.
     */
    public final void removeEntry(final String id) {
        StateFlow flow;
        Object value;
        Collection collection;
        do {
            flow = this.blockList;
            value = flow.getValue();
            final Iterable iterable = (List)value;
            collection = new ArrayList<>();
            for (final Object item : iterable) {
                if (!CommonUtil.areEqual(((BlockEntry)item).id, id)) {
                    collection.add(item);
                }
            }
        } while (!flow.compareAndSet(value, collection));
        this.saveBlockList();
    }
    
    // Returns the decoded file content, or null if the file is missing or cannot be decoded.
    public final Object readFile(final JsonCodec serializer, final String name) {
        try {
            File file = new File((File)this.cache.directory, name);
            // A directory or other path that is not a regular file counts as missing.
            final boolean isFile = file.isFile();
            Object result = null;
            if (!isFile) {
                file = null;
            }
            String text;
            if (file != null) {
                final Charset charset = Encodings.DEFAULT;
                final InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
                try {
                    final StringWriter writer = new StringWriter();
                    final char[] buffer = new char[8192];
                    // Reads the whole file in 8192-char chunks until read returns -1.
                    for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                        writer.write(buffer, 0, read);
                    }
                    text = writer.toString();
                }
                catch (final Throwable e) {
                    try {
                        throw e;
                    }
                    finally {
                        // On a read error the reader is closed with that error attached and the
                        // error is rethrown.
                        Closeables.closeFinally(reader, e);
                    }
                }
                reader.close();
            }
            else {
                text = null;
            }
            if (text != null) {
                Object decoded;
                try {
                    decoded = this.json.decode(serializer, text);
                }
                catch (final Throwable e) {
                    // A decode error becomes a FailureResult, which leaves result null, so corrupt
                    // JSON reads the same as a missing file.
                    decoded = new FailureResult(e);
                }
                if (!(decoded instanceof FailureResult)) {
                    result = decoded;
                }
            }
            return result;
        }
        catch (final Throwable thrown) {
            // Errors outside decoding, such as a failure to open the file, reach the caller
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Writes the list as it is when the lock is taken, so several quick changes may each end in a
     * write of the latest list.
     */
    public final void saveBlockList() {
        synchronized (this.lock) {
            this.writeFile("block_list.json", KotlinHelpers.listSerializer(BlockEntry.Companion.serializer()), this.blockList.getValue());
        }
    }
    
    // Writes to a temporary file first and renames it over the target.
    public final void writeFile(final String name, final JsonCodec serializer, final Object value) {
        // The savers read the value under this lock too, so an older value never overwrites a newer file.
        final Object lock = this.lock;
        final DateTimeFormatter formatter = TimeFormat.FORMATTER;
        synchronized (lock) {
            final String text = this.json.encode(serializer, value);
            final File directory = (File)this.cache.directory;
            final File file = new File(directory, name);
            final File tmp = new File(directory, name.concat(".tmp"));
            AddressUtil.writeText(tmp, text);
            // If the rename fails, the text is written straight to the target and the temporary
            // file is removed, so in that case the target is not replaced in one step.
            if (!tmp.renameTo(file)) {
                AddressUtil.writeText(file, text);
                tmp.delete();
            }
        }
    }
    
    /**
     * Copies every entry with its enabled flag set to the argument, retrying on a concurrent
     * change, and then saves.
     */
    public final void setAllEnabled(final boolean enabled) {
        StateFlow flow;
        Object value;
        ArrayList list;
        do {
            flow = this.blockList;
            value = flow.getValue();
            final Iterable iterable = (List)value;
            list = new ArrayList<>(ListUtil.collectionSizeOrDefault(iterable, 10));
            for (final BlockEntry entry : (Iterable<BlockEntry>)iterable) {
                list.add(BlockEntry.copy(entry, null, null, null, null, enabled, null, null, 0L, 0L, 0L, 0L, 2031));
            }
        } while (!flow.compareAndSet(value, list));
        this.saveBlockList();
    }
    
    /**
     * transform.apply may run more than once when another writer wins the compare-and-set, so it
     * should only compute a new value from its input. The file then gets the settings as they are
     * when the lock is taken, which may already include a later update.
     */
    public final void updateSettings(final Transform transform) {
        Object value;
        do {
            value = this.settings.getValue();
        } while (!this.settings.compareAndSet(value, transform.apply(value)));
        synchronized (this.lock) {
            this.writeFile("settings.json", TunnelSettings.Companion.serializer(), this.settings.getValue());
        }
    }

    // Applies the transform to the block list until no other writer got in between, then saves it.
    public final void updateBlockList(final Transform transform) {
        Object value;
        do {
            // The same retry rule holds here: transform can be applied to several snapshots before
            // one sticks.
            value = this.blockList.getValue();
        } while (!this.blockList.compareAndSet(value, transform.apply(value)));
        this.saveBlockList();
    }

    // Replaces the entry with the same id, or appends it with a new id; the value is stored normalized.
    public final void putEntry(final BlockEntry entry) {
        // Taken once, so every retry of the transform stamps the same time.
        final long now = System.currentTimeMillis();
        this.updateBlockList(value -> {
            final List<BlockEntry> list = new ArrayList<>((List<BlockEntry>)value);
            int index = -1;
            // The loop does not stop at a match, so with duplicate ids the last one is replaced.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id.equals(entry.id)) {
                    index = i;
                }
            }
            final String normalized = normalize(entry.type, entry.value);
            if (index < 0) {
                // A new entry gets an id from newId, made again on each retry, and the normalized
                // value.
                list.add(BlockEntry.copy(entry, newId(), null, normalized, null, false, null, null, now, now, 0L, 0L, 122));
            }
            else {
                // The stored entry keeps its id, creation time and hits.
                list.set(index, BlockEntry.copy(list.get(index), null, entry.type, normalized, entry.target, entry.enabled, entry.label, entry.note, 0L, now, 0L, 0L, 1665));
            }
            return list;
        });
    }

    /**
     * Only entries with a matching id are copied with the new flag and the current time; the
     * others stay as the same objects.
     */
    public final void setEnabled(final String id, final boolean enabled) {
        this.updateBlockList(value -> {
            final List<BlockEntry> list = new ArrayList<>();
            for (final BlockEntry entry : (List<BlockEntry>)value) {
                list.add(entry.id.equals(id) ? BlockEntry.copy(entry, null, null, null, null, enabled, null, null, 0L, System.currentTimeMillis(), 0L, 0L, 1775) : entry);
            }
            return list;
        });
    }

    /**
     * Copies every entry through BlockEntry.copy with a final argument of 511, then saves.
     */
    public final void resetHitCounters() {
        this.updateBlockList(value -> {
            final List<BlockEntry> list = new ArrayList<>();
            for (final BlockEntry entry : (List<BlockEntry>)value) {
                list.add(BlockEntry.copy(entry, null, null, null, null, false, null, null, 0L, 0L, 0L, 0L, 511));
            }
            return list;
        });
    }

    /**
     * Swaps in the shared empty list, which is then saved as an empty list.
     */
    public final void deleteAllEntries() {
        this.updateBlockList(value -> EmptyLists.INSTANCE);
    }

    // The block list as a RuleList in indented JSON, which the import reads back.
    public final String exportBlockList() {
        return this.derivedJson.encode(RuleList.Companion.serializer(), new RuleList((List)this.blockList.getValue()));
    }

    public final void saveTrafficLog() {
        synchronized (this.lock) {
            this.writeFile("traffic_log.json", KotlinHelpers.listSerializer(ConnectionRecord.Companion.serializer()), this.trafficLog.getValue());
        }
    }

    /**
     * Sets the log directly rather than through a retry loop, then writes the empty list to
     * traffic_log.json.
     */
    public final void clearTrafficLog() {
        this.trafficLog.setValue(EmptyLists.INSTANCE);
        this.saveTrafficLog();
    }

    /**
     * Setting the flow and writing the file under one lock keeps concurrent calls from leaving the
     * file holding a different list than the flow.
     */
    public final void saveRelayRules(final List rules) {
        synchronized (this.lock) {
            this.relayRules.setValue(rules);
            this.writeFile("relays.json", KotlinHelpers.listSerializer(new DataSerializer((byte)5, null)), rules);
        }
    }

    // A message for the user, from any thread.
    public final void report(final String message) {
        this.events.send(message);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Java infers T as RuntimeException at the call site, so no throws clause is needed, and
        // the erased cast leaves the original throwable as it was.
        throw (T)thrown;
    }
}
