package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that fetches a URL as text (kind 5, the update check's version.json) with
 * the update check's shared fetcher. It answers null when the fetch fails, so the caller logs a
 * failed check. It never suspends; it runs on the context it is given (the IO threads).
 */
public final class UrlFetchLambda implements Function2 {
    public final String url;
    public final Continuation continuation;
    public final byte kind;

    public UrlFetchLambda(String url, Continuation continuation, byte kind) {
        this.url = url;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            return ((UrlFetcher) UpdateChecker.instance.getValue()).getText(url);
        } catch (Exception e) {
            return null;
        }
    }
}
