// Stand-in for Compose foundation's selection Handle enum.
package unnamed;

public enum ha0 {
    Cursor, SelectionStart, SelectionEnd
}
