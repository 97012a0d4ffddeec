package unnamed;

/** The controller a PlaybackState holds; its callers name the type but use no member of it. */
public interface Controller {
}
