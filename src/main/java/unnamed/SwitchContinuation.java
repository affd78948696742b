/*
 * Holds two captured objects and a byte selector, and each invoke runs the body that selector
 * chooses. Each body casts first, second and, where it needs one, the argument to its own types.
 * The bodies cover layout placement, drawing over content, registering and removing callbacks,
 * finishing a runner, and importing a block list into a settings repository. Registration kinds
 * return a disposer built from the same pair, with its own selector byte. An instance can be
 * invoked any number of times, and nothing in it changes between calls.
 */
package unnamed;

import android.content.Intent;
import android.net.VpnService;

import com.netwarden.firewall.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// One class for many small callbacks; kind selects which body runs.
public final class SwitchContinuation implements Invokable, ValueCallback {
    /**
     * Fixed at construction: values 0 to 28 pick a case, and any other value runs the default body
     * that merges two effects.
     */
    public final byte kind;
    /**
     * first and second are cast per case, so the pair given to the constructor must match the
     * types the chosen kind expects, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public SwitchContinuation(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        // Used only by the import body (kind 28), where it marks the current rule as already
        // present and is reset to 0 after each rule.
        int duplicate = 0;
        switch (kind) {
            case 0:
                {
                    Cancellable owner = (Cancellable) this.first;
                    Handle handle = (Handle) this.second;
                    owner.remove(handle);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ControllerState state = (ControllerState) this.first;
                    StateAction action = (StateAction) this.second;
                    return new ScopedController(state, new ActionAdapter(action, (byte) 1));
                }
            case 2:
                {
                    PopupView popup = (PopupView) this.first;
                    PositionProvider provider = (PositionProvider) this.second;
                    // The provider is set before updatePosition so the recomputed position uses
                    // it.
                    popup.setPositionProvider(provider);
                    popup.updatePosition();
                    return new EmptyDisposer((byte) 0);
                }
            case 3:
                {
                    AnimatedPlacementNode node = (AnimatedPlacementNode) this.first;
                    PlacementAnimator animator = node.animator;
                    Measured placeable = (Measured) this.second;
                    PlacementScope scope = (PlacementScope) o;
                    // With no coordinates, the child is neither placed nor animated during this
                    // pass.
                    if (scope.getCoordinates() != null) {
                        Positioner positioner = node.layout.positioner;
                        Coordinates from = positioner.coordinatesOf(scope);
                        Coordinates coordinates = scope.getCoordinates();
                        // The offset is measured between the positioner's coordinates for this
                        // scope and the scope's own coordinates, then rounded to a packed
                        // whole-pixel offset.
                        long offset = Utils.roundOffset(positioner.offsetBetween(from, coordinates));
                        LongRef target = (LongRef) animator.targetOffset;
                        // Only a changed target restarts the animation: the start becomes the
                        // current animated value, or the new offset itself when the animation is
                        // idle, so an idle node shows no jump.
                        if (!PackedOffset.isEqual(target.value, offset)) {
                            ((LongRef) animator.startOffset).value = !((OffsetAnimation) animator.animation).equals(IdleValue.INSTANCE)
                                    ? ((OffsetAnimation) animator.animation).currentValue() : offset;
                            target.value = offset;
                        }
                        // When animating is off, progress is forced to 1 so the child lands on the
                        // target at once.
                        if (!node.animate) {
                            animator.setProgress(1.0F);
                        }
                        scope.place(placeable, 0, 0, 0.0F);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TaskScope taskScope = (TaskScope) this.first;
                    Store store = (Store) this.second;
                    String text = (String) o;
                    AddressUtil.launch(taskScope, null, new SuspendTask(store, text, null, (byte) 5), 3);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Requester requester = (Requester) this.first;
                    PendingResult pending = (PendingResult) this.second;
                    Unit unit = Unit.INSTANCE;
                    Task job = requester.job;
                    // The job is cancelled and the reference cleared, and the deferred is
                    // completed with Unit before being cleared, so waiters resume and a second
                    // call does nothing.
                    if (job != null) {
                        job.cancel();
                    }
                    requester.job = null;
                    Deferred deferred = pending.deferred;
                    if (deferred != null) {
                        deferred.complete(unit);
                    }
                    pending.deferred = null;
                    return unit;
                }
            case 6:
                {
                    Measured badge = (Measured) this.first;
                    Measured anchor = (Measured) this.second;
                    PlacementScope scope = (PlacementScope) o;
                    int badgeWidth = badge.width;
                    float smallOffset = 6.0F;
                    int hasContent;
                    // A badge wider than 6dp counts as holding content and gets larger offsets.
                    // For example, at density 3 a 20px badge exceeds 18px, giving horizontal 12
                    // and vertical 14.
                    if (badgeWidth > scope.roundToPx(6.0F)) {
                        hasContent = 1;
                    } else {
                        hasContent = 0;
                    }
                    float horizontalOffset = hasContent != 0 ? 12.0F : 6.0F;
                    float verticalOffset = hasContent != 0 ? 14.0F : smallOffset;
                    PlacementScope.placeRelative(scope, anchor, 0, 0);
                    // x is the smaller of the anchor width minus the horizontal offset and the end
                    // line minus the badge width. For example, anchor 100px with 12dp = 36px gives
                    // 64. If lineValue returns the positive-infinity fallback, its int cast is
                    // Integer.MAX_VALUE, so the first term wins.
                    int x = Math.min(anchor.width - scope.roundToPx(horizontalOffset),
                            (int) scope.lineValue(AlignmentLines.END, Float.POSITIVE_INFINITY) - badge.width);
                    int negativeHeight = -badge.height;
                    // y is the larger of the vertical offset minus the badge height and the top
                    // line. For example, 14dp = 42px with height 30 gives 12, and a
                    // negative-infinity fallback casts to Integer.MIN_VALUE, so it never wins.
                    PlacementScope.placeRelative(scope, badge, x, Math.max(scope.roundToPx(verticalOffset) + negativeHeight,
                            (int) scope.lineValue(AlignmentLines.TOP, Float.NEGATIVE_INFINITY)));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Measured placeable = (Measured) this.first;
                    LayerModifierNode node = (LayerModifierNode) this.second;
                    PlacementScope.placeWithLayer((PlacementScope) o, placeable, 0, 0, node.layerBlock);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ShapePath path = (ShapePath) this.first;
                    BrushSpec brush = (BrushSpec) this.second;
                    DrawContentScope scope = (DrawContentScope) o;
                    // Content is drawn first so the path is painted on top of it.
                    scope.drawContent();
                    Drawing.drawPath(scope, path, brush, 0.0F, null, null, 60);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ShapeHolder holder = (ShapeHolder) this.first;
                    BrushSpec brush = (BrushSpec) this.second;
                    DrawContentScope scope = (DrawContentScope) o;
                    scope.drawContent();
                    // Unlike kind 8, the path is read from the holder at call time, so a path
                    // swapped in after construction is used.
                    Drawing.drawPath(scope, holder.path, brush, 0.0F, null, null, 60);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Subscription subscription = (Subscription) this.first;
                    Subscriber subscriber = (Subscriber) this.second;
                    subscription.source.unsubscribe(subscriber);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    IndicatorNode node = (IndicatorNode) this.first;
                    BrushSpec brush = (BrushSpec) this.second;
                    DrawContentScope scope = (DrawContentScope) o;
                    scope.drawContent();
                    // The rectangle overlay is drawn only while the node is hovered or focused,
                    // and the content is drawn in every case.
                    if ((Boolean) node.hovered.getValue() || (Boolean) node.focused.getValue()) {
                        Drawing.drawRect(scope, brush, 0L, 0L, 0.0F, null, null, 126);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Cancellable owner = (Cancellable) this.first;
                    ChildNode node = (ChildNode) this.second;
                    owner.remove(node);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    CallbackHost host = (CallbackHost) this.first;
                    PendingCallback callback = (PendingCallback) this.second;
                    host.handler.removeCallbacks(callback);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    CallbackRegistry registry = (CallbackRegistry) this.first;
                    RegisteredCallback callback = (RegisteredCallback) this.second;
                    // The callback is added before the registry is flagged active. The returned
                    // disposer gets the same registry and callback, with selector 0.
                    registry.callbacks.add(callback);
                    registry.active.setValue(Boolean.TRUE);
                    return new EffectDisposer(registry, callback, (byte) 0);
                }
            case 15:
                {
                    MapBinding binding = (MapBinding) this.first;
                    Object value = this.second;
                    binding.tracker.invoke(value);
                    // The tracker sees the value right away, and the disposer with selector 1
                    // keeps the binding and value for later.
                    return new EffectDisposer(binding, value, (byte) 1);
                }
            case 16:
                {
                    Binder binder = (Binder) this.first;
                    BindingConfig config = (BindingConfig) this.second;
                    Map map = (Map) o;
                    return new MapBinding(binder, map, config);
                }
            case 17:
                {
                    Invokable callback = (Invokable) this.first;
                    Request request = (Request) this.second;
                    // Unboxing requires o to be a non-null Boolean.
                    boolean success = (Boolean) o;
                    callback.invoke(new ResultEvent((byte) 0, request, success));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ActivityHolder holder = (ActivityHolder) this.first;
                    CaptureMode mode = (CaptureMode) this.second;
                    MainActivity activity = holder.activity;
                    // VpnService.prepare returns null when VPN permission is already granted, so
                    // the service starts directly. Otherwise an Intent comes back that asks the
                    // user.
                    Intent intent = VpnService.prepare(activity);
                    if (intent == null) {
                        AddressUtil.startVpn(activity, mode);
                    } else {
                        // The requested mode is stored on the activity before the permission
                        // screen is launched.
                        activity.pendingStartMode = mode;
                        activity.vpnPermissionLauncher.launch(intent);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    PendingQueue queue = (PendingQueue) this.first;
                    EntryKey key = (EntryKey) this.second;
                    queue.entries.add(new PendingEntry(o, key));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    SizeProvider sizeProvider = (SizeProvider) this.first;
                    Padding padding = (Padding) this.second;
                    DrawContentScope scope = (DrawContentScope) o;
                    // The packed size keeps the width's float bits in the upper 32 bits and the
                    // height's in the lower 32.
                    long size = ((SizeBox) sizeProvider.get()).packedSize;
                    float width = Float.intBitsToFloat((int) (size >> 32));
                    // A width of zero or less skips all clipping and draws the content as is.
                    if (width > 0.0F) {
                        float gap = scope.toPx(4.0F);
                        DrawState drawState = scope.drawState;
                        float startPadding = scope.toPx(padding.start(scope.getLayoutDirection()));
                        float endPadding = scope.toPx(padding.end(scope.getLayoutDirection()));
                        int roundedWidth = MathUtil.roundToInt(width);
                        int available = MathUtil.roundToInt(Float.intBitsToFloat((int) (drawState.getSize() >> 32)) - startPadding - endPadding);
                        // Horizontal start alignment, mirrored for right-to-left layouts.
                        float left = Math.round((1.0F + (scope.getLayoutDirection() != LayoutDir.Ltr ? -1.0F * -1.0F : -1.0F))
                                * ((available - roundedWidth) / 2.0F)) + startPadding;
                        // left equals startPadding in left-to-right layouts, because the factor is
                        // 1 + -1 = 0. In right-to-left it is startPadding plus the whole free
                        // space, because the factor is 2 times half. For example, available 100,
                        // width 40 and startPadding 8 give 8 and 68.
                        float halfWidth = width / 2.0F;
                        float center = left + halfWidth;
                        // The clip spans the content width plus a 4dp gap on each side, clamped to
                        // 0..totalWidth. Vertically it runs from -height/2 to height/2 around the
                        // origin.
                        float clipLeft = center - halfWidth - gap;
                        float clampedLeft = clipLeft < 0.0F ? 0.0F : clipLeft;
                        float clipRight = center + halfWidth + gap;
                        float totalWidth = Float.intBitsToFloat((int) (drawState.getSize() >> 32));
                        float clampedRight = clipRight > totalWidth ? totalWidth : clipRight;
                        float height = Float.intBitsToFloat((int) (0xffffffffL & size));
                        float top = -height / 2.0F;
                        float bottom = height / 2.0F;
                        DrawTransform transform = drawState.transform;
                        long previousSize = transform.getSize();
                        // The canvas is saved before clipping, and the finally block passes the
                        // saved size to Strings.restoreSize even if drawing throws.
                        transform.getCanvas().save();
                        try {
                            ((DrawTransform) ((TransformOwner) transform.owner).target).getCanvas().clipRect(clampedLeft, top, clampedRight, bottom, 0);
                            scope.drawContent();
                        } finally {
                            Strings.restoreSize(transform, previousSize);
                        }
                    } else {
                        scope.drawContent();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    OffsetNode node = (OffsetNode) this.first;
                    Measured placeable = (Measured) this.second;
                    PlacementScope scope = (PlacementScope) o;
                    boolean rtlAware = node.rtlAware;
                    float offsetX = node.offsetX;
                    // The rtl-aware path uses placeRelative, which mirrors the offset for
                    // right-to-left layouts, while the plain path places at the raw offset.
                    if (rtlAware) {
                        PlacementScope.placeRelative(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY));
                    } else {
                        scope.place(placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY), 0.0F);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ObjectRef layerElements = (ObjectRef) this.first;
                    ObjectRef otherElements = (ObjectRef) this.second;
                    ModifierElement element = (ModifierElement) o;
                    // Elements are sorted by comparing their qualified class name string with the
                    // graphics layer element class. That one goes into the layer chain, and every
                    // other element goes into the other chain.
                    if (Checks.areEqual(Reflection.classOf(element.getClass()).getQualifiedName(), "androidx.compose.ui.graphics.GraphicsLayerElement")) {
                        layerElements.element = ((ModifierChain) layerElements.element).then(element);
                    } else {
                        otherElements.element = ((ModifierChain) otherElements.element).then(element);
                    }
                    // Returns true for every element.
                    return Boolean.TRUE;
                }
            case 23:
                {
                    DispatcherHolder holder = (DispatcherHolder) this.first;
                    CallbackBinding binding = (CallbackBinding) this.second;
                    Dispatcher dispatcher = holder.dispatcher;
                    // A direct dispatcher takes the binding's handler. Without one, the owner's
                    // dispatcher receives a new entry that is also recorded in the callback's own
                    // entries list.
                    if (dispatcher != null) {
                        Dispatcher.addCallback(dispatcher, binding.handler);
                    } else {
                        DispatcherOwner owner = holder.owner;
                        if (owner == null) {
                            // Having neither a dispatcher nor an owner ends here through
                            // Errors.fail.
                            Errors.fail("Unreachable");
                            return null;
                        }
                        BackCallback callback = binding.callback;
                        CallbackContext context = new CallbackContext(callback, null);
                        CallbackEntry entry = new CallbackEntry(callback, context);
                        callback.entries.add(entry);
                        Dispatcher.addCallback(owner.dispatcher, entry);
                    }
                    // The disposer gets the same holder and binding, with selector 2.
                    return new EffectDisposer(holder, binding, (byte) 2);
                }
            case 24:
                {
                    StateValue colorState = (StateValue) this.first;
                    StateValue widthState = (StateValue) this.second;
                    Drawing scope = (Drawing) o;
                    // The ring uses a 2dp stroke, and its radius is cut by half the stroke so the
                    // outer edge sits on the indicator radius. For example, an indicatorSize of
                    // 20dp at density 1 gives 10 - 1 = 9.
                    float strokeWidth = scope.toPx(2.0F);
                    long color = ((ColorValue) colorState.getValue()).value;
                    float radius = scope.toPx(Checks.indicatorSize / 2.0F);
                    float halfStroke = strokeWidth / 2.0F;
                    Drawing.drawCircle(scope, color, radius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 108);
                    // The inner filled circle is drawn only when the width state is above zero,
                    // and its radius is also reduced by half the stroke.
                    if (DpValue.compare(((DpValue) widthState.getValue()).value, 0.0F) > 0) {
                        Drawing.drawCircle(scope, ((ColorValue) colorState.getValue()).value,
                                scope.toPx(((DpValue) widthState.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Collector collector = (Collector) this.first;
                    ValueListener listener = (ValueListener) this.second;
                    // The collector always gets the value first, and the optional listener gets it
                    // second.
                    collector.emit(o);
                    if (listener != null) {
                        listener.onValue(o);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Runner runner = (Runner) this.first;
                    Throwable cause = (Throwable) this.second;
                    Throwable error = (Throwable) o;
                    // The close cause and the shutdown state are set together under the runner's
                    // lock.
                    synchronized (runner.lock) {
                        // Trace: with no cause, closeCause becomes null. A CancellationException
                        // error is dropped. Any other error is attached to cause as suppressed,
                        // and cause is stored.
                        if (cause != null) {
                            if (error != null) {
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    ExceptionUtil.addSuppressed(cause, error);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        runner.closeCause = cause;
                        StateFlowBox state = runner.state;
                        LifecycleState shutDown = LifecycleState.ShutDown;
                        // The runner always ends in ShutDown, whatever the cause.
                        state.updateState(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    MutableValue contentValue = (MutableValue) this.first;
                    MutableValue shownValue = (MutableValue) this.second;
                    String content = (String) o;
                    // Content is set before the shown flag, so it is in place when the flag turns
                    // true.
                    contentValue.setValue(content);
                    shownValue.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    SettingsRepository repository = (SettingsRepository) this.first;
                    Invokable onResult = (Invokable) this.second;
                    String content = (String) o;
                    // Null content means nothing is imported and onResult is not called.
                    if (content != null) {
                        StateFlowBox rules = repository.blockList;
                        String text = StringUtil.trim(content).toString();
                        ImportCounts counts;
                        importBlock: {
                            List list;
                            // Text starting with neither { nor [ is read as lines, and anything
                            // else is decoded as JSON.
                            if (!TextUtil.startsWith(text, "{", false) && !TextUtil.startsWith(text, "[", false)) {
                                // Plain text or hosts-file format: one entry per line.
                                ArrayList parsed = new ArrayList<>();
                                list = parsed;
                                LineIterator lines = new LineIterator(text);
                                while (lines.hasNext()) {
                                    // Everything after '#' is dropped and the rest trimmed. Empty
                                    // lines and lines starting with '!' are skipped.
                                    String line = StringUtil.trim(StringUtil.substringBefore((String) lines.next(), '#')).toString();
                                    if (line.length() == 0 || TextUtil.startsWith(line, "!", false)) {
                                        continue;
                                    }
                                    // Splits on runs of whitespace. The earlier trim means the
                                    // first piece is never empty, and a line with no whitespace
                                    // becomes a single part.
                                    Pattern pattern = Pattern.compile("\\s+");
                                    Matcher matcher = pattern.matcher(line);
                                    List parts;
                                    if (!matcher.find()) {
                                        parts = Lists.listOf(line.toString());
                                    } else {
                                        ArrayList pieces = new ArrayList<>(10);
                                        int start = 0;
                                        do {
                                            pieces.add(line.subSequence(start, matcher.start()).toString());
                                            start = matcher.end();
                                        } while (matcher.find());
                                        pieces.add(line.subSequence(start, line.length()).toString());
                                        parts = pieces;
                                    }
                                    String host;
                                    if (parts.size() >= 2 && AddressUtil.isIpAddress((String) parts.get(0))) {
                                        Object hostPart = parts.get(1);
                                        String candidate = (String) hostPart;
                                        if (Checks.areEqual(candidate, "localhost") || Checks.areEqual(candidate, "localhost.localdomain")
                                                || Checks.areEqual(candidate, "broadcasthost")) {
                                            hostPart = null;
                                        }
                                        host = (String) hostPart;
                                        if (host == null) {
                                            continue;
                                        }
                                    } else {
                                        host = (String) parts.get(0);
                                    }
                                    String value = StringUtil.trim(host).toString();
                                    // Text containing "://" is a URL. A value with '/' or '-' that
                                    // parseIpRange accepts is an IP_RANGE. Otherwise it is IP if
                                    // it parses as an address, URL if it still contains '/', else
                                    // DOMAIN. For example, "ads.example.com" becomes DOMAIN.
                                    RuleType type = StringUtil.containsText(value, "://", false) ? RuleType.URL
                                            : !StringUtil.containsChar(value, '/') && !StringUtil.containsChar(value, '-') || Utils.parseIpRange(value) == null
                                            ? AddressUtil.isIpAddress(value) ? RuleType.IP : StringUtil.containsChar(value, '/') ? RuleType.URL : RuleType.DOMAIN : RuleType.IP_RANGE;
                                    // Each line entry gets an empty id and the label "Imported";
                                    // the id, normalized value and timestamps are filled in during
                                    // the merge below.
                                    parsed.add(new BlockEntry("", type, host, null, false, null, "Imported", 0L, 0L, 1976));
                                }
                            } else {
                                // JSON export: either an object holding the rules or a bare array.
                                Object decoded;
                                decode: {
                                    Throwable failure;
                                    failed: {
                                        boolean isObject;
                                        try {
                                            isObject = TextUtil.startsWith(text, "{", false);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failed;
                                        }
                                        Json json = repository.json;
                                        try {
                                            if (isObject) {
                                                // An object is decoded as a RuleList and its rules
                                                // are taken, while an array is decoded straight into
                                                // a list of BlockEntry.
                                                decoded = ((RuleList) json.decode((DecodeStrategy) RuleList.Companion.serializer(), text)).rules;
                                                break decode;
                                            }
                                            decoded = (List) json.decode(Utils.listSerializer(BlockEntry.Companion.serializer()), text);
                                            break decode;
                                        } catch (Throwable t) {
                                            failure = t;
                                        }
                                    }
                                    // Any decode failure is wrapped as a FailureResult so the
                                    // check below can find it through Results.exceptionOrNull.
                                    decoded = new FailureResult(failure);
                                }
                                // Invalid JSON sends an error event and reports zero added and
                                // zero skipped. The summary callback still runs.
                                if (Results.exceptionOrNull(decoded) != null) {
                                    counts = new ImportCounts(0, 0);
                                    repository.events.send("The file is not a valid PortKeeper block list.");
                                    break importBlock;
                                }
                                list = (List) decoded;
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            Collection current = (Collection) rules.getValue();
                            // The merge starts from a copy of the current rules, so rules added
                            // earlier in this same import are also checked as duplicates.
                            ArrayList merged = new ArrayList<>(current);
                            int added = 0;
                            int skipped = 0;
                            for (BlockEntry rule : (List<BlockEntry>) list) {
                                RuleType type = rule.type;
                                String value = SettingsRepository.normalize(type, rule.value);
                                // Any non-null result from validateInput marks the normalized
                                // value as invalid.
                                int invalid = InputValidator.validateInput(type, value) != null ? 1 : 0;
                                if (!merged.isEmpty()) {
                                    int size = merged.size();
                                    int index = 0;
                                    while (true) {
                                        if (index >= size) {
                                            duplicate = 0;
                                            break;
                                        }
                                        Object item = merged.get(index);
                                        index++;
                                        BlockEntry existing = (BlockEntry) item;
                                        // A duplicate needs the same type, the same target by
                                        // reference, and a value equal ignoring case. For example,
                                        // "Ads.Example.com" is skipped after "ads.example.com".
                                        if (existing.type == type && existing.target == rule.target) {
                                            String existingValue = existing.value;
                                            if (existingValue == null ? false : existingValue.equalsIgnoreCase(value)) {
                                                duplicate = 1;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (invalid == 0 && duplicate == 0) {
                                    // Kept rules get a fresh id, the normalized value, and both
                                    // timestamps set to this import's single clock reading.
                                    merged.add(BlockEntry.copy(rule, SettingsRepository.newId(), null, value, null, false, null, null, currentTimeMillis,
                                            currentTimeMillis, 0L, 0L, 122));
                                    added++;
                                } else {
                                    skipped++;
                                }
                                duplicate = 0;
                            }
                            // The state is replaced with the merged list before saveBlockList
                            // runs.
                            rules.updateState(null, merged);
                            repository.saveBlockList();
                            counts = new ImportCounts(added, skipped);
                        }
                        int addedCount = counts.added;
                        int skippedCount = counts.skipped;
                        // For example, 3 added and 0 skipped reports "Imported 3 entries.", while
                        // any skips add the skipped count with a duplicate-or-invalid note instead
                        // of the period.
                        onResult.invoke("Imported " + addedCount + " entries"
                                + (skippedCount > 0 ? Strings.surround(skippedCount, ", skipped ", " duplicate or invalid lines.") : "."));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ModifierEffectHolder holder = (ModifierEffectHolder) this.first;
                    Effect previous = (Effect) this.second;
                    Effect effect = (Effect) o;
                    // The previous effect and the incoming one are paired, and the pair replaces
                    // the holder's state.
                    CombinedEffect combined = new CombinedEffect(previous, effect);
                    holder.state.setValue(combined);
                    return Unit.INSTANCE;
                }
        }
    }
}
