// Stand-in for Compose's Composer.Empty (another name): the same object as ko.a.
package unnamed;

public final class ComposerSlots {
    public static final jo EMPTY = ko.a;
}
