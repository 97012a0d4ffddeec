/*
 * One-argument function whose behaviour is picked by kind, with captured meaning something
 * different per case: kinds 0 and 3 return equality tests, kind 2 returns a packed j90 value, and
 * the rest perform side effects and return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class SwitchLambda extends ComposeBase implements Action2 {
    public final Object captured;
    public final byte kind;

    public SwitchLambda(Object capturedExpr, byte kind) {
        super(1);
        this.kind = kind;
        this.captured = capturedExpr;
    }

    @Override
    public final Object invoke(Object arg) {
        byte type = this.kind;
        Object unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (type) {
            case 0: {
                // Kind 0 is true when Objects2.b accepts arg and captured; kind 3 negates the same
                // test against the captured ay3's current d value.
                return Objects2.b(arg, captured);
            }
            case 1: {
                Event event = (Event) arg;
                ArrayList list = (ArrayList) captured;
                int i = 0;
                // The size is read once, so items appended to the list during the loop are not
                // visited.
                for (int size = list.size(); i < size; i++) {
                    ln2 ln2Var = (ln2) list.get(i);
                    Event.g(event, ln2Var, 0, 0);
                }
                break;
            }
            case 2: {
                FloatRect2 local = (FloatRect2) arg;

                // b and a are clamped to [0, 1] and c and d to [-0.5, 0.5], then passed in the
                // order b, c, d, a; for example b 1.3, c -0.7, d 0.2, a 0.4 become 1.0, -0.5, 0.2,
                // 0.4.
                float r9;
                {
                    float vBounded = local.b;
                    if (vBounded < 0.0f) vBounded = 0.0f;
                    boolean gt = vBounded > 1.0f;
                    if (gt) vBounded = 1.0f;
                    r9 = vBounded;
                }
                float r10;
                {
                    float lowerBound = local.c;
                    if (lowerBound < -0.5f) lowerBound = -0.5f;
                    boolean gt = lowerBound > 0.5f;
                    if (gt) lowerBound = 0.5f;
                    r10 = lowerBound;
                }
                float r11;
                {
                    float lowerBound = local.d;
                    if (lowerBound < -0.5f) lowerBound = -0.5f;
                    boolean gt = lowerBound > 0.5f;
                    if (gt) lowerBound = 0.5f;
                    r11 = lowerBound;
                }
                float r12;
                {
                    float lowerBound = local.a;
                    if (lowerBound < 0.0f) lowerBound = 0.0f;
                    boolean gt = lowerBound > 1.0f;
                    if (gt) lowerBound = 1.0f;
                    r12 = lowerBound;
                }
                // The clamped values are combined with s90.x by ArrayUtil.a, converted with the
                // captured q90 through j90.a, and boxed in a new j90.
                long localPacked = j90.a(
                        ArrayUtil.a(r9, r10, r11, r12, s90.x),
                        (q90) captured
                );
                unit = new j90(localPacked);
                return unit;
            }
            case 3: {
                return !Objects2.b(arg, ((ay3) captured).d.getValue());
            }
            case 4: {
                ((Slot) arg).c(((Number) ((qj3) captured)
                        .getValue()).floatValue());
                break;
            }
            case 5: {
                vt0 ctx = (vt0) arg;
                rd1 mapNode = (rd1) captured;
                Sprite sprite = mapNode.l;
                // If mapNode.n or mapNode.A is false or there is no sprite, mapNode.c runs
                // directly with the context as given.
                if (!mapNode.n || !mapNode.A || sprite == null) {
                    mapNode.c(ctx);
                    return unit;
                }
                BackendRequest req = ctx.H();
                // The request state saved here is restored by StringBuilders.u in the finally
                // block, so the restore runs even if mapNode.c throws.
                long saved = req.t();
                req.o().l();
                try {
                    Matrix2 proj = (Matrix2) req.T;
                    BackendRequest base = (BackendRequest) proj.U;
                    base.o().s(sprite);
                    rd1 mapCell = (rd1) captured;
                    mapCell.c(ctx);
                } finally {
                    StringBuilders.u(req, saved);
                }
                break;
            }
            default: {
                // The throwable is not used; any call cancels the captured Future2 with false.
                Throwable error = (Throwable) arg;
                Future2 fetchJob = (Future2) captured;
                fetchJob.cancel(false);
                break;
            }
        }

        // Cases that break return Unit.INSTANCE.
        return unit;
    }
}
