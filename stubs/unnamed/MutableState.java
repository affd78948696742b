// Stand-in for Compose's MutableState: a write schedules one whole-tree recomposition.
package unnamed;

public interface MutableState extends State, StateValue, gs1, ReadableState, StateLike {
    void setValue(Object value);
}
