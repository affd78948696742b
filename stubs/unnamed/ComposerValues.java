// Stand-in for Compose's Composer.Empty (another name): the same object as ko.a.
package unnamed;

public final class ComposerValues {
    public static final EmptySlot EMPTY = ko.a;
}
