package unnamed;

/**
 * One class serves four deferred composable calls, and kind selects which one runs. Constructors
 * store arguments in slots that do not follow their parameter names, and invoke reads them back
 * from those same slots.
 */
public final class DeferredLayoutCall implements PairCallback
{
    public final byte kind;
    public final Object arg0;
    public final boolean flag;
    public final Action arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final int changedFlags;

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Bit 1 is forced on so the replayed call always executes rather than skipping.
        final int changed = RecomposeUtil.updateChangedFlags(this.changedFlags | 0x1);
        switch (this.kind) {
            // Kind 3 falls to this default branch.
            default: {
                final UiLambda first = (UiLambda)this.arg0;
                final UiLambda second = (UiLambda)this.arg2;
                final UiLambda third = (UiLambda)this.arg4;
                final PairCallback content = (PairCallback)this.arg3;
                final Action action = (Action)this.arg5;
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                ThreeSlotLayout.composeContent(first, second, third, content, this.flag, this.arg1, action, composer, changed);
                break;
            }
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

    public DeferredLayoutCall(final UiLambda arg0, final UiLambda arg2, final UiLambda arg4, final PairCallback arg3, final boolean flag, final Action arg1, final Action arg5, final int changedFlags) {
        this.kind = 3;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.changedFlags = changedFlags;
    }

    public DeferredLayoutCall(final UiLambda arg0, final boolean flag, final ClickAction arg2, final UiModifier arg3, final PairCallback arg4, final ShapeSpec arg5, final ContentSlot slot, final int changedFlags) {
        this.kind = 2;
        this.arg0 = arg0;
        this.flag = flag;
        // The ClickAction arrives as arg2 but is stored in arg1. The PairCallback arrives as arg4
        // and is stored in arg2, where invoke reads it.
        this.arg1 = arg2;
        this.arg3 = arg3;
        this.arg2 = arg4;
        this.arg4 = arg5;
        this.arg5 = slot;
        this.changedFlags = changedFlags;
    }

    public DeferredLayoutCall(final ItemSpec arg0, final boolean flag, final ClickAction arg2, final UiLambda arg3, final UiModifier arg4, final PairCallback arg5, final PaddingSpec padding, final int changedFlags) {
        this.kind = 1;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.arg3 = arg4;
        this.arg4 = arg5;
        this.arg5 = padding;
        this.changedFlags = changedFlags;
    }

    public DeferredLayoutCall(final FieldState arg0, final Action arg2, final StyleSpec arg3, final StyleSpec arg4, final UiModifier arg5, final boolean flag, final ColorSpec colors, final int changedFlags) {
        this.kind = 0;
        this.arg0 = arg0;
        // The Action arrives as arg2 and is stored in arg1. The modifier arrives as arg5 and is
        // stored in arg3.
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.arg4 = arg4;
        this.arg3 = arg5;
        this.flag = flag;
        this.arg5 = colors;
        this.changedFlags = changedFlags;
    }
}
