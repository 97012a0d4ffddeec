/*
 * Gathers unrelated helpers in one class: static utilities for typefaces, protocol-name parsing,
 * fitting a source frame into a canvas and checking package signatures, plus small implementations
 * of many single-method interfaces. The static helpers share no state and can be called in any
 * order. isTrustedPackage builds on matchSignature. mapKeyEventToAction turns a KeyEvent into a
 * KeyCommand by trying four lookup tables in turn. All instances run the same interface methods;
 * the type byte affects only toString.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.view.KeyEvent;

import java.util.List;

public class MiscHelpers implements ViewModelProviderFactory, ContentScaling, Action, HostListener, Converter,
        MessageInfoSource, IndexedHostListener, NameExtractor, IntTransform {
    public static MiscHelpers primaryInstance;
    public static MiscHelpers secondaryInstance;

    public static final MiscHelpers typeOne = new MiscHelpers((byte) 1);
    public static final IndexedOption textDirectionLtr = new IndexedOption(0);
    public static final IndexedOption textDirectionRtl = new IndexedOption(1);
    public static final IndexedOption fontStyleDefault = new IndexedOption(2);
    public static final MiscHelpers typeThree = new MiscHelpers((byte) 3);
    public static final MiscHelpers typeFour = new MiscHelpers((byte) 4);
    public static final MiscHelpers typeFive = new MiscHelpers((byte) 5);
    /**
     * These six instances all have type 6, yet they are separate objects. MiscHelpers does not
     * override equals, so any two of them compare unequal.
     */
    public static final MiscHelpers typeSixA = new MiscHelpers((byte) 6);
    public static final MiscHelpers typeSixB = new MiscHelpers((byte) 6);
    public static final MiscHelpers typeSixC = new MiscHelpers((byte) 6);
    public static final MiscHelpers typeSixD = new MiscHelpers((byte) 6);
    public static final MiscHelpers typeSixE = new MiscHelpers((byte) 6);
    public static final MiscHelpers typeSixF = new MiscHelpers((byte) 6);
    public static final MiscHelpers typeSeven = new MiscHelpers((byte) 7);
    public static final TaggedDelegate bridgeSixA = new TaggedDelegate((byte) 6);
    public static final TaggedDelegate bridgeSeven = new TaggedDelegate((byte) 7);
    public static final MiscHelpers typeNine = new MiscHelpers((byte) 9);

    /**
     * Read only by toString; type 3 prints "{}" and every other value falls back to
     * Object.toString.
     */
    public final byte type;

    public MiscHelpers(byte type) {
        this.type = type;
    }

    /**
     * Returns the shared default or default-bold typeface when style is 0, the name is null or
     * empty, and the weight equals FontWeight.Y or FontWeight.b0 respectively. In those cases no
     * new Typeface is built.
     */
    public static Typeface createTypeface(String name, FontWeight weight, int style) {
        if (style == 0 && Intrinsics.areEqual(weight, FontWeight.Y) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (style == 0 && Intrinsics.areEqual(weight, FontWeight.b0) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }

        // Any other input builds a weighted face. Only style 1 means italic, so style 2 with
        // weight 700 gives an upright face at weight 700.
        int androidWeight = weight.weight;
        boolean italic = style == 1;

        Typeface base;
        if (name != null) {
            // The named family is resolved with style 0 first, so only the weight and italic flag
            // applied in the final create call decide the result.
            base = Typeface.create(name, 0);
        } else {
            base = Typeface.DEFAULT;
        }

        return Typeface.create(base, androidWeight, italic);
    }

    /**
     * Matching is exact and case-sensitive. Only HTTP/3 matches by prefix, so "h3" and "h3-29"
     * both map to HTTP_3 while "H3" falls through to the error.
     */
    public static Protocol parseProtocol(String protocol) {
        if (protocol.equals("http/1.0")) return Protocol.HTTP_1_0;
        if (protocol.equals("http/1.1")) return Protocol.HTTP_1_1;
        if (protocol.equals("h2_prior_knowledge")) return Protocol.H2_PRIOR_KNOWLEDGE;
        if (protocol.equals("h2")) return Protocol.HTTP_2;
        if (protocol.equals("spdy/3.1")) return Protocol.SPDY_3;
        if (protocol.equals("quic")) return Protocol.QUIC;
        if (StringsKt.startsWith(protocol, "h3", false)) return Protocol.HTTP_3;
        // Unknown tokens are reported through Fail.error; the null return is reached only if that
        // call returns normally.
        Fail.error("Unexpected protocol: ".concat(protocol));
        return null;
    }

    /**
     * Fits a source frame into the canvas, centred and uncropped, then picks a region of interest
     * inside the fitted frame, given in frame coordinates.
     */
    public static ScanInput computeFitRect(int canvasWidth, int canvasHeight, double sourceWidth,
                                           double sourceHeight, DoubleRect fullRect, int scaleMode) {
        DoubleRect marginRatio;
        // Setting bit 0x20 of scaleMode discards fullRect and sends control to the default-region
        // branch below.
        if ((scaleMode & 0x20) != 0) {
            marginRatio = null;
        } else {
            marginRatio = fullRect;
        }

        // Clamping the height to at least 1 keeps the aspect finite; a zero source height makes
        // the aspect equal sourceWidth.
        double srcAspect = sourceWidth / Math.max(sourceHeight, 1.0);

        // The height is scaled so the frame fits both canvas sides. For a 1000x2000 canvas and a
        // 400x300 source, the aspect is 1.333 and 1000 / 1.333 = 750 is below 2000, so the frame
        // is 1000x750.
        double scaledHeight = Math.min((double) canvasWidth / srcAspect, (double) canvasHeight);
        double scaledWidth = scaledHeight * srcAspect;

        // Centring the frame in that example gives offsetX = 0 and offsetY = (2000 - 750) / 2 =
        // 625.
        double offsetX = (canvasWidth / 2.0) - (scaledWidth / 2.0);
        double offsetY = (canvasHeight / 2.0) - (scaledHeight / 2.0);

        Double one = 1.0;
        Double zero = 0.0;
        Double ox = offsetX;
        Double oy = offsetY;

        // Affine transform rows: scale, skew, translate
        List transform = CollectionsKt.listOf(
                one, zero, ox,
                zero, one, oy
        );

        ScaledFrame fittedSize = new ScaledFrame(scaledWidth, scaledHeight, transform, scaledHeight);

        DoubleRect result;
        if (marginRatio != null) {
            // Indices 2 and 5 of the transform hold the X and Y translation, so -tx up to
            // canvasWidth - tx is the visible canvas span in frame coordinates.
            double tx = ((Number) transform.get(2)).doubleValue();
            double ty = ((Number) transform.get(5)).doubleValue();
            // fullRect is read as fractions of the fitted frame and clipped to the canvas. With
            // left 0.1 and width 0.8 in the example, the span runs from 100 to 900.
            double left = Math.max(marginRatio.left * scaledWidth, -tx);
            double top = Math.max(marginRatio.top * scaledHeight, -ty);
            double right = Math.min((marginRatio.left + marginRatio.width) * scaledWidth, (double) canvasWidth - tx);
            double bottom = Math.min((marginRatio.top + marginRatio.height) * scaledHeight, (double) canvasHeight - ty);

            // If clipping leaves an empty or inverted region, the result falls back to the same
            // centred box the default branch starts from.
            if (right > left && bottom > top) {
                result = new DoubleRect(left, top, right - left, bottom - top);
            } else {
                // ratioW evaluates to 1.0 and ratioH to 0.81, giving a full-width box 81% as tall
                // and centred vertically. In the example that box is 1000x607.5, starting at y
                // 71.25.
                double ratioW = Math.min(1.0, 1.01);
                double ratioH = Math.min(1.0, 0.81);
                double wFinal = scaledWidth * ratioW;
                double hFinal = scaledHeight * ratioH;
                result = new DoubleRect((scaledWidth - wFinal) / 2.0, (scaledHeight - hFinal) / 2.0, wFinal, hFinal);
            }

            return new ScanInput(fittedSize, result);
        } else {
            double ratioW = Math.min(1.0, 1.01);
            double ratioH = Math.min(1.0, 0.81);
            double wFinal = scaledWidth * ratioW;
            double hFinal = scaledHeight * ratioH;

            double rx = (scaledWidth - wFinal) / 2.0;
            double ry = (scaledHeight - hFinal) / 2.0;
            result = new DoubleRect(rx, ry, wFinal, hFinal);

            double tx = ((Number) transform.get(2)).doubleValue();
            double ty = ((Number) transform.get(5)).doubleValue();
            // The default box is widened by 10% of the frame size on each side and then clipped to
            // the canvas. In the example, top becomes 71.25 - 75 = -3.75, which is still inside
            // the canvas since -ty is -625, and bottom becomes 753.75. Left and right stay at 0
            // and 1000 because the frame already spans the canvas width.
            double boostW = (scaledWidth * 0.2) / 2.0;
            double boostH = (scaledHeight * 0.2) / 2.0;

            double left = Math.max(rx - boostW, -tx);
            double right = Math.min(rx + wFinal + boostW, (double) canvasWidth - tx);
            double top = Math.max(ry - boostH, -ty);
            double bottom = Math.min(ry + hFinal + boostH, (double) canvasHeight - ty);

            DoubleRect expanded;
            if (right > left && bottom > top) {
                expanded = new DoubleRect(left, top, right - left, bottom - top);
            } else {
                // If clipping leaves nothing, the unexpanded box is returned instead.
                expanded = result;
            }

            return new ScanInput(fittedSize, expanded);
        }
    }

    /**
     * Returns the first target that equals the package's single signing certificate. It returns
     * null when signatures is null, when the count is anything but 1 (zero also logs the warning),
     * or when no target matches.
     */
    public static final SignatureData matchSignature(PackageInfo packageInfo, SignatureData... target) {
        Signature[] currentSignatures = packageInfo.signatures;
        if (currentSignatures != null) {
            if (currentSignatures.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }
            // The match relies on each target's equals when compared with a ByteSignatureData
            // built from the raw certificate bytes.
            ByteSignatureData candidate = new ByteSignatureData(packageInfo.signatures[0].toByteArray());
            for (int i = 0; i < target.length; i++) {
                if (target[i].equals(candidate)) {
                    return target[i];
                }
            }
        }
        return null;
    }

    /**
     * Returns true only when packageInfo and its signatures are non-null and matchSignature finds
     * a match. includeDebug decides whether the whole KnownSignatures list or only its first entry
     * counts.
     */
    public static final boolean isTrustedPackage(PackageInfo packageInfo) {
        // This stays true for any package other than the two named below, so those packages are
        // checked against every known signature.
        boolean includeDebug = true;
        if (packageInfo != null) {
            // Play Store and Play services only match every known signature when installed as system apps
            if ("com.android.vending".equals(packageInfo.packageName) ||
                    "com.google.android.gms".equals(packageInfo.packageName)) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo == null) {
                    includeDebug = false;
                } else {
                    int flags = applicationInfo.flags;
                    // 0x81 combines ApplicationInfo.FLAG_SYSTEM (0x1) and FLAG_UPDATED_SYSTEM_APP
                    // (0x80). Either bit allows the full list; with neither bit, or with no
                    // applicationInfo, only the first entry is allowed.
                    if ((flags & 0x81) != 0) {
                        includeDebug = true;
                    } else {
                        includeDebug = false;
                    }
                }
            }
        }

        boolean valid = true;
        if (packageInfo == null) {
            valid = false;
        } else if (packageInfo.signatures == null) {
            valid = false;
        }

        if (!valid) return false;

        SignatureData[] validSigs;
        SignatureData matched;
        if (includeDebug) {
            validSigs = KnownSignatures.signatures;
            matched = matchSignature(packageInfo, validSigs);
        } else {
            validSigs = KnownSignatures.signatures;
            // Only the first known signature is offered here. A named package without the system
            // bits fails unless it carries that exact signature.
            matched = matchSignature(packageInfo, validSigs[0]);
        }

        if (matched == null) {
            return false;
        }
        return true;
    }

    @Override
    public ViewModel create(Class cls) {
        return y55.a(cls);
    }

    /**
     * Both arguments pack two floats, one in the high 32 bits and one in the low 32 bits. The
     * scale is the larger of the two ratios constraints / intSize, so the scaled source covers the
     * target on both axes. For intSize 100x50 and constraints 200x200 the ratios are 2 and 4, so 4
     * is returned.
     */
    @Override
    public long computeScaleFactor(long intSize, long constraints) {
        float maxWidth = Float.intBitsToFloat((int) (constraints >> 32));
        float minWidth = Float.intBitsToFloat((int) (intSize >> 32));
        float maxHeight = Float.intBitsToFloat((int) (constraints & 0xFFFFFFFFL));
        float minHeight = Float.intBitsToFloat((int) (intSize & 0xFFFFFFFFL));
        // The same scale is packed into both halves of the result
        long scaleFactor = (Float.floatToRawIntBits(Math.max(maxWidth / minWidth, maxHeight / minHeight)) & 0xFFFFFFFFL) |
                ((long) Float.floatToRawIntBits(Math.max(maxWidth / minWidth, maxHeight / minHeight)) << 32);
        int ignored = p43.a;
        return scaleFactor;
    }

    @Override
    public void run() {
    }

    @Override
    public void onHost(Host host) {
    }

    /**
     * Expects a RecognizedBlock and copies its text, bounds, entries and label into a new
     * TextBlockResult. The block's children are handed to GlyphSource.transform along with a
     * TaggedFunction tagged 27.
     */
    @Override
    public Object convert(Object state) {
        RecognizedBlock st = (RecognizedBlock) state;
        float mask = st.confidence;
        String textPos = st.text;
        Rect textContent = st.bounds;
        List textFont = st.entries;
        String textHintOverride = st.label;
        TextBlockResult result = new TextBlockResult(textPos, textContent, textFont, textHintOverride);
        TaggedFunction cursorInfo = new TaggedFunction((byte) 27);
        GlyphSource.transform(st.children, cursorInfo);
        return result;
    }

    /**
     * For LiteMessage subclasses, the info comes from the class's default instance through
     * dynamicMethod(3, null). Any exception, including a failed cast to MessageInfo, goes to
     * Fail.errorWithCause with the class name. Other classes go to Checks.unsupported. The null
     * returns are reached only if those calls return.
     */
    @Override
    public MessageInfo messageInfoFor(Class cls) {
        if (LiteMessage.class.isAssignableFrom(cls)) {
            try {
                Class<? extends LiteMessage> typed = cls.asSubclass(LiteMessage.class);
                LiteMessage instance = LiteMessage.defaultInstanceFor(typed);
                return (MessageInfo) instance.dynamicMethod(3, null);
            } catch (Exception e) {
                Fail.errorWithCause("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        Checks.unsupported("Unsupported message type: " + cls.getName());
        return null;
    }

    /**
     * Only checks host for null, which throws NullPointerException; i and event are not read.
     */
    @Override
    public void onHostAt(int i, Host host, HostEvent event) {
        host.getClass();
    }

    @Override
    public ViewModel create(Class cls, CreationExtras extras) {
        return create(cls);
    }

    /**
     * Converts the Kotlin class and continues through create(Class, extras) and then
     * create(Class). All three overloads therefore end in y55.a.
     */
    @Override
    public ViewModel create(KClass kClass, CreationExtras extras) {
        Class cls = JvmClassMappingKt.getJavaClass(kClass);
        return create(cls, extras);
    }

    /**
     * Accepts exactly the classes that messageInfoFor handles without going to its unsupported
     * branch.
     */
    @Override
    public boolean isSupported(Class cls) {
        return LiteMessage.class.isAssignableFrom(cls);
    }

    /**
     * Expects a NamedItem; any other non-null value throws ClassCastException.
     */
    @Override
    public String nameOf(Object value) {
        NamedItem extra = (NamedItem) value;
        return extra.name;
    }

    /**
     * Identity transform: 5 gives 5.
     */
    @Override
    public int transform(int i) {
        return i;
    }

    /**
     * Runs up to four lookup passes and stops at the first that yields a command. Each pass
     * switches on the int from e65.a and compares the key code, converted by g65.a, with ps1
     * constants through ps1.a. Returns null when no pass matches.
     */
    public KeyCommand mapKeyEventToAction(KeyEvent keyEvent) {
        int type = e65.a(keyEvent);

        KeyCommand result = null;
        // The first pass covers types 9 and 1 only. Because it runs first, ps1.s with type 1 gives
        // DELETE_FROM_LINE_START instead of anything the later passes define.
        if (type == 9) {
            long keyCode = g65.a(keyEvent.getKeyCode());
            if (ps1.a(keyCode, ps1.f)) result = KeyCommand.SELECT_LINE_LEFT;
            else if (ps1.a(keyCode, ps1.g)) result = KeyCommand.SELECT_LINE_RIGHT;
            else if (ps1.a(keyCode, ps1.d)) result = KeyCommand.SELECT_HOME;
            else if (ps1.a(keyCode, ps1.e)) result = KeyCommand.SELECT_END;
        } else if (type == 1) {
            long keyCode = g65.a(keyEvent.getKeyCode());
            if (ps1.a(keyCode, ps1.f)) result = KeyCommand.LINE_LEFT;
            else if (ps1.a(keyCode, ps1.g)) result = KeyCommand.LINE_RIGHT;
            else if (ps1.a(keyCode, ps1.d)) result = KeyCommand.HOME;
            else if (ps1.a(keyCode, ps1.e)) result = KeyCommand.END;
            else if (ps1.a(keyCode, ps1.s)) result = KeyCommand.DELETE_FROM_LINE_START;
        }

        if (result == null) {
            int type2 = e65.a(keyEvent);
            long keyCode = g65.a(keyEvent.getKeyCode());

            // In the second pass, ps1.s maps to deleting the previous character or the previous
            // word depending on type. ps1.r or ps1.E gives NEW_LINE for types 0, 8, 2 and 10. This
            // runs before the fourth pass, so type 0 with ps1.s resolves here.
            if (ps1.a(keyCode, ps1.s)) {
                if (type2 == 0 || type2 == 8 || type2 == 12) {
                    result = KeyCommand.DELETE_PREV_CHAR;
                } else if (type2 == 2 || type2 == 10) {
                    result = KeyCommand.DELETE_PREV_WORD;
                }
            } else if (ps1.a(keyCode, ps1.r) || ps1.a(keyCode, ps1.E)) {
                if (type2 == 0 || type2 == 8 || type2 == 2 || type2 == 10) {
                    result = KeyCommand.NEW_LINE;
                }
            }

            if (result == null) {
                int type3 = e65.a(keyEvent);
                long keyCode2 = g65.a(keyEvent.getKeyCode());

                // The third pass handles word and paragraph moves: type 10 selects and type 2
                // moves. It also gives line bounds for type 8 and DELETE_TO_LINE_END for ps1.t
                // with type 1.
                if (type3 == 10) {
                    if (ps1.a(keyCode2, ps1.f) || ps1.a(keyCode2, ps1.H)) result = KeyCommand.SELECT_LEFT_WORD;
                    else if (ps1.a(keyCode2, ps1.g) || ps1.a(keyCode2, ps1.I)) result = KeyCommand.SELECT_RIGHT_WORD;
                    else if (ps1.a(keyCode2, ps1.d) || ps1.a(keyCode2, ps1.F)) result = KeyCommand.SELECT_PREV_PARAGRAPH;
                    else if (ps1.a(keyCode2, ps1.e) || ps1.a(keyCode2, ps1.G)) result = KeyCommand.SELECT_NEXT_PARAGRAPH;
                } else if (type3 == 2) {
                    if (ps1.a(keyCode2, ps1.f) || ps1.a(keyCode2, ps1.H)) result = KeyCommand.LEFT_WORD;
                    else if (ps1.a(keyCode2, ps1.g) || ps1.a(keyCode2, ps1.I)) result = KeyCommand.RIGHT_WORD;
                    else if (ps1.a(keyCode2, ps1.d) || ps1.a(keyCode2, ps1.F)) result = KeyCommand.PREV_PARAGRAPH;
                    else if (ps1.a(keyCode2, ps1.e) || ps1.a(keyCode2, ps1.G)) result = KeyCommand.NEXT_PARAGRAPH;
                    else if (ps1.a(keyCode2, ps1.k)) result = KeyCommand.DELETE_PREV_CHAR;
                    else if (ps1.a(keyCode2, ps1.t)) result = KeyCommand.DELETE_NEXT_WORD;
                    else if (ps1.a(keyCode2, ps1.B)) result = KeyCommand.DESELECT;
                } else if (type3 == 8) {
                    if (ps1.a(keyCode2, ps1.v) || ps1.a(keyCode2, ps1.J)) result = KeyCommand.SELECT_LINE_START;
                    else if (ps1.a(keyCode2, ps1.w) || ps1.a(keyCode2, ps1.K)) result = KeyCommand.SELECT_LINE_END;
                } else if (type3 == 1) {
                    if (ps1.a(keyCode2, ps1.t)) result = KeyCommand.DELETE_TO_LINE_END;
                }
            }

            if (result == null) {
                Object keyMapping = m65.a.U;
                int type4 = e65.a(keyEvent);
                long keyCode3 = g65.a(keyEvent.getKeyCode());

                // The fourth pass holds clipboard, undo and single-step commands. For example,
                // ps1.o gives REDO with type 10 but UNDO with type 2, and ps1.x gives COPY with
                // type 2 but PASTE with type 8.
                if (type4 == 10) {
                    if (ps1.a(keyCode3, ps1.o)) result = KeyCommand.REDO;
                } else if (type4 == 2) {
                    if (ps1.a(keyCode3, ps1.j) || ps1.a(keyCode3, ps1.x) || ps1.a(keyCode3, ps1.N)) {
                        result = KeyCommand.COPY;
                    } else if (ps1.a(keyCode3, ps1.l)) {
                        result = KeyCommand.PASTE;
                    } else if (ps1.a(keyCode3, ps1.m)) {
                        result = KeyCommand.CUT;
                    } else if (ps1.a(keyCode3, ps1.i)) {
                        result = KeyCommand.SELECT_ALL;
                    } else if (ps1.a(keyCode3, ps1.n)) {
                        result = KeyCommand.REDO;
                    } else if (ps1.a(keyCode3, ps1.o)) {
                        result = KeyCommand.UNDO;
                    }
                } else if (type4 == 8) {
                    if (ps1.a(keyCode3, ps1.f) || ps1.a(keyCode3, ps1.H)) result = KeyCommand.SELECT_LEFT_CHAR;
                    else if (ps1.a(keyCode3, ps1.g) || ps1.a(keyCode3, ps1.I)) result = KeyCommand.SELECT_RIGHT_CHAR;
                    else if (ps1.a(keyCode3, ps1.d) || ps1.a(keyCode3, ps1.F)) result = KeyCommand.SELECT_UP;
                    else if (ps1.a(keyCode3, ps1.e) || ps1.a(keyCode3, ps1.G)) result = KeyCommand.SELECT_DOWN;
                    else if (ps1.a(keyCode3, ps1.C) || ps1.a(keyCode3, ps1.L)) result = KeyCommand.SELECT_PAGE_UP;
                    else if (ps1.a(keyCode3, ps1.D) || ps1.a(keyCode3, ps1.M)) result = KeyCommand.SELECT_PAGE_DOWN;
                    else if (ps1.a(keyCode3, ps1.v) || ps1.a(keyCode3, ps1.J)) result = KeyCommand.SELECT_LINE_START;
                    else if (ps1.a(keyCode3, ps1.w) || ps1.a(keyCode3, ps1.K)) result = KeyCommand.SELECT_LINE_END;
                    else if (ps1.a(keyCode3, ps1.x) || ps1.a(keyCode3, ps1.N)) result = KeyCommand.PASTE;
                } else if (type4 == 0) {
                    // The type 0 table maps each key to the command without a SELECT_ or word
                    // variant; for example, ps1.f or ps1.H gives LEFT_CHAR.
                    if (ps1.a(keyCode3, ps1.f) || ps1.a(keyCode3, ps1.H)) result = KeyCommand.LEFT_CHAR;
                    else if (ps1.a(keyCode3, ps1.g) || ps1.a(keyCode3, ps1.I)) result = KeyCommand.RIGHT_CHAR;
                    else if (ps1.a(keyCode3, ps1.d) || ps1.a(keyCode3, ps1.F)) result = KeyCommand.UP;
                    else if (ps1.a(keyCode3, ps1.e) || ps1.a(keyCode3, ps1.G)) result = KeyCommand.DOWN;
                    else if (ps1.a(keyCode3, ps1.h)) result = KeyCommand.CENTER;
                    else if (ps1.a(keyCode3, ps1.C) || ps1.a(keyCode3, ps1.L)) result = KeyCommand.PAGE_UP;
                    else if (ps1.a(keyCode3, ps1.D) || ps1.a(keyCode3, ps1.M)) result = KeyCommand.PAGE_DOWN;
                    else if (ps1.a(keyCode3, ps1.v) || ps1.a(keyCode3, ps1.J)) result = KeyCommand.LINE_START;
                    else if (ps1.a(keyCode3, ps1.w) || ps1.a(keyCode3, ps1.K)) result = KeyCommand.LINE_END;
                    else if (ps1.a(keyCode3, ps1.r) || ps1.a(keyCode3, ps1.E)) result = KeyCommand.NEW_LINE;
                    else if (ps1.a(keyCode3, ps1.s)) result = KeyCommand.DELETE_PREV_CHAR;
                    else if (ps1.a(keyCode3, ps1.t)) result = KeyCommand.DELETE_NEXT_CHAR;
                    else if (ps1.a(keyCode3, ps1.A)) result = KeyCommand.PASTE;
                    else if (ps1.a(keyCode3, ps1.y)) result = KeyCommand.CUT;
                    else if (ps1.a(keyCode3, ps1.z)) result = KeyCommand.COPY;
                    else if (ps1.a(keyCode3, ps1.p)) result = KeyCommand.TAB;
                }
            }
        }

        return result;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 3:
                return "{}";
            default:
                return super.toString();
        }
    }
}
