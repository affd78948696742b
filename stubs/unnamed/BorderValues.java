// Stand-in for Material3's MenuItemColors (text, leading, trailing; then the disabled three).
package unnamed;

/**
 * Without equals, unlike MenuItemColors, matching colour sets compare unequal.
 */
public final class BorderValues {
    public final long text;
    public final long leading;
    public final long trailing;
    public final long disabledText;
    public final long disabledLeading;
    public final long disabledTrailing;

    public BorderValues(long text, long leading, long trailing, long disabledText, long disabledLeading, long disabledTrailing) {
        this.text = text;
        this.leading = leading;
        this.trailing = trailing;
        this.disabledText = disabledText;
        this.disabledLeading = disabledLeading;
        this.disabledTrailing = disabledTrailing;
    }
}
