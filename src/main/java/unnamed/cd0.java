package unnamed;

/** The structure decoder under the name SessionFindSerializer uses. */
public class cd0 extends CompositeDecoder {
    public cd0(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        super(decoder);
    }
}
