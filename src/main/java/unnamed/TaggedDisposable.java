package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** The result of a disposable effect by kind; kind 1 holds nothing, so its dispose has nothing to release. */
public final class TaggedDisposable implements DisposableHandle {
    public final byte kind;

    public TaggedDisposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind != 1) {
            throw new IllegalArgumentException("TaggedDisposable kind " + kind);
        }
    }
}
