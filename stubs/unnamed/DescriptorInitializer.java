// Stand-in for the lazy initialisers of kotlinx.serialization's PluginGeneratedSerialDescriptor (children, type parameters, hash).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class DescriptorInitializer implements Command {
    public final GeneratedSerialDescriptor descriptor;
    public final byte kind;

    public DescriptorInitializer(GeneratedSerialDescriptor descriptor, byte kind) {
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public Object get() {
        GeneratedSerialDescriptor d = this.descriptor;
        switch (this.kind) {
            case 0:
                return d.generator == null ? new ElementSerializer[0] : d.generator.childSerializers();
            case 1: {
                ElementSerializer[] params = d.generator == null ? new ElementSerializer[0] : d.generator.typeParametersSerializers();
                TypeDescriptor[] result = new TypeDescriptor[params.length];
                for (int i = 0; i < params.length; i++) {
                    result[i] = params[i].descriptor();
                }
                return result;
            }
            default: {
                int names = 1;
                int kinds = 1;
                for (int i = 0; i < d.size(); i++) {
                    TypeDescriptor element = d.elementDescriptor(i);
                    names = 31 * names + Objects.hashCode(element.name());
                    kinds = 31 * kinds + Objects.hashCode(element.kind());
                }
                int hash = d.name().hashCode();
                hash = 31 * hash + Arrays.hashCode((TypeDescriptor[]) d.typeParameters.getValue());
                hash = 31 * hash + names;
                return 31 * hash + kinds;
            }
        }
    }
}
