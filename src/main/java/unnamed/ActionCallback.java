/*
 * Holds the rule target chosen on the details screen, in an observable value that starts at BLOCK.
 */
package unnamed;

// The Block/Allow choice of the details screen, read by its candidate buttons.
public final class ActionCallback {
    public final MutableValue target = new MutableValue(RuleTarget.BLOCK, null);

    public final RuleTarget target() {
        return (RuleTarget) this.target.getValue();
    }
}
