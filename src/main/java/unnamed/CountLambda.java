package unnamed;

/** Loads how many printings of the card name the installed catalogue has (the review's printing count). */
public final class CountLambda extends SuspendBlock {
    public final String cardName;
    public final ScanController scanController;
    public final byte kind;

    public CountLambda(String cardName, ScanController scanController, mg0 completion, byte kind) {
        super(2, completion);
        this.cardName = cardName;
        this.scanController = scanController;
        this.kind = kind;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new CountLambda(cardName, scanController, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return LocalPrintings.named(this.scanController, this.cardName).size();
    }
}
