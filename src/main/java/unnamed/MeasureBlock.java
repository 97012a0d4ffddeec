package unnamed;

/**
 * The measure policy of a subcompose layout (ComposeDialogs.Panel): measures with the given
 * constraints, composing what it needs through the scope's subcompose.
 */
public interface MeasureBlock {
    MeasureResult measure(ViewState.Scope scope, long constraints);
}
