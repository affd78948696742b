/*
 * Contract for filters that judge a span of text, start to end, against an edit target.
 */
package unnamed;

public interface CharSequenceFilter {
    Object getValue();

    boolean accept(CharSequence s, int start, int end, EditTarget target);
}
