package unnamed;

public final class ActionModifier extends BaseSource implements DisposableHandler {
    public r91 action;

    @Override
    public final void handle(Disposable disposable) {
        this.action.invoke(disposable);
        disposable.dispose();
    }
}
