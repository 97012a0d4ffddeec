/*
 * Copies the current text selection to the clipboard. When emitOnEmpty is set, it also collapses
 * the selection to its end and hides the handles. started is set just before setClip, and once it
 * is true a later entry only rethrows a failure in the outcome and returns Unit.
 */
package unnamed

class StateEmitter(
    val viewModel: ItemProvider,
    val emitOnEmpty: Boolean,
    completion: CoroutineContinuation,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    var started = false

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return StateEmitter(viewModel, emitOnEmpty, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ScopeHandle, p2 as CoroutineContinuation) as StateEmitter)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        val wasStarted = started
        var textFieldValue: AnnotatedText? = null
        val unit = UnitValue.INSTANCE
        if (wasStarted) {
            if (wasStarted) {
                ResultChecks.throwOnFailure(outcome)
                return unit
            }
            ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(outcome)

        // With a collapsed selection nothing is captured and the clipboard is left alone. For
        // example, selection 3..8 with emitOnEmpty becomes the range 8..8 over the same text.
        if (!IntUtils.isCollapsed(viewModel.currentValue().selection)) {
            textFieldValue = SelectionText.selectedText(viewModel.currentValue())
            if (emitOnEmpty) {
                val offset = IntUtils.end(viewModel.currentValue().selection)
                val emptyLong = TextRangeUtils.createRange(offset, offset)
                val emptyUTextFieldValue = ItemProvider.createValue(viewModel.currentValue().text, emptyLong)
                viewModel.onValueChange.invoke(emptyUTextFieldValue)
                viewModel.setHandleState(HandleState.None)
            }
        }

        if (textFieldValue != null) {
            val clipboard = viewModel.clipboard
            // Without a clipboard the selected text is dropped and started stays false.
            if (clipboard != null) {
                val textRecordEvent = ClipConversions.toClipEntry(textFieldValue)
                started = true
                (clipboard as PlatformClipboard).setClip(textRecordEvent)
            }
        }
        return unit
    }
}
