package unnamed;

/** Hears an observable's values (CameraX's Observable.Observer): each new value, or the error it failed with. */
public interface ValueObserver {
    void onValue(Object value);

    void onError(Throwable error);
}
