/*
 * Three helpers: one wraps a zq in an xq and adds it to a z72 chain, one fetches a y72 node's
 * interop View, and one fills a %s template even when an argument's toString throws.
 */
package unnamed;

import android.view.View;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ViewUtils {
    public static final z72 attachScope(z72 chain, zq scope) {
        return chain.d(new xq(scope));
    }

    public static final View getInteropView(y72 node) {
        ed interopHolder = it5.h(node.T).h0;
        // If the holder or its view is missing, zy0.o gets a message and null is returned.
        View view = interopHolder != null ? interopHolder.getInteropView() : null;
        if (view != null) {
            return view;
        } else {
            zy0.o("Could not fetch interop view");
            return null;
        }
    }

    public static String lenientFormat(String template, Object... args) {
        // The first pass overwrites each slot of the caller's array with its string form. A
        // toString that throws is logged at WARNING and replaced by a marker naming the class, the
        // identity hash and the exception type.
        for (int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            String formatted;
            if (arg == null) {
                formatted = "null";
            } else {
                try {
                    formatted = arg.toString();
                } catch (Exception e) {
                    // Default object toString fallback
                    String defaultToString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings",
                                    "lenientToString", "Exception during lenientFormat for " + defaultToString, e);
                    formatted = "<" + defaultToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = formatted;
        }

        // The initial capacity allows about 16 characters per argument.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        int argIndex = 0;

        // Each %s, in order, takes the next argument, and any %s left after the arguments run out
        // stays literal; the template "a%sb%s" with the single argument x gives "axb%s".
        while (argIndex < args.length) {
            int placeholderIndex = template.indexOf("%s", templateStart);
            if (placeholderIndex == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderIndex);
            builder.append(args[argIndex++]);
            templateStart = placeholderIndex + 2;
        }

        builder.append(template, templateStart, template.length());

        // Arguments left over are appended in brackets: "a%s" with x and y gives "ax [y]".
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex++]);
            while (argIndex < args.length) {
                builder.append(", ");
                builder.append(args[argIndex++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }


    public abstract qq5 createRenderer(b94 spec);
}
