/*
 * Composes the details screen's Block/Allow row by handing the ActionCallback's shared target
 * value to StateContent of kind 1.
 */
package unnamed;

public final class ActionRowContent implements TriFunction {
    public final ActionCallback action;

    public ActionRowContent(ActionCallback action, byte kind) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return new StateContent(this.action.target, (byte) 1).invoke(scope, composer, changed);
    }
}
