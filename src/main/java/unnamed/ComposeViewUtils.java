/*
 * Two groups of helpers. escapeByteString turns a byte sequence into text with backslash escapes.
 * The view helpers walk up the view tree, reading tags by resource id: findCommonTagLevel finds
 * how far up a tag keeps one value, and findComposeHost uses that level for the lifecycle-owner
 * and saved-state-owner tags, together with getComposeViewContext, to decide where the walk stops.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import dev.jalrovex.app.R;

import java.lang.ref.WeakReference;

public abstract class ComposeViewUtils {
    /**
     * The builder is sized to the byte count, the least the output can be.
     */
    public static String escapeByteString(ByteSequence byteSequence) {
        StringBuilder sb = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte value = byteSequence.byteAt(i);
            // Double quote, single quote and backslash are each written as a backslash and the
            // character.
            if (value == 34) {
                sb.append("\\\"");
            } else if (value == 39) {
                sb.append("\\'");
            } else if (value != 92) {
                switch (value) {
                    case 7:
                        sb.append("");
                        break;
                    case 8:
                        sb.append("");
                        break;
                    case 9:
                        sb.append("");
                        break;
                    case 10:
                        sb.append("");
                        break;
                    case 11:
                        sb.append("");
                        break;
                    case 12:
                        sb.append("");
                        break;
                    case 13:
                        sb.append("");
                        break;
                    default:
                        // Printable ASCII, 32 to 126, is copied unchanged.
                        if (value >= 32 && value <= 126) {
                            sb.append((char) value);
                            break;
                        } else {
                            // Non-printable bytes become three-digit octal escapes.
                            sb.append('\\');
                            // Masking after the unsigned shift keeps only bits 7-6, 5-3 and 2-0 of
                            // the signed byte, so high bytes escape as their unsigned value. For
                            // example, byte 0xC8 (-56) gives digits 3, 1, 0, which is "\310".
                            sb.append((char) (((value >>> 6) & 3) + 48));
                            sb.append((char) (((value >>> 3) & 7) + 48));
                            sb.append((char) ((value & 7) + 48));
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * Walks up from view, counting levels, and returns the highest level whose tag i equals the
     * first non-null tag seen. The walk stops at the first tag that differs. If no view carries
     * the tag, the result is Integer.MAX_VALUE. For example, equal tags at levels 0 and 2 and a
     * different one at level 3 give 2.
     */
    public static final int findCommonTagLevel(View view, int i) {
        int level = 0;
        Object firstTag = null;
        int result = Integer.MAX_VALUE;
        while (view != null) {
            Object tag = view.getTag(i);
            if (tag != null) {
                if (firstTag == null) {
                    firstTag = tag;
                } else if (!tag.equals(firstTag)) {
                    break;
                }
                result = level;
            }
            level++;
            ViewParent parent = ViewParents.parentOf(view);
            // A parent that is not a View ends the walk.
            if (!(parent instanceof View)) {
                parent = null;
            }
            view = (View) parent;
        }
        return result;
    }

    /**
     * A detached view is returned unchanged. Otherwise the walk climbs to min, the lower of the
     * two tag levels. There it returns that view if its parent is a ViewGroup, or else the child
     * it came from. Any view along the way that carries a compose view context is returned first.
     */
    public static final View findComposeHost(View view) {
        if (!view.isAttachedToWindow()) {
            return view;
        }
        int i = 0;
        int min = Math.min(findCommonTagLevel(view, R.id.view_tree_lifecycle_owner), findCommonTagLevel(view, R.id.view_tree_saved_state_registry_owner));
        View previous = view;
        View beforePrevious = previous;
        while (view != null) {
            if (i == min) {
                return view.getParent() instanceof ViewGroup ? view : previous;
            }
            if (getComposeViewContext(view) != null) {
                return view;
            }
            i++;
            ViewParent parent = ViewParents.parentOf(view);
            View next = parent instanceof View ? (View) parent : null;
            beforePrevious = previous;
            previous = view;
            view = next;
        }
        // Reached only when neither stop applies; this is the child of the topmost view. For the
        // chain A, B, C with C at the root, the result is B. A lone root view returns itself.
        return beforePrevious;
    }

    /**
     * Returns null when the tag is missing, is not a WeakReference, or its referent has been
     * collected.
     */
    public static final ComposeViewContext getComposeViewContext(View view) {
        WeakReference weakReference;
        Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        if (tag instanceof WeakReference) {
            weakReference = (WeakReference) tag;
        } else {
            weakReference = null;
        }
        if (weakReference != null) {
            return (ComposeViewContext) weakReference.get();
        }
        return null;
    }
}
