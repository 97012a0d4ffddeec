package unnamed;

import java.util.List;

/** Describes how a type is serialized: its serial name, kind and elements. */
public interface TypeDescriptor {
    String getSerialName();

    DescriptorKind getKind();

    int getElementsCount();

    String getElementName(int index);

    List<TypeDescriptor> getTypeParameters();
}
