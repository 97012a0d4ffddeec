package unnamed;

/** The scope scrolls run in (Compose's ScrollScope): scrollBy answers how much was taken. */
public interface ScrollScope {
    float scrollBy(float delta);
}
