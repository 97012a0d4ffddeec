package unnamed;

/** A sign-in response: its status and, on success, the resolved account. */
public final class ParcelableRequest {
    public final SignInOptionsParcel status;
    public final ResolveResult resolveResult;

    public ParcelableRequest(SignInOptionsParcel status, ResolveResult resolveResult) {
        this.status = status;
        this.resolveResult = resolveResult;
    }
}
