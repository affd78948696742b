/*
 * Captures the arguments of one composable call so it can run later through invoke, which receives
 * a composer and a changed-flags argument. Invoke rebuilds the flags from the stored changedFlags
 * with bit 0x1 set. It casts each slot back to the type its kind's constructor stored there and
 * forwards the values to ThreeSlotLayout, SlotLayout, ItemLayout or AddressUtil composeContent,
 * returning Unit.INSTANCE in every branch. The slot each argument lands in differs per kind, so a
 * constructor and its invoke branch must be changed together.
 */
package unnamed;

/**
 * One class serves four deferred composable calls, and kind selects which one runs. Each
 * constructor stores its arguments in the slots arg0 to arg5, and invoke reads them back from the
 * slots its kind uses.
 */
public final class DeferredLayoutCall implements PairCallback
{
    /**
     * Fixed by the constructor. Kinds 0, 1 and 2 have their own branches, and kind 3 falls to the
     * default branch.
     */
    public final byte kind;
    public final Object arg0;
    public final boolean flag;
    /**
     * Typed Action, so the ClickAction values that kinds 1 and 2 store here must be Actions as
     * well.
     */
    public final Action arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Flags given at construction. Invoke ORs in 0x1 before passing them through
     * RecomposeUtil.updateChangedFlags, so stored flags of 6 reach it as 7.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int changed = RecomposeUtil.updateChangedFlags(this.changedFlags | 0x1);
        switch (this.kind) {
            // Kind 3 lands here. It reads the three UiLambda values from the even slots, content
            // from arg3 and the second action from arg5.
            default: {
                final UiLambda first = (UiLambda)this.arg0;
                final UiLambda second = (UiLambda)this.arg2;
                final UiLambda third = (UiLambda)this.arg4;
                final PairCallback content = (PairCallback)this.arg3;
                final Action secondAction = (Action)this.arg5;
                // The changed argument is only cast-checked: a non-Integer throws, and its value
                // is discarded in favour of changedFlags.
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                ThreeSlotLayout.composeContent(first, second, third, content, this.flag, this.arg1, secondAction, composer, changed);
                break;
            }
            // Kind 2 reads content from arg2, while kind 3 reads it from arg3 and kind 1 from
            // arg4. Each slot must be read as the type this kind's constructor stored there.
            case 2: {
                final UiLambda slotContent = (UiLambda)this.arg0;
                final ClickAction click = (ClickAction)this.arg1;
                final UiModifier modifier = (UiModifier)this.arg3;
                final PairCallback content = (PairCallback)this.arg2;
                final ShapeSpec shape = (ShapeSpec)this.arg4;
                final ContentSlot slot = (ContentSlot)this.arg5;
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                SlotLayout.composeContent(slotContent, this.flag, click, modifier, content, shape, slot, composer, changed);
                break;
            }
            case 1: {
                final ItemSpec item = (ItemSpec)this.arg0;
                final ClickAction click = (ClickAction)this.arg1;
                final UiLambda slotContent = (UiLambda)this.arg2;
                final UiModifier modifier = (UiModifier)this.arg3;
                final PairCallback content = (PairCallback)this.arg4;
                final PaddingSpec padding = (PaddingSpec)this.arg5;
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                ItemLayout.composeContent(item, this.flag, click, slotContent, modifier, content, padding, composer, changed);
                break;
            }
            // Kind 0 passes flag sixth, after the modifier, where the other kinds pass it second.
            // Its two StyleSpec values come from arg2 and arg4.
            case 0: {
                final FieldState field = (FieldState)this.arg0;
                final Action action = (Action)this.arg1;
                final StyleSpec style = (StyleSpec)this.arg2;
                final StyleSpec secondStyle = (StyleSpec)this.arg4;
                final UiModifier modifier = (UiModifier)this.arg3;
                final ColorSpec colors = (ColorSpec)this.arg5;
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                AddressUtil.composeContent(field, action, style, secondStyle, modifier, this.flag, colors, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 3 constructor: the three UiLambda values go to arg0, arg2 and arg4, content to arg3,
     * and the two actions to arg1 and arg5.
     */
    public DeferredLayoutCall(final UiLambda first, final UiLambda second, final UiLambda third, final PairCallback content, final boolean flag, final Action action, final Action secondAction, final int changedFlags) {
        this.kind = 3;
        this.arg0 = first;
        this.arg2 = second;
        this.arg4 = third;
        this.arg3 = content;
        this.flag = flag;
        this.arg1 = action;
        this.arg5 = secondAction;
        this.changedFlags = changedFlags;
    }

    public DeferredLayoutCall(final UiLambda slotContent, final boolean flag, final ClickAction click, final UiModifier modifier, final PairCallback content, final ShapeSpec shape, final ContentSlot slot, final int changedFlags) {
        this.kind = 2;
        this.arg0 = slotContent;
        this.flag = flag;
        this.arg1 = click;
        this.arg3 = modifier;
        this.arg2 = content;
        this.arg4 = shape;
        this.arg5 = slot;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 constructor, the only one that fills arg0 to arg5 in parameter order.
     */
    public DeferredLayoutCall(final ItemSpec item, final boolean flag, final ClickAction click, final UiLambda slotContent, final UiModifier modifier, final PairCallback content, final PaddingSpec padding, final int changedFlags) {
        this.kind = 1;
        this.arg0 = item;
        this.flag = flag;
        this.arg1 = click;
        this.arg2 = slotContent;
        this.arg3 = modifier;
        this.arg4 = content;
        this.arg5 = padding;
        this.changedFlags = changedFlags;
    }

    public DeferredLayoutCall(final FieldState field, final Action action, final StyleSpec style, final StyleSpec secondStyle, final UiModifier modifier, final boolean flag, final ColorSpec colors, final int changedFlags) {
        this.kind = 0;
        this.arg0 = field;
        this.arg1 = action;
        this.arg2 = style;
        this.arg4 = secondStyle;
        this.arg3 = modifier;
        this.flag = flag;
        this.arg5 = colors;
        this.changedFlags = changedFlags;
    }
}
