// Stand-in for kotlinx.serialization's SerialDescriptor.
package unnamed;

import java.util.List;

public interface TypeDescriptor {
    String name();

    NodeKind kind();

    int size();

    String elementName(int index);

    /**
     * Abstract here, while SerialDescriptor defaults isNullable to false.
     */
    boolean isNullable();

    List elementAnnotations(int index);

    TypeDescriptor elementDescriptor(int index);

    boolean isElementOptional(int index);

    List getAnnotations();

    int indexOf(String name);

    boolean isInline();
}
