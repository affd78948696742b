/*
 * Describes a structured type whose element names, optional flags and annotation slots are filled
 * one at a time by addElement, while the element descriptors, type parameters and hash code are
 * computed lazily on first use. The name-to-index map is built only when the last slot is filled.
 * Until addElement has been called elementCount times, indexOf returns -3 for every name and
 * elementNames reads the initial map. Equality and hashing read the lazy values, so both need the
 * child serializers and type parameters to be resolvable.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratedSerialDescriptor implements TypeDescriptor, NamedElements {
    public final String name;
    public final SerializerFactory generator;
    public final int elementCount;
    /**
     * Starts at -1 so that the first addElement writes slot 0; afterwards it holds the index of
     * the most recently added element.
     */
    public int lastIndex;
    public final String[] names;
    /**
     * A null slot is reported as EmptyListHolder.EMPTY by elementAnnotations.
     */
    public final List[] annotations;
    public final boolean[] optional;
    public Map indices;
    /**
     * All three lazy values use the same DescriptorInitializer class, and the byte picks what it
     * computes: 0 the child serializers, 1 the type parameters, 2 the hash.
     */
    public final LazyValue childSerializers;
    public final LazyValue typeParameters;
    public final LazyValue hash;

    public GeneratedSerialDescriptor(String name, SerializerFactory generator, int elementCount) {
        this.name = name;
        this.generator = generator;
        this.elementCount = elementCount;
        this.lastIndex = -1;
        // Each name reads "[UNINITIALIZED]" until addElement writes its slot.
        String[] initialNames = new String[elementCount];
        for (int i = 0; i < elementCount; i++) {
            initialNames[i] = "[UNINITIALIZED]";
        }
        this.names = initialNames;
        int count = this.elementCount;
        this.annotations = new List[count];
        this.optional = new boolean[count];
        this.indices = EmptyMapHolder.EMPTY;
        LazyMode mode = LazyMode.PUBLICATION;
        this.childSerializers = AddressUtil.createLazy(mode, new DescriptorInitializer(this, (byte) 0));
        this.typeParameters = AddressUtil.createLazy(mode, new DescriptorInitializer(this, (byte) 1));
        this.hash = AddressUtil.createLazy(mode, new DescriptorInitializer(this, (byte) 2));
    }

    @Override
    public final String name() {
        return this.name;
    }

    @Override
    public NodeKind kind() {
        return DefaultKinds.STRUCTURE;
    }

    @Override
    public final int size() {
        return this.elementCount;
    }

    @Override
    public final String elementName(int index) {
        return this.names[index];
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GeneratedSerialDescriptor) {
            TypeDescriptor other = (TypeDescriptor) obj;
            // Equal only if the other object is also this class with the same name, the same
            // type-parameter array contents and the same size; after that, each element's
            // descriptor name and kind must match.
            if (this.name.equals(other.name())
                    && Arrays.equals((TypeDescriptor[]) this.typeParameters.getValue(),
                            (TypeDescriptor[]) ((GeneratedSerialDescriptor) obj).typeParameters.getValue())
                    && this.elementCount == other.size()) {
                int count = this.elementCount;
                for (int i = 0; i < count; i++) {
                    if (!EqualityUtil.same(elementDescriptor(i).name(), other.elementDescriptor(i).name())
                            || !EqualityUtil.same(elementDescriptor(i).kind(), other.elementDescriptor(i).kind())) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public final List elementAnnotations(int index) {
        List list = this.annotations[index];
        return list == null ? EmptyListHolder.EMPTY : list;
    }

    @Override
    public TypeDescriptor elementDescriptor(int index) {
        // Resolves the lazy child-serializer array on first call, so the index must be below
        // elementCount.
        return ((ElementSerializer[]) this.childSerializers.getValue())[index].descriptor();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.optional[index];
    }

    @Override
    public int hashCode() {
        return ((Number) this.hash.getValue()).intValue();
    }

    /**
     * Must be called at most elementCount times; one more call overruns the arrays. For example,
     * with elementCount 3 the calls fill slots 0, 1 and 2, and the third call builds the map
     * because 2 == 3 - 1.
     */
    public final void addElement(String elementName, boolean isOptional) {
        this.lastIndex++;
        String[] allNames = this.names;
        int index = this.lastIndex;
        allNames[index] = elementName;
        this.optional[index] = isOptional;
        this.annotations[index] = null;
        if (index == this.elementCount - 1) {
            HashMap hashMap = new HashMap();
            // A name that appears twice maps to its last index, because the later put replaces the
            // earlier one.
            for (int i = 0; i < allNames.length; i++) {
                hashMap.put(allNames[i], Integer.valueOf(i));
            }
            this.indices = hashMap;
        }
    }

    @Override
    public final List getAnnotations() {
        return EmptyListHolder.EMPTY;
    }

    @Override
    public final int indexOf(String elementName) {
        Integer num = (Integer) this.indices.get(elementName);
        if (num != null) {
            return num.intValue();
        }
        // -3 means the name is unknown, including any lookup made before the last element is
        // added.
        return -3;
    }

    @Override
    public final Set elementNames() {
        return this.indices.keySet();
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public String toString() {
        return DescriptorFormat.describe(this);
    }
}
