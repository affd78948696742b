// Stand-in for Compose's Composer.Empty (another name): the same object as ko.a.
package unnamed;

public final class ComposerDefaults {
    public static final jo empty = ko.a;
}
