package unnamed;

import java.util.concurrent.Executor;

/** An executor that runs the tasks handed to it, in order of arrival. */
public interface TaskExecutor extends Executor {
}
