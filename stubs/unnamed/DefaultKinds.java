// Stand-in for kotlinx.serialization's StructureKind.CLASS.
package unnamed;

public final class DefaultKinds {
    public static final NodeKind STRUCTURE = new NodeKind("CLASS");
}
