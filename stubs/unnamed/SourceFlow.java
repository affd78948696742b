// Stand-in for kotlinx.coroutines.flow.Flow (another name).
package unnamed;

public interface SourceFlow extends Flow {
}
