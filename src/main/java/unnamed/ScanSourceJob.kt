package unnamed

/**
 * The coroutine DeferredAction launches for a scan source (kind 4, and kind 5 through ScanFlows):
 * it loads the source and puts what it gives into result.
 */
class ScanSourceJob(
    @JvmField val source: ScanSource,
    @JvmField val result: MutableValue,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), BinaryFunction {

    override fun create(value: Any?, completion: Continuation): Continuation =
        ScanSourceJob(source, result, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as ScanSourceJob).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        Preconditions.check(result)
        this.result.value = source.load()
        return UnitValue.INSTANCE
    }
}
