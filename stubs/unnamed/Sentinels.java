// Stand-in for Compose's Composer.Empty (another name): the same object as ko.a.
package unnamed;

public final class Sentinels {
    public static final EmptySentinel EMPTY = ko.a;
}
