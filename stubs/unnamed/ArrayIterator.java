// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator (another name).
package unnamed;

public abstract class ArrayIterator extends ArrayIteratorBase {
}
