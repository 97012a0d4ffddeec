package unnamed;

/** The unknown-element failure under the name SessionFindSerializer uses. */
public final class r04 extends SerializationException {
    public r04(int index) {
        super(index);
    }
}
