package unnamed;

/** The factory BcJsseSupport offers for sockets made later (OkHttp's DeferredSocketAdapter.Factory); no caller asks it for an adapter yet. */
public final class dq {
}
