// Stand-in for WorkManager's Operation.State (under the name its caller uses): the base of the
// states an enqueued operation reports (InProgressState is one); its callers call nothing on it.
package unnamed;

public abstract class StateBase {
}
