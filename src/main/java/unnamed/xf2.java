package unnamed;

/** Something an owner closes with itself: e releases it. */
public interface xf2 {
    void e();
}
