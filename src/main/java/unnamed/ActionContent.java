package unnamed;

public final class ActionContent implements Function2 {
    public final BlockEntry state;
    public final SettingsRepository content;

    public ActionContent(BlockEntry state, SettingsRepository content) {
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer helper = (Composer)obj0;
        int i = ((Number)obj1).intValue();
        // Runs the body only when the composer asks for it; otherwise the group is skipped.
        if (helper.shouldExecute(i & 1, (i & 3) != 2)) {
            BlockEntry state = this.state;
            boolean enabled = state.enabled;
            SettingsRepository content = this.content;
            boolean k = helper.changed(content);
            boolean d = helper.changed(state);
            // The non-short-circuit '|' makes both changed() calls run every time, so each records
            // its value.
            boolean changed = k|d;
            Object o = helper.rememberedValue();
            // The lambda is rebuilt only when content or state changed, or nothing was remembered
            // yet.
            if (changed || o == SuspendMarkers.EMPTY) {
                o = new ComposeLambdaInvoker(content, state, (byte) 7);
                helper.updateRememberedValue(o);
            }
            ChipFieldRenderer.render(enabled, (ContentRef)o, null, false, null, helper, 0, 124);
        } else {
            helper.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
