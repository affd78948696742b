/*
 * Renders one row of a connection list for each call. Each call gets an item scope, an index, a
 * composer and change flags. It first works out whether the row must run again, then draws the
 * record at that index with its selection state, a remembered click action and a divider. The
 * list, the selected id and the callback are fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ComposableItemRenderer implements Function4
{
    public final List items;
    public final String selectedId;
    public final Function1 onClick;
    
    public ComposableItemRenderer(final List items, final String selectedId, final Function1 onClick) {
        this.items = items;
        this.selectedId = selectedId;
        this.onClick = onClick;
    }
    
    @Override
    public final Object invoke(final Object scopeArg, final Object indexArg, final Object composerArg, final Object changedArg) {
        final ItemScope itemScope = (ItemScope)scopeArg;
        final int index = ((Number)indexArg).intValue();
        final Composer composer = (Composer)composerArg;
        final int changedFlags = ((Number)changedArg).intValue();
        int flags;
        // When the caller passes no change info for the scope (bits 0x6 clear), the composer is
        // asked instead: 4 marks the scope as changed, 2 as unchanged; the index gets 32 or 16 the
        // same way.
        if ((changedFlags & 0x6) == 0x0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        }
        else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when the masked flags equal 0x92: scope flag 2 and
        // index flag 16, both unchanged, with bit 0x80 set and bit 0 clear. When it is false,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(flags & 0x1, (flags & 0x93) != 0x92)) {
            final ConnectionRecord connectionRecord = (ConnectionRecord)this.items.get(index);
            composer.startReplaceGroup(1403020241);
            final boolean selected = CommonUtil.areEqual(connectionRecord.id, this.selectedId);
            final Function1 onClick = this.onClick;
            final boolean changed = composer.changed(onClick) | composer.changedInstance(connectionRecord);
            Object remembered = composer.rememberedValue();
            // The click action is rebuilt only when onClick or the record changed or no value is
            // stored yet; otherwise the row gets the same command object as in the last
            // composition.
            if (changed || remembered == ComposerSlots.EMPTY) {
                remembered = new ItemClickAction(onClick, connectionRecord, (byte)1);
                composer.updateRememberedValue(remembered);
            }
            final Command command = (Command)remembered;
            Components.connectionRow(connectionRecord, selected, command, composer, 0);
            Dividers.horizontalDivider(null, 0.0f, 0L, composer, 0, 7);
            composer.endGroup(false);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
