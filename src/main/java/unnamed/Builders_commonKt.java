package unnamed;

/** The coroutine builders under the name the font loader calls them by (launch is CoroutineBuilders.launch). */
public final class Builders_commonKt extends CoroutineBuilders {
    private Builders_commonKt() {
    }
}
