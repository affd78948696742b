// Stand-in for a holder of the current modifier effect state.
package unnamed;

public class ModifierEffectHolder {
    public MutableState state;
}
