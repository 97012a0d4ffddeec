package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * BasicTextField(value, onValueChange, ...) under its minified holder. The stand-in has no IME of
 * its own: the field's box carries the text-input semantics a keyboard (or a test) acts through:
 * "editableText" is the value, "setText" replaces it (through onValueChange, while enabled),
 * "imeAction" names the action key and "performImeAction" runs the keyboard action for it. The
 * decoration box is composed with the inner field, which shows the value in textStyle.
 */
public final class yn {
    private yn() {
    }

    @SuppressWarnings("unchecked")
    public static void a(String value, Function1 onValueChange, UiModifier modifier, boolean readOnly, mv3 textStyle, zs1 keyboardOptions,
                         xs1 keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
                         Function1 onTextLayout, oi3 cursorBrush, Function3 decorationBox, Composer composer, int changed) {
        composer.startReplaceGroup(-1502356781);
        String imeAction = keyboardOptions == null ? zs1.IME_DEFAULT : keyboardOptions.imeAction;
        Function1 action = keyboardActions == null ? null : keyboardActions.forKey(imeAction);
        ModifierChain field = ra3.a(modifier, false, properties -> {
            Map<String, Object> out = (Map<String, Object>) properties;
            out.put("editableText", value);
            out.put("imeAction", imeAction);
            if (!readOnly) {
                out.put("setText", (Function1) text -> {
                    onValueChange.invoke(singleLine ? ((String) text).replace('\n', ' ') : text);
                    return Unit.INSTANCE;
                });
            }
            if (action != null) {
                out.put("performImeAction", (kotlin.jvm.functions.Function0) () -> action.invoke(Unit.INSTANCE));
            }
            return Unit.INSTANCE;
        });
        Layouts.startLayout(composer, mq.c(v70.U, false), field);
        Function2 innerTextField = (c, flags) -> {
            ou3.b(value, null, textStyle.color, null, 0L, 0L, null, 0L, 2, false, singleLine ? 1 : Math.max(1, maxLines == 0 ? Integer.MAX_VALUE : maxLines),
                    0, textStyle, (Composer) c, 0, 24576, 114682);
            return Unit.INSTANCE;
        };
        decorationBox.invoke(innerTextField, composer, 6);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
