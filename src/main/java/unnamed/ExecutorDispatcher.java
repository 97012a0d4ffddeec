package unnamed;

import java.util.concurrent.Executor;

/** An executor work is dispatched to (camera-pipe's camera executor as ThreadConfig holds it). */
public interface ExecutorDispatcher extends Executor {
}
