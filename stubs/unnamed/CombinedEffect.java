// Stand-in for two modifier effects combined into one.
package unnamed;

public final class CombinedEffect implements Effect {
    public final Effect first;
    public final Effect second;

    public CombinedEffect(Effect first, Effect second) {
        this.first = first;
        this.second = second;
    }
}
