package unnamed;

/**
 * The receiver of a measure block: the scope a layout measures its children in. The lambdas that
 * only take it as receiver (OpcodeDispatcher 1/9/22, SwitchFunction 10/11) read nothing from it.
 */
public class MeasureContext {
}
