/*
 * Value holder that pairs a string tag with an interaction object that may be null. Equality and
 * hashing use both fields, and the text form shows only the tag.
 */
package unnamed;

public final class ClickableLinkAnnotation extends pn0 {
    public final String tag;
    public final oz1 linkInteraction;

    public ClickableLinkAnnotation(String tag, oz1 linkInteraction) {
        this.tag = tag;
        this.linkInteraction = linkInteraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClickableLinkAnnotation) {
                ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
                // The tag is compared with String.equals, so a null tag here throws. The
                // interaction pair is compared through yf0.g.
                return this.tag.equals(clickableLinkAnnotation.tag) && yf0.g(this.linkInteraction, clickableLinkAnnotation.linkInteraction);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tag.hashCode() * 31;
        oz1 linkInteraction = this.linkInteraction;
        // A null linkInteraction adds 0. For example, tag "a" (hash 97) with null gives (97 * 31 +
        // 0) * 31 = 93217.
        return (hashCode + (linkInteraction != null ? linkInteraction.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return Strings.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
