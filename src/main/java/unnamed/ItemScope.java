package unnamed;

/** The scope a lazy list's item content runs in (LazyItemScope); the stand-in's items use no member of it. */
public class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();
}
