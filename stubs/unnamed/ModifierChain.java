// Stand-in for Compose's Modifier (then).
package unnamed;

public interface ModifierChain {
    ModifierChain then(ModifierElement element);
}
