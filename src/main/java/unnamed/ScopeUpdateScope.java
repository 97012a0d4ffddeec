package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart scope under the name MarkIconKt reads it by: updateScope is its recompose lambda. */
public class ScopeUpdateScope extends pv2 {
    public Function2 updateScope;

    public ScopeUpdateScope(Composer composer) {
        super(composer);
    }

    @Override
    public Function2<? super Composer, ? super Integer, ?> block() {
        return updateScope != null ? updateScope : super.block();
    }
}
