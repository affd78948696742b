// Stand-in for kotlinx.serialization's KSerializer with its descriptor.
package unnamed;

public interface ElementSerializer extends KSerializer {
    TypeDescriptor descriptor();
}
