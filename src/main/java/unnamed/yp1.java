package unnamed;

/** A job (kotlinx.coroutines.Job): its context element is found under v70.o0. */
public interface yp1 extends kh0 {
    @Override
    default lh0 getKey() {
        return v70.o0;
    }
}
