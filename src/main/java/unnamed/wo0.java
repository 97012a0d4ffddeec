package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Settings actions run in the screen's coroutine scope, by kind. Kind 2 "Send log": writes and
 * shares the app log (LogSender); failed tells whether it could not be written.
 */
public final class wo0 implements Function0<Object> {
    public final CoroutineScope scope;
    public final Context context;
    public final ScanSession session;
    public final ab2 failed;
    public final byte kind;

    public wo0(CoroutineScope scope, Context context, ScanSession session, ab2 failed, byte kind) {
        this.scope = scope;
        this.context = context;
        this.session = session;
        this.failed = failed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("settings action of kind " + kind);
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
            failed.setValue(!LogSender.send(context));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
