package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The descriptor a generated serializer builds for its class: the serial name, then one
 * addElement call per property in declaration order.
 */
public class Option extends PluginGeneratedSerialDescriptor implements Descriptor {
    public Option(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    // The same name also stands for one option of the settings catalogue (SettingsFactory kind
    // 18): the fields below are set only by that constructor.
    public String key;
    public Section category;
    public String title;
    public String description;
    public SettingValue value;
    /** Listed under "advanced" rather than in the section's main list. */
    public boolean advanced;
    /** The catalogue's second flag; nothing in this tree reads it. */
    public boolean live;

    /** A settings option: its ScanSettings field name as key, section, texts and control. */
    public Option(String key, Section category, String title, String description, SettingValue value, boolean advanced, boolean live) {
        super(key, null, 0);
        this.key = key;
        this.category = category;
        this.title = title;
        this.description = description;
        this.value = value;
        this.advanced = advanced;
        this.live = live;
    }
}
