/*
 * Builds, when invoked, an array of count descriptors, one per option of owner; each is an
 * object-kind serial descriptor with no elements, named by joining name and that option's element
 * name with a dot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Builds the element descriptors of a BoolOption: one object descriptor per option, named
 * "name.option".
 */
public final class ElementFactory implements Function0<Object> {
    public final int count;
    public final String name;
    public final BoolOption owner;

    public ElementFactory(int count, String name, BoolOption owner) {
        this.count = count;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Descriptor[] items = new Descriptor[this.count];
        for (int i = 0; i < this.count; i++) {
            // With count 2, indexes 0 and 1 each ask owner for their element name. A count of zero
            // returns an empty array.
            items[i] = DescriptorView.of(SerialDescriptorsKt.buildSerialDescriptor(
                    this.name + "." + this.owner.getElementName(i), StructureKind.OBJECT.INSTANCE,
                    new SerialDescriptor[0], builder -> Unit.INSTANCE));
        }
        return items;
    }
}
