// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement (base of context elements).
package unnamed;

public class ElementBase {
}
