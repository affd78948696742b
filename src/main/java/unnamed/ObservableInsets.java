package unnamed;

/**
 * An implementation of [Insets] which keeps its value in a [MutableState].
 */
public final class ObservableInsets implements Insets {

    public final String name;
    /**
     * The insets live in Compose state, so readers are observed and updated after setInsets.
     */
    public final MutableState insetsState;

    /**
     * Creates an instance of [ObservableInsets] with [initialValue] and [name].
     *
     * @param initialValue the initial insets value.
     */
    public ObservableInsets(InsetsValue initialValue, String name) {
        this.name = name;
        // initialValue is stored in the state holder, and name identifies this instance in
        // toString.
        this.insetsState = StateFactory.mutableStateOf(initialValue);
    }

    /**
     * Returns the length of the left side, in pixels.
     */
    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        // Density and layout direction are ignored; the stored values are already pixels per side.
        return getInsets().left;
    }

    /**
     * Returns the length of the top side, in pixels.
     */
    @Override
    public int getTop(Density density) {
        return getInsets().top;
    }

    /**
     * Returns the length of the right side, in pixels.
     */
    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    /**
     * Returns the length of the bottom side, in pixels.
     */
    @Override
    public int getBottom(Density density) {
        return getInsets().bottom;
    }

    /**
     * The current [InsetsValue] held in [insetsState].
     */
    public InsetsValue getInsets() {
        return (InsetsValue) this.insetsState.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObservableInsets)) {
            return false;
        }
        // Equality compares only the current insets, not the names.
        return ObjectsUtil.areEqual(this.getInsets(), ((ObservableInsets) other).getInsets());
    }

    public void setInsets(InsetsValue insets) {
        this.insetsState.setValue(insets);
    }

    @Override
    public int hashCode() {
        return this.getInsets().hashCode();
    }

    @Override
    public String toString() {
        int left = this.getInsets().left;
        int top = this.getInsets().top;
        int right = this.getInsets().right;
        int bottom = this.getInsets().bottom;
        return new StringBuilder(this.name).append("(left=").append(left).append(", top=").append(top).append(", right=").append(right).append(", bottom=").append(bottom).append(")").toString();
    }
}
