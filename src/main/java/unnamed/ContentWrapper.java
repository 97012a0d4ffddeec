/*
 * Runs hosted content as a composable body: when the composer says the group must execute, it
 * invokes the content, otherwise it skips to the group end. Equality and hash follow the content's
 * identity, so two wrappers holding the same content object compare equal and hash alike.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of PreviewComposables.ContentHost (kind 3): runs the hosted content, a composable
 * lambda (composer, changed) where it is one, else its factory.
 */
public class ContentWrapper implements ba1, Function2<Object, Object, Object> {
    public final Object content;
    public final byte kind;

    public ContentWrapper(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of changed goes in as the first argument; a value of 2 in the low two bits makes
        // the second argument false, which lets the composer take the skip branch.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (content instanceof Function2) {
                ((Function2) content).invoke(composer, Integer.valueOf(0));
            } else {
                ((Composable) content).create();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((ContentWrapper) other).content == content;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(content);
    }
}
