package unnamed;

/**
 * The companion of a find (ItemViewModel.Companion): hands out its serializer. ItemCompanion and
 * ItemViewModelCompanion are the same companion under the names other callers use.
 */
public class jc3 {
    jc3() {
    }

    public final Codec2 serializer() {
        return SessionFindSerializer.INSTANCE;
    }
}
