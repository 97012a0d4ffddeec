/*
 * Suspend lambda whose body is chosen by kind, each acting on one ItemProvider: 0 clears active, 1
 * reloads, 2 updates with the current active flag, and any other kind clears. create copies the
 * lambda with a new continuation; invoke builds such a copy and runs its body at once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ViewModelCoroutine extends no3 implements Function1 {
    public final byte kind;
    public final ItemProvider viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ItemProvider viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // The resumed value goes to ResultHandler.throwOnFailure before the view model is
                // touched.
                ResultHandler.throwOnFailure(obj);
                viewModel.active = false;
                return unit;
            case 1:
                ResultHandler.throwOnFailure(obj);
                viewModel.reload();
                return unit;
            case 2:
                ResultHandler.throwOnFailure(obj);
                // active is read when the body runs, not when the lambda was created.
                viewModel.update(viewModel.active);
                return unit;
            default:
                ResultHandler.throwOnFailure(obj);
                viewModel.clear();
                return unit;
        }
    }

    @Override
    public final mg0 create(mg0 continuation) {
        switch (this.kind) {
            case 0:
                return new ViewModelCoroutine(this.viewModel, continuation, (byte) 0);
            case 1:
                return new ViewModelCoroutine(this.viewModel, continuation, (byte) 1);
            case 2:
                return new ViewModelCoroutine(this.viewModel, continuation, (byte) 2);
            default:
                // Any kind other than 0 to 2 is copied as 3, which runs the same default body.
                return new ViewModelCoroutine(this.viewModel, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((ViewModelCoroutine) create((mg0) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ViewModelCoroutine) create((mg0) obj)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ViewModelCoroutine) create((mg0) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((ViewModelCoroutine) create((mg0) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    public ViewModelCoroutine(ItemProvider itemProvider, mg0 continuation, byte b) {
        super(1, continuation);
        this.kind = b;
        this.viewModel = itemProvider;
    }
}
