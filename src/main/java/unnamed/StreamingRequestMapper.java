/*
 * Two mappers over one wq2 repository, both of which ignore their Void input: apply returns
 * repository.d.g(), and apply_4 switches the repository to cr2.STREAMING through b() and returns
 * null.
 */
package unnamed;

public final class StreamingRequestMapper implements ValueMapper, na1 {

    public final wq2 repository;

    public StreamingRequestMapper(final wq2 repository) {
        this.repository = repository;
    }

    @Override
    public k12 apply(Object obj) {
        Void v = (Void) obj;
        return repository.d.g();
    }

    @Override
    public Object apply_4(Object obj) {
        Void v = (Void) obj;
        cr2 mode = cr2.STREAMING;
        repository.b(mode);
        return null;
    }
}
