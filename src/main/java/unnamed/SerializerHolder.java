/*
 * Returns FlowVerdict.cachedSerializer's value cast to KSerializer.
 */
package unnamed;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) FlowVerdict.cachedSerializer.getValue();
    }
}
