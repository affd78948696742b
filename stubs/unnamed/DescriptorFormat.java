// Stand-in for kotlinx.serialization's descriptor toString: name(element: type, ...).
package unnamed;

public final class DescriptorFormat {
    public static String describe(GeneratedSerialDescriptor d) {
        StringBuilder sb = new StringBuilder(d.name()).append('(');
        for (int i = 0; i < d.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(d.elementName(i)).append(": ").append(d.elementDescriptor(i).name());
        }
        return sb.append(')').toString();
    }
}
