/*
 * Pairs a bounds provider with a suspended call and renders both in toString.
 */
package unnamed;

public final class RequestDescriptor {
    public final BoundsProvider bounds;
    public final SuspendedCall continuation;

    public RequestDescriptor(BoundsProvider boundsProvider, SuspendedCall suspendedCall) {
        this.bounds = boundsProvider;
        this.continuation = suspendedCall;
    }

    @Override
    public final String toString() {
        // Looks up the rh0 element keyed by rh0.V in the continuation's context; when it is
        // present, its U string appears in brackets after the hash.
        rh0 coroutineName = (rh0) this.continuation.context.C(rh0.V);
        String str = coroutineName != null ? coroutineName.U : null;
        int hashCode = hashCode();
        Radix.check(16);
        // Example: a hash of 255 with no such element gives "Request@ff(currentBounds()=…,
        // continuation=…)".
        String num = Integer.toString(hashCode, 16);
        StringBuilder builder = new StringBuilder("Request@");
        builder.append(num);
        builder.append(str != null ? CoreUtils.surround("[", str, "](") : "(");
        builder.append("currentBounds()=");
        builder.append(this.bounds.currentBounds());
        builder.append(", continuation=");
        builder.append(this.continuation);
        builder.append(')');
        return builder.toString();
    }
}
