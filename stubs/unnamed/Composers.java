// Stand-in for Compose's Composer.Empty (another name): the same object as ko.a.
package unnamed;

public final class Composers {
    public static final EmptyMarker EMPTY = ko.a;
}
