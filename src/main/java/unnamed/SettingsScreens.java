package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every member is static, so the class only groups these functions and none of them reads instance
 * state.
 */
public abstract class SettingsScreens {
    /**
     * Draws the "beta" card: a Send log row whose subtitle switches to a failure text while
     * logFailed is true, followed by either a row announcing a newer release or a fixed version
     * row. Only the session is tracked as an argument, so it takes the lowest three-bit slot of
     * dirty.
     */
    public static final void showUpdateAndLogCard(ScanSession session, hb1 composer, int changed) {
        composer.c0(-924804361);
        // The session slot gets 4 when i(session) reports a difference and 2 otherwise. Example
        // with changed 0 and no difference: dirty is 2, dirty & 3 equals 2, so the second argument
        // to S is false and the else branch calls V instead of emitting anything.
        int dirty = changed | (composer.i(session) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.k(j7.b);
            sc uriHandler = (sc) composer.k(pd0.s);
            // While P returns the wc0.a marker, the result of g25.g(composer) is stored through
            // k0; on later passes P returns that same object, so the scope given to wo0 keeps its
            // identity between passes.
            Object rememberedScope = composer.P();
            xt5 empty = wc0.a;
            if (rememberedScope == empty) {
                rememberedScope = g25.g(composer);
                composer.k0(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // latestRelease follows session.updateChecker.availableUpdate; a null value selects
            // the fixed version row below, and a non-null one selects the release row.
            qj3 latestRelease = wp5.a(session.updateChecker.availableUpdate, composer);
            // logFailed starts false and is stored once in the same way as the scope; it goes into
            // wo0 along with the scope, and its value picks the Send log subtitle.
            Object rememberedFailed = composer.P();
            if (rememberedFailed == empty) {
                rememberedFailed = bq5.a(Boolean.FALSE);
                composer.k0(rememberedFailed);
            }
            ab2 logFailed = (ab2) rememberedFailed;
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            jm2 locals = composer.m();
            w72 base = w72.b;
            z72 columnModifier = qr5.e(composer, base);
            pc0.h.getClass();
            // Opens the outer column node. When composer.S is true the node is created through
            // l(nodeFactory), otherwise n0 is called; after that the measure policy, locals, key
            // hash and modifier are written through ws5.d in this fixed order. The same sequence
            // repeats for every nested row, box and column in this class, and each one must be
            // closed by a matching q(true).
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            d5 setLocals = xt5.X;
            ws5.d(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            d5 setKeyHash = xt5.Z;
            ws5.d(setKeyHash, composer, boxedKeyHash);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, columnModifier);
            // Section heading with 8 units of padding under it (the fifth argument to fd5.i).
            SheetWidgets.sectionLabel("beta", fd5.i(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, composer, 54, 4);
            // The failure text replaces the normal explanation only while logFailed holds true; on
            // the first pass it is always the normal text.
            String logSubtitle = ((Boolean) logFailed.getValue()).booleanValue() ? "The log could not be written."
                    : "Something wrong? Share the app's log: the build, the phone model and what the scanner did. No pictures.";
            boolean scopeOrContextChanged = composer.i(scope) | composer.i(context);
            // The send action is rebuilt when the session slot already reads 4, when i(session)
            // reports a difference, or when scope or context differ. The bitwise | between the
            // scope and context checks makes both i calls run on every pass, whatever the first
            // one returns.
            boolean sendChanged = ((dirty & 0xe) == 4 || composer.i(session)) | scopeOrContextChanged;
            Object rememberedSend = composer.P();
            if (sendChanged || rememberedSend == empty) {
                wo0 sendLog = new wo0(scope, context, session, logFailed, (byte) 2);
                composer.k0(sendLog);
                rememberedSend = sendLog;
            }
            // Passing 6 fills the title slot with both bits, so showNavigationRow skips its own
            // check of the title; the subtitle and onClick are still checked there.
            showNavigationRow("Send log", logSubtitle, (Function0) rememberedSend, composer, 6);
            LatestRelease release = (LatestRelease) latestRelease.getValue();
            // Each branch opens its own b0 group with a distinct key and closes it with q(false),
            // so the release row and the fallback row are bracketed as separate groups.
            if (release != null) {
                composer.b0(-1735693898);
                // Example: a release whose version is "0.3" gives the title "Version 0.3 is out".
                String releaseTitle = Strings.surround("Version ", release.version, " is out");
                // The object that opens the release captures both the URI handler and the release,
                // so either one differing rebuilds it.
                boolean openChanged = composer.i(uriHandler) | composer.i(release);
                Object rememberedOpen = composer.P();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new oe2(uriHandler, release, (byte) 1);
                    composer.k0(rememberedOpen);
                }
                showNavigationRow(releaseTitle, "This is 0.2.1-beta1. Opens the download page; installing over this build keeps your scans.",
                        (Function0) rememberedOpen, composer, 0);
                composer.q(false);
            } else {
                composer.b0(-1735449587);
                // Fallback row: full width (tg3.c with 1.0) and the same 44 argument to tg3.g that
                // the other rows in this class use.
                z72 rowSize = tg3.g(44.0F, 2, nf5.i(tg3.c(base, 1.0F)));
                to centerVertically = v70.e0;
                o23 rowPolicy = m23.a(q42.b, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                jm2 rowLocals = composer.m();
                z72 rowModifier = qr5.e(composer, rowSize);
                composer.e0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ws5.d(setMeasurePolicy, composer, rowPolicy);
                ws5.d(setLocals, composer, rowLocals);
                jh0.s(rowKeyHash, composer, setKeyHash, composer);
                ws5.d(setModifier, composer, rowModifier);
                mv3 titleStyle = TextStyles.labelStyle(TextStyles.INSTANCE, 15.0F, y71.Z, 0.0F, 12);
                long titleColor = ParticleKind.textPrimary;
                // The cv1(1.0F, true) weight lets "Version" take the free width and pushes the
                // build text to the row's end.
                ou3.b("Version", new cv1(1.0F, true), titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
                mv3 versionStyle = TextStyles.body(13.0F, null, 0.0F, 14);
                ou3.b("0.2.1-beta1 (3)", null, ParticleKind.textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, versionStyle, composer, 0, 0, 131066);
                // The first q(true) closes the fallback row node and the q(false) after it closes
                // the b0 group opened for this branch.
                composer.q(true);
                composer.q(false);
            }
            // Closes the outer column opened above, which holds both the log row and whichever
            // version row was drawn.
            composer.q(true);
        } else {
            composer.V();
        }
        // Runs whether or not anything was emitted. The gg object gets the original changed value
        // rather than dirty, so a later rerun starts again from the caller's bits.
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new gg(session, changed, (byte) 3);
        }
    }

    /**
     * Draws one pick-from-a-list setting: a clickable box showing the current label with an
     * up-down icon and a dropdown menu under it. For the camera lens setting on a session with
     * more than one camera, the label and menu come from the session's camera list instead of the
     * setting's own items.
     */
    public static final void showChoiceRow(ScanSession session, Option item, SettingsChoice choice, ScanSettings settings, hb1 composer,
            int changed) {
        composer.c0(2072222145);
        // Slots, low to high: session (4/2), item (32/16), choice (256/128). These three are
        // always checked here; settings (2048/1024) is only checked when the caller left its 0xc00
        // bits clear.
        int dirty = (composer.i(session) ? 4 : 2) | changed | (composer.i(item) ? 32 : 16) | (composer.i(choice) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(settings) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 plus the low bit of each of the four slots. Example: dirty =
        // 2|16|128|1024 = 1170 gives 1170 & 0x493 = 1170, so S gets false; if any slot reads 4,
        // 32, 256 or 2048 instead, its low bit is 0 and the test becomes true.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedOpen = composer.P();
            xt5 empty = wc0.a;
            // menuOpen starts false and is stored only once, so every object built from it below
            // can also be stored once.
            if (rememberedOpen == empty) {
                rememberedOpen = bq5.a(Boolean.FALSE);
                composer.k0(rememberedOpen);
            }
            ab2 menuOpen = (ab2) rememberedOpen;
            // The current value as a string, read by applying the choice's callback to settings.
            // choice must actually be a PipelineState; the cast throws ClassCastException
            // otherwise.
            String selected = (String) ((PipelineState) choice).callback.invoke(settings);
            boolean lensPicker;
            // Only the setting whose key is exactly "cameraLens" uses the camera list, and only
            // when the session reports multipleCameras.
            if (item.key.equals("cameraLens") && session.multipleCameras) {
                lensPicker = true;
            } else {
                lensPicker = false;
            }
            // Both holders are read on every pass, even when lensPicker is false, so the number of
            // calls does not depend on the setting.
            ab2 cameraChoices = wp5.a(session.cameraChoices, composer);
            ab2 cameraId = wp5.a((tj3) session.settingsStore.cameraId, composer);
            if (lensPicker) {
                composer.b0(-1459323626);
                // 1 when the session slot already reads 4 or i(session) reports a difference; the
                // dp0 object is then rebuilt with the new session.
                int sessionChanged = (dirty & 0xe) != 4 && !composer.i(session) ? 0 : 1;
                Object rememberedEffect = composer.P();
                if (sessionChanged != 0 || rememberedEffect == empty) {
                    rememberedEffect = new dp0(session, null, (byte) 1);
                    composer.k0(rememberedEffect);
                }
                // g25.d is given the dp0 object with Unit.INSTANCE as its key.
                g25.d((Function2) rememberedEffect, composer, Unit.INSTANCE);
            } else {
                // The empty group in the non-camera branch keeps the group pairing the same in
                // both branches; the q(false) after the if closes whichever group was opened.
                composer.b0(2005658785);
            }
            composer.q(false);
            String cameraLabel;
            // A camera label is only derived when a camera id is stored, meaning its length is
            // above zero; an empty id leaves cameraLabel null, and the setting's own items are
            // used for the label.
            if (lensPicker && ((String) cameraId.getValue()).length() > 0) {
                Iterator iterator = ((List) cameraChoices.getValue()).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!ep1.b(((CameraChoice) candidate).cameraId, (String) cameraId.getValue()));
                CameraChoice camera = (CameraChoice) candidate;
                // Example: stored id "2" with no matching entry gives "camera 2"; a match gives
                // that entry's label.
                cameraLabel = camera != null ? camera.label : Strings.concat("camera ", (String) cameraId.getValue());
            } else {
                cameraLabel = null;
            }
            t52 boxPolicy = mq.c(v70.U, false);
            int keyHash = Long.hashCode(composer.T);
            jm2 locals = composer.m();
            w72 base = w72.b;
            z72 boxModifier = qr5.e(composer, base);
            pc0.h.getClass();
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, boxPolicy);
            d5 setLocals = xt5.X;
            ws5.d(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            d5 setKeyHash = xt5.Z;
            ws5.d(setKeyHash, composer, boxedKeyHash);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, boxModifier);
            z72 rowSize = tg3.g(44.0F, 2, base);
            // Used as the click description, for example "Choose Resolution" for an item titled
            // "Resolution".
            String description = "Choose ".concat(item.title);
            Object rememberedShow = composer.P();
            if (rememberedShow == empty) {
                // The open action depends only on menuOpen, which never changes identity, so it is
                // built only while P returns the marker.
                rememberedShow = new c63(menuOpen, (byte) 3);
                composer.k0(rememberedShow);
            }
            z72 clickableRow = nf5.c(rowSize, false, null, description, (Function0) rememberedShow, composer, 3);
            t52 innerPolicy = mq.c(v70.Y, false);
            int innerKeyHash = Long.hashCode(composer.T);
            jm2 innerLocals = composer.m();
            z72 innerModifier = qr5.e(composer, clickableRow);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, innerPolicy);
            ws5.d(setLocals, composer, innerLocals);
            jh0.s(innerKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, innerModifier);
            // The visible field: 32 units high (tg3.e), a 1-unit border in ParticleKind.border,
            // and 13 units of horizontal padding.
            z72 fieldArea = fd5.g(qo5.a(tg3.e(base, 32.0F), 1.0F, ParticleKind.border, g23.a), 13.0F, 0.0F, 2);
            to centerVertically = v70.e0;
            o23 fieldPolicy = m23.a(new rh(7.0F, true, new zy0((byte) 1)), centerVertically, composer, 54);
            int fieldKeyHash = Long.hashCode(composer.T);
            jm2 fieldLocals = composer.m();
            z72 fieldModifier = qr5.e(composer, fieldArea);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, fieldPolicy);
            ws5.d(setLocals, composer, fieldLocals);
            jh0.s(fieldKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, fieldModifier);
            String shownLabel;
            // Label order: the camera label when there is one; otherwise the U of the first item
            // whose T matches selected; otherwise the raw selected string. Example: selected
            // "auto" with an item whose T is "auto" and U is "Automatic" shows "Automatic"; with
            // no such item it shows "auto".
            if (cameraLabel == null) {
                Iterator iterator = ((PipelineState) choice).items.iterator();
                Object option;
                do {
                    if (!iterator.hasNext()) {
                        option = null;
                        break;
                    }
                    option = iterator.next();
                } while (!ep1.b(((kk2) option).T, selected));
                kk2 match = (kk2) option;
                if (match != null) {
                    shownLabel = (String) match.U;
                } else {
                    shownLabel = null;
                }
                if (shownLabel == null) {
                    shownLabel = selected;
                }
            } else {
                shownLabel = cameraLabel;
            }
            TextStyles styles = TextStyles.INSTANCE;
            mv3 labelStyle = TextStyles.body(13.0F, y71.Z, 0.0F, 12);
            ou3.b(shownLabel, null, ParticleKind.textPrimary, null, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576, 114682);
            long iconColor = ParticleKind.textMuted;
            Icons.icon(HazeIconType.UP_DOWN, 11.0F, iconColor, null, 0.12F, composer, 24630, 8);
            // The two q(true) calls close the field row and then the clickable inner box; the menu
            // below is placed inside the outer box.
            composer.q(true);
            composer.q(true);
            // Whether the dropdown is shown comes only from menuOpen, so the open action above and
            // the dismiss action below both act on the same holder.
            boolean open = (Boolean) menuOpen.getValue();
            Object rememberedDismiss = composer.P();
            if (rememberedDismiss == empty) {
                // The dismiss action, like the open action, only captures menuOpen and so is built
                // only once.
                rememberedDismiss = new c63(menuOpen, (byte) 4);
                composer.k0(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            f23 menuShape = g23.a(4.0F);
            long containerColor = ParticleKind.surface;
            long borderColor = ParticleKind.border;
            // The menu gets a 4-unit shape, the surface color and a border; its content object ie3
            // receives the choice, lensPicker, session, selected value, camera label, menuOpen and
            // both camera holders.
            u9.a(open, onDismiss, null, 0L, null, null, menuShape, containerColor, 0.0F, new yp(new oi3(borderColor)),
                    lr5.c(-1914396106, new ie3(choice, lensPicker, session, selected, cameraLabel, menuOpen, cameraChoices, cameraId), composer),
                    composer, 100663344);
            // Closes the outer box that holds both the field and the menu.
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            // The ae3 object keeps all four arguments and the original changed value for a rerun.
            restartScope.d = new ae3(session, item, choice, settings, changed);
        }
    }

    /**
     * Draws a labelled switch by handing a ce3 content object (label, checked, onChange) to sr5.a.
     * Each of the three slots is checked only when the caller left it zero, so a caller can pass
     * bits it already knows.
     */
    public static final void showToggleWithLabel(boolean checked, String label, Function1 onChange, hb1 composer, int changed) {
        composer.c0(1489454051);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onChange) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bits of the three slots; 146 (2|16|128) means every slot
        // reads as unchanged and bit 0 is clear, so nothing is emitted.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            sr5.a(qo1.c.a(new wr0(Float.NaN)), lr5.c(1126189219, new ce3(label, checked, onChange), composer), composer, 56);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new v43(checked, label, onChange, changed, (byte) 1);
        }
    }

    /**
     * Draws the downloadable descriptor index block: a header row with an info toggle and an
     * action that depends on the download state, then progress or an error line, an expandable
     * explanation, and a row of secondary actions. The state value decides every branch; for any
     * state type that is not listed, drawing stops through zy0.m().
     */
    public static final void showModelDownloadSection(ScanSession session, DownloadState state, MutableStateHolder expandedKeys, hb1 composer,
            int changed) {
        composer.c0(1641013718);
        int dirty = (composer.i(session) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(expandedKeys) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            BundleDownloader downloader = session.downloader;
            // The explanation for this block is tracked under the fixed key "descriptors" in the
            // shared set.
            boolean expanded = expandedKeys.contains("descriptors");
            // The launcher is built from contract f3 and a result object oz2 that captures the
            // downloader; that object is rebuilt only when the downloader differs.
            f3 contract = new f3((byte) 0);
            boolean downloaderChanged = composer.i(downloader);
            Object rememberedResult = composer.P();
            xt5 empty = wc0.a;
            if (downloaderChanged || rememberedResult == empty) {
                rememberedResult = new oz2(downloader, (byte) 8);
                composer.k0(rememberedResult);
            }
            s42 fileLauncher = ak5.b(contract, (Function1) rememberedResult, composer);
            w72 base = w72.b;
            z72 columnArea = fd5.g(nf5.i(tg3.c(base, 1.0F)), 0.0F, 6.0F, 1);
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            jm2 locals = composer.m();
            z72 columnModifier = qr5.e(composer, columnArea);
            pc0.h.getClass();
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            d5 setLocals = xt5.X;
            ws5.d(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            d5 setKeyHash = xt5.Z;
            ws5.d(setKeyHash, composer, boxedKeyHash);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, columnModifier);
            z72 rowSize = tg3.g(44.0F, 2, base);
            to centerVertically = v70.e0;
            o23 rowPolicy = m23.a(new rh(12.0F, true, new zy0((byte) 1)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            jm2 rowLocals = composer.m();
            z72 rowModifier = qr5.e(composer, rowSize);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, rowPolicy);
            ws5.d(setLocals, composer, rowLocals);
            jh0.s(rowKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, rowModifier);
            cv1 weight = new cv1(1.0F, true);
            // 1 only when the expandedKeys slot reads 256, meaning the caller marked the set as
            // changed; a new f03 is then built around the set.
            int keysChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedToggle = composer.P();
            if (keysChanged != 0 || rememberedToggle == empty) {
                rememberedToggle = new f03(expandedKeys, (byte) 4);
                composer.k0(rememberedToggle);
            }
            // changed 6 marks the title literal as known, and defaults 8 makes showInfoNote derive
            // its own click description from the expanded flag.
            showInfoNote("Descriptor index", expanded, weight, null, (Function0) rememberedToggle, composer, 6, 8);
            // Despite the local names, ready holds MissingState and onDevice holds ReadyState; the
            // MissingState case draws the download button.
            MissingState ready = MissingState.INSTANCE;
            boolean isReady = ep1.b(state, ready);
            ReadyState onDevice = ReadyState.INSTANCE;
            if (isReady) {
                composer.b0(-1319988040);
                // The label puts n52.c(921.39672) between "Download (" and " MB)", in the same
                // megabyte unit as the progress text below.
                String downloadLabel = Strings.surroundNumber("Download (", n52.c(921.39672), " MB)");
                boolean startChanged = composer.i(downloader);
                Object rememberedStart = composer.P();
                if (startChanged || rememberedStart == empty) {
                    rememberedStart = new yd3(downloader, (byte) 0);
                    composer.k0(rememberedStart);
                }
                // Each button's action is a yd3 around the downloader with its own byte: 0 start,
                // 1 cancel, 2 retry, 3 remove. Each one is rebuilt only when the downloader
                // differs.
                Buttons.pillButton(downloadLabel, (Function0) rememberedStart, null, null, false, ParticleKind.textPrimary, 32.0F, 0.0F, composer, 1572864, 156);
                composer.q(false);
            } else if (state instanceof DownloadingState) {
                composer.b0(-1319982472);
                boolean cancelChanged = composer.i(downloader);
                Object rememberedCancel = composer.P();
                if (cancelChanged || rememberedCancel == empty) {
                    rememberedCancel = new yd3(downloader, (byte) 1);
                    composer.k0(rememberedCancel);
                }
                Buttons.pillButton("cancel", (Function0) rememberedCancel, null, null, false, ParticleKind.textSecondary, 32.0F, 0.0F, composer, 1572870, 156);
                composer.q(false);
            } else if (ep1.b(state, onDevice)) {
                composer.b0(2030350963);
                TextStyles styles = TextStyles.INSTANCE;
                mv3 statusStyle = TextStyles.body(12.0F, y71.Z, 0.0F, 12);
                ou3.b("on device", null, ParticleKind.positive, null, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 6, 0, 131066);
                composer.q(false);
            } else {
                // Any state that is neither MissingState, DownloadingState, ReadyState nor
                // FailedState closes its empty group and ends in zy0.m(), returning before the
                // rest of the block.
                if (!(state instanceof FailedState)) {
                    composer.b0(-1319989382);
                    composer.q(false);
                    zy0.m();
                    return;
                }
                composer.b0(-1319973989);
                boolean retryChanged = composer.i(downloader);
                Object rememberedRetry = composer.P();
                if (retryChanged || rememberedRetry == empty) {
                    rememberedRetry = new yd3(downloader, (byte) 2);
                    composer.k0(rememberedRetry);
                }
                Buttons.pillButton("retry", (Function0) rememberedRetry, null, null, false, ParticleKind.textPrimary, 32.0F, 0.0F, composer, 1572870, 156);
                composer.q(false);
            }
            // Closes the header row; the lines below draw the state-specific detail under it.
            composer.q(true);
            boolean downloading = state instanceof DownloadingState;
            if (downloading) {
                composer.b0(1921051682);
                long downloadedBytes = ((DownloadingState) state).bytesReceived;
                // The fraction is bytesReceived divided by the total as a float, since a long
                // divided by a float gives a float. Example: 460698368 bytes gives about 0.5.
                SheetWidgets.progressBar(downloadedBytes / 9.2139674E08F, fd5.i(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, composer, 48, 4);
                DateTimeFormatter formatter = Formats.dateFormatter;
                // The text reads "<received> / <total> MB", with both numbers from
                // Formats.megabytes; the total is the same 921396720 bytes used for the fraction.
                String progressText = Strings.concat4(Formats.megabytes(downloadedBytes), " / ", Formats.megabytes(921396720L), " MB");
                TextStyles styles = TextStyles.INSTANCE;
                mv3 progressStyle = TextStyles.body(12.0F, y71.Y, 0.0F, 12);
                long progressColor = ParticleKind.textSecondary;
                ou3.b(progressText, fd5.i(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), progressColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, progressStyle,
                        composer, 48, 0, 131064);
                composer.q(false);
            } else if (state instanceof FailedState) {
                composer.b0(1921527160);
                // Shows the failure message in the error color, 2 units under the header row.
                String message = ((FailedState) state).message;
                mv3 errorStyle = TextStyles.labelStyle(TextStyles.INSTANCE, 13.0F, null, 0.0F, 14);
                long errorColor = ParticleKind.error;
                ou3.b(message, fd5.i(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), errorColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 48,
                        0, 131064);
                composer.q(false);
            } else {
                // Only MissingState and ReadyState reach the empty group; any other state closes
                // the group and ends in zy0.m() as above.
                if (!ep1.b(state, ready) && !ep1.b(state, onDevice)) {
                    composer.b0(-1046410913);
                    composer.q(false);
                    zy0.m();
                    return;
                }
                composer.b0(-1046388572);
                composer.q(false);
            }
            // The g15.c explanation is shown only while "descriptors" is in the expanded set.
            showDivider(expanded, g15.c, composer, 48);
            o23 actionsPolicy = m23.a(new rh(20.0F, true, new zy0((byte) 1)), v70.d0, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.T);
            jm2 actionsLocals = composer.m();
            z72 actionsModifier = qr5.e(composer, base);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, actionsPolicy);
            ws5.d(setLocals, composer, actionsLocals);
            jh0.s(actionsKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, actionsModifier);
            // Earlier branches have already returned for unknown state types, so only MissingState
            // and FailedState show the "use a file you already have" action, which starts the
            // launcher through an o50 built around it.
            if (!downloading && !ep1.b(state, onDevice)) {
                composer.b0(865316297);
                boolean launcherChanged = composer.i(fileLauncher);
                Object rememberedPick = composer.P();
                if (launcherChanged || rememberedPick == empty) {
                    rememberedPick = new o50(fileLauncher, (byte) 1);
                    composer.k0(rememberedPick);
                }
                Buttons.textButton("use a file you already have", (Function0) rememberedPick, null, 0L, 12.0F, false, composer, 24582, 44);
                composer.q(false);
            } else {
                composer.b0(865581533);
                composer.q(false);
            }
            // "remove" is offered only in ReadyState and is drawn in the error color.
            if (ep1.b(state, onDevice)) {
                composer.b0(865636124);
                boolean removeChanged = composer.i(downloader);
                Object rememberedRemove = composer.P();
                if (removeChanged || rememberedRemove == empty) {
                    rememberedRemove = new yd3(downloader, (byte) 3);
                    composer.k0(rememberedRemove);
                }
                Buttons.textButton("remove", (Function0) rememberedRemove, null, ParticleKind.error, 12.0F, false, composer, 24582, 36);
                composer.q(false);
            } else {
                composer.b0(865760093);
                composer.q(false);
            }
            // The first q(true) closes the actions row and the second closes the column that holds
            // the whole block.
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            // zd3 with byte 0 keeps the session, state, set and original changed value.
            restartScope.d = new zd3(session, state, expandedKeys, changed, (byte) 0);
        }
    }

    /**
     * Draws a clickable title with an info icon; expanded picks the filled icon and the brighter
     * color. When bit 8 of defaults is set, the click description is derived from expanded and the
     * passed description is ignored.
     */
    public static final void showInfoNote(String title, boolean expanded, cv1 weight, String description, Function0 onClick, hb1 composer, int changed,
            int defaults) {
        composer.c0(1738686931);
        // The title slot is checked only when the caller left its bits clear; the expanded and
        // weight slots are always checked.
        int dirty = ((changed & 6) == 0 ? changed | (composer.g(title) ? 4 : 2) : changed) | (composer.h(expanded) ? 32 : 16)
                | (composer.g(weight) ? 256 : 128);
        int descriptionFlag;
        String label;
        // With defaults bit 8 set, the description slot is fixed at 1024 without calling g, since
        // the value will be replaced.
        if ((defaults & 8) == 0) {
            label = description;
            if (composer.g(description)) {
                descriptionFlag = 2048;
            } else {
                descriptionFlag = 1024;
            }
        } else {
            label = description;
            descriptionFlag = 1024;
        }
        int flags = dirty | descriptionFlag | (composer.i(onClick) ? 16384 : 8192);
        // 0x2493 checks bit 0 and the low bit of five slots; 9362 (2|16|128|1024|8192) is the
        // all-unchanged pattern that skips drawing.
        if (composer.S(flags & 1, (flags & 0x2493) != 9362)) {
            composer.X();
            // When bit 0 of changed is set and B() is false, V() is called and only the
            // description bits are cleared; otherwise a set defaults bit fills in the label. The
            // X()/r() pair brackets this step.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // Example: expanded true gives "Hides what this costs", false gives "Explains what
                // this costs".
                if (expanded) {
                    label = "Hides what this costs";
                } else {
                    label = "Explains what this costs";
                }
                // Clearing 0x1c00 drops the description slot, since the label now comes from
                // expanded rather than from the argument.
                flags &= ~0x1c00;
            }
            composer.r();
            // The whole weighted, 44-unit area is clickable, and label serves as the click
            // description.
            z72 clickableArea = nf5.c(tg3.g(44.0F, 2, weight), false, null, label, onClick, composer, 3);
            t52 boxPolicy = mq.c(v70.X, false);
            int keyHash = Long.hashCode(composer.T);
            jm2 locals = composer.m();
            z72 boxModifier = qr5.e(composer, clickableArea);
            pc0.h.getClass();
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, boxPolicy);
            d5 setLocals = xt5.X;
            ws5.d(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            d5 setKeyHash = xt5.Z;
            ws5.d(setKeyHash, composer, boxedKeyHash);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, boxModifier);
            to top = v70.d0;
            o23 rowPolicy = m23.a(q42.b, top, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            jm2 rowLocals = composer.m();
            w72 base = w72.b;
            z72 rowModifier = qr5.e(composer, base);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, rowPolicy);
            ws5.d(setLocals, composer, rowLocals);
            jh0.s(rowKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, rowModifier);
            mv3 titleStyle = TextStyles.labelStyle(TextStyles.INSTANCE, 15.0F, y71.Z, 0.0F, 12);
            long titleColor = ParticleKind.textPrimary;
            // flags & 0xe passes the title's slot on as the text's own changed bits.
            ou3.b(title, new cv1(1.0F, false), titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, flags & 0xe, 0, 131064);
            fq5.a(composer, tg3.m(base, 7.0F));
            // The icon is pushed down by 4 units (fd5.i top padding) to sit near the title's text
            // line.
            Icons.icon(expanded ? HazeIconType.INFO_FILLED : HazeIconType.INFO, 12.0F, expanded ? ParticleKind.textSecondary : ParticleKind.textMuted,
                    fd5.i(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0.0F, composer, 3120, 16);
            // Closes the row and then the clickable box.
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            // be3 captures label, which after a default fill already holds the derived text, along
            // with the original defaults.
            restartScope.d = new be3(title, expanded, weight, label, onClick, changed, defaults);
        }
    }

    /**
     * Draws the control for one setting, picked by the runtime type of item.value: BooleanSetting
     * gives a switch, SettingsChoice gives showChoiceRow, and SliderSetting gives a slider
     * followed by its formatted value. Any other type ends in zy0.m().
     */
    public static final void showSettingItem(ScanSession session, Option item, ScanSettings settings, hb1 composer, int changed) {
        composer.c0(-1281700829);
        int dirty = (composer.i(session) ? 4 : 2) | changed | (composer.i(item) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(settings) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            SettingValue value = item.value;
            String title = item.title;
            boolean isToggle = value instanceof BooleanSetting;
            xt5 empty = wc0.a;
            if (isToggle) {
                composer.b0(941122336);
                // The switch shows read applied to the current settings; de3 with byte 0 captures
                // the session and value to handle changes.
                boolean checked = (Boolean) ((BooleanSetting) value).read.invoke(settings);
                // Both the session check and i(value) feed the rebuild decision; the bitwise |
                // makes i(value) run every time.
                boolean sessionChanged = (dirty & 0xe) == 4 || composer.i(session);
                boolean inputsChanged = composer.i(value) | sessionChanged;
                Object rememberedChange = composer.P();
                if (inputsChanged || rememberedChange == empty) {
                    rememberedChange = new de3(session, value, (byte) 0);
                    composer.k0(rememberedChange);
                }
                showToggleWithLabel(checked, title, (Function1) rememberedChange, composer, 0);
                composer.q(false);
            } else if (value instanceof SettingsChoice) {
                composer.b0(941126539);
                // Keeps the session and item slots in place, sets bit 8, and shifts the settings
                // slot (0x380) left by 3 into showChoiceRow's fourth slot (0x1c00); example 256 <<
                // 3 = 2048. The choice slot is left zero, so showChoiceRow checks it itself.
                showChoiceRow(session, item, (SettingsChoice) value, settings, composer, dirty & 0xe | 8 | dirty & 0x70 | dirty << 3 & 0x1c00);
                composer.q(false);
            } else {
                // An unhandled SettingValue type closes its empty group and ends in zy0.m(),
                // returning before the restart object is set.
                if (!(value instanceof SliderSetting)) {
                    composer.b0(941120867);
                    composer.q(false);
                    zy0.m();
                    return;
                }
                composer.b0(-889752416);
                SliderSetting slider = (SliderSetting) value;
                Function1 format = slider.format;
                // The slider value is read as a double whatever number type read returns.
                double current = ((Number) slider.read.invoke(settings)).doubleValue();
                to centerVertically = v70.e0;
                o23 rowPolicy = m23.a(new rh(9.0F, true, new zy0((byte) 1)), centerVertically, composer, 54);
                int keyHash = Long.hashCode(composer.T);
                jm2 locals = composer.m();
                w72 base = w72.b;
                z72 rowModifier = qr5.e(composer, base);
                pc0.h.getClass();
                composer.e0();
                if (composer.S) {
                    composer.l(nu1.L0);
                } else {
                    composer.n0();
                }
                ws5.d(xt5.Y, composer, rowPolicy);
                ws5.d(xt5.X, composer, locals);
                Integer boxedKeyHash = keyHash;
                ws5.d(xt5.Z, composer, boxedKeyHash);
                ws5.c(composer);
                ws5.d(xt5.W, composer, rowModifier);
                x70 range = slider.range;
                double step = slider.step;
                // The slider takes a fixed width of 132 units, leaving room for the 36-unit value
                // text after it.
                z72 sliderWidth = tg3.m(base, 132.0F);
                boolean inputsChanged = ((dirty & 0xe) == 4 || composer.i(session)) | composer.i(value);
                Object rememberedChange = composer.P();
                if (inputsChanged || rememberedChange == empty) {
                    // de3 with byte 1 builds the slider's change handler; byte 0 above builds the
                    // switch's.
                    rememberedChange = new de3(session, value, (byte) 1);
                    composer.k0(rememberedChange);
                }
                // 196608 is 0x30000, which fills the modifier slot so showSliderSetting does not
                // check it.
                showSliderSetting(current, range, step, title, format, sliderWidth, (Function1) rememberedChange, composer, 196608);
                // The text comes from the same format function the slider gets, applied to the
                // current value.
                String valueText = (String) format.invoke(current);
                TextStyles styles = TextStyles.INSTANCE;
                mv3 valueStyle = TextStyles.body(13.0F, y71.Z, 0.0F, 12);
                long valueColor = ParticleKind.textPrimary;
                ou3.b(valueText, tg3.m(base, 36.0F), valueColor, null, 0L, 0L, new zr3(6), 0L, 0, false, 1, 0, valueStyle, composer, 48, 27648, 105464);
                // Closes the slider row and then the SliderSetting group.
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new zd3(session, item, settings, changed, (byte) 1);
        }
    }

    /**
     * Draws one setting as a column: a row with the info note and the control, then an explanation
     * under it that is shown only while item.key is in the expanded set.
     */
    public static final void showSettingRow(ScanSession session, Option item, ScanSettings settings, MutableStateHolder expandedKeys,
            hb1 composer, int changed) {
        composer.c0(-787770459);
        int dirty = (composer.i(session) ? 4 : 2) | changed | (composer.i(item) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(settings) ? 256 : 128;
        }
        // The expandedKeys slot (2048/1024) is checked only when the caller left 0xc00 clear.
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.g(expandedKeys) ? 2048 : 1024) : dirty;
        if (composer.S(flags & 1, (flags & 0x493) != 1170)) {
            // Expansion is tracked by item.key, so two settings with the same key would open and
            // close together.
            boolean expanded = expandedKeys.contains(item.key);
            w72 base = w72.b;
            z72 columnArea = fd5.g(nf5.i(tg3.c(base, 1.0F)), 0.0F, 6.0F, 1);
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            jm2 locals = composer.m();
            z72 columnModifier = qr5.e(composer, columnArea);
            pc0.h.getClass();
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            d5 setLocals = xt5.X;
            ws5.d(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            d5 setKeyHash = xt5.Z;
            ws5.d(setKeyHash, composer, boxedKeyHash);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, columnModifier);
            z72 rowSize = tg3.g(44.0F, 2, base);
            to centerVertically = v70.e0;
            o23 rowPolicy = m23.a(new rh(12.0F, true, new zy0((byte) 1)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            jm2 rowLocals = composer.m();
            z72 rowModifier = qr5.e(composer, rowSize);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, rowPolicy);
            ws5.d(setLocals, composer, rowLocals);
            jh0.s(rowKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, rowModifier);
            String title = item.title;
            cv1 weight = new cv1(1.0F, true);
            // true when the set's slot reads 2048; with item differing too, a new k01 is built
            // around the set and the item.
            boolean keysChanged = (flags & 0x1c00) == 2048;
            boolean inputsChanged = composer.i(item) | keysChanged;
            Object rememberedToggle = composer.P();
            if (inputsChanged || rememberedToggle == wc0.a) {
                rememberedToggle = new k01(expandedKeys, item, (byte) 23);
                composer.k0(rememberedToggle);
            }
            // changed 0 makes showInfoNote check every slot itself; defaults 8 derives the click
            // description from expanded.
            showInfoNote(title, expanded, weight, null, (Function0) rememberedToggle, composer, 0, 8);
            // The session, item and settings slots keep their positions, so they pass through
            // unchanged, with bit 8 added.
            showSettingItem(session, item, settings, composer, flags & 0xe | 8 | flags & 0x70 | flags & 0x380);
            // Closes the row before the divider, so the explanation is placed under the row inside
            // the column.
            composer.q(true);
            // The q43 content is built around the item, so each setting has its own explanation.
            showDivider(expanded, lr5.c(812061546, new q43(item, (byte) 5), composer), composer, 48);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ae3(session, item, settings, expandedKeys, changed);
        }
    }

    /**
     * Shows content through dp1.d only while visible is true, with enter and exit values built
     * from by0 and ot.b().
     */
    public static final void showDivider(boolean visible, xb0 content, hb1 composer, int changed) {
        composer.c0(302078204);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        // Two slots: visible (4/2) and content (32/16); 18 (2|16) is the all-unchanged pattern.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0xe passes visible's slot on, and 0x30000 is added to the flags for dp1.d.
            dp1.d(visible, null, by0.c(ot.b(), 2).a(by0.b(ot.b(), 14)), by0.d(ot.b(), 2).a(by0.e(ot.b(), 14)), null,
                    lr5.c(1229680420, new v53(content, (byte) 1), composer), composer, dirty & 0xe | 0x30000, 18);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new xd3(visible, content, changed);
        }
    }

    /**
     * Draws one category: a heading and a showSettingRow for each matching setting, plus the
     * download block for the identification section in advanced mode. When nothing matches and no
     * download block is due, it draws nothing at all, not even the heading.
     */
    public static final void showCategorySection(ScanSession session, Section category, boolean advanced, ScanSettings settings,
            DownloadState downloadState, MutableStateHolder expandedKeys, hb1 composer, int changed) {
        composer.c0(1423916548);
        // Slots: session 4/2, category 32/16 compared by ordinal through e, settings 2048/1024,
        // downloadState 16384/8192. The advanced slot (0x380) is never computed here and comes
        // only from changed.
        int dirty = changed | (composer.i(session) ? 4 : 2) | (composer.e(category.ordinal()) ? 32 : 16) | (composer.i(settings) ? 2048 : 1024)
                | (composer.i(downloadState) ? 16384 : 8192);
        // The expandedKeys slot is bits 16-18 (131072/65536), checked only when the caller left
        // them clear.
        int flags = (changed & 0x30000) == 0 ? dirty | (composer.g(expandedKeys) ? 131072 : 65536) : dirty;
        pv2 restartScope;
        he3 restart;
        // 0x12493 covers bit 0 and the low bit of slots 0 to 5; 74898 is the pattern where all six
        // read as unchanged.
        if (composer.S(flags & 1, (0x12493 & flags) != 74898)) {
            // 1 when the downloadState slot reads 16384 or g reports a difference; then isCached()
            // is called again, so the cached flag follows state changes.
            int stateChanged = (0xe000 & flags) != 16384 && !composer.g(downloadState) ? 0 : 1;
            Object rememberedDownloaded = composer.P();
            if (stateChanged != 0 || rememberedDownloaded == wc0.a) {
                rememberedDownloaded = session.downloader.isCached();
                composer.k0(rememberedDownloaded);
            }
            boolean downloaded = (Boolean) rememberedDownloaded;
            // Example: in category X with advanced false, only items whose category is X and whose
            // advanced is false are kept, and an item with key "orb" is also dropped unless
            // downloaded is true.
            Iterable allSettings = (List) SettingDefinitions.all.getValue();
            ArrayList list = new ArrayList<>();
            for (Object element : allSettings) {
                Option item = (Option) element;
                if (item.category == category && item.advanced == advanced && (!item.key.equals("orb") || downloaded)) {
                    list.add(element);
                }
            }
            int showDownload;
            // Only advanced mode, Section.IDENTIFICATION and downloaded together enable the
            // download block.
            if (advanced && category == Section.IDENTIFICATION && downloaded) {
                showDownload = 1;
            } else {
                showDownload = 0;
            }
            // Nothing to draw: the restart object with byte 0 is still set so the function can be
            // rerun when its inputs change.
            if (list.isEmpty() && showDownload == 0) {
                restartScope = composer.u();
                if (restartScope != null) {
                    restart = new he3(session, category, advanced, settings, downloadState, expandedKeys, changed, (byte) 0);
                    restartScope.d = restart;
                    return;
                }
                return;
            }
            x90 columnPolicy = w90.a(q42.d, v70.g0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            jm2 locals = composer.m();
            w72 base = w72.b;
            z72 columnModifier = qr5.e(composer, base);
            pc0.h.getClass();
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, columnPolicy);
            ws5.d(xt5.X, composer, locals);
            Integer boxedKeyHash = keyHash;
            ws5.d(xt5.Z, composer, boxedKeyHash);
            ws5.c(composer);
            ws5.d(xt5.W, composer, columnModifier);
            SheetWidgets.sectionLabel(category.title, fd5.i(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, composer, 48, 4);
            composer.b0(683565359);
            int size = list.size();
            for (int index = 0; index < size; index++) {
                // The settings slot (0x1c00) shifted right by 3 becomes the row's 0x380 slot, and
                // the set's slot (0x70000) shifted right by 6 becomes 0x1c00; example 131072 >> 6
                // = 2048. The item slot is left zero because each row gets a different item.
                showSettingRow(session, (Option) list.get(index), settings, expandedKeys, composer,
                        flags & 0xe | 8 | flags >> 3 & 0x380 | flags >> 6 & 0x1c00);
            }
            composer.q(false);
            if (showDownload != 0) {
                composer.b0(683568378);
                int shifted = flags >> 9;
                // flags >> 9 moves downloadState (16384) to 32 and the set (131072) to 256, the
                // second and third slots of showModelDownloadSection.
                showModelDownloadSection(session, downloadState, expandedKeys, composer, flags & 0xe | 0x48 | shifted & 0x70 | shifted & 0x380);
            } else {
                composer.b0(-284174476);
            }
            // Closes the download group from either branch; the q(true) after it closes the
            // category column.
            composer.q(false);
            composer.q(true);
        } else {
            composer.V();
        }
        restartScope = composer.u();
        if (restartScope == null) {
            return;
        }
        // Byte 1 marks the normal exit; byte 0 is used only by the early return above.
        restart = new he3(session, category, advanced, settings, downloadState, expandedKeys, changed, (byte) 1);
        restartScope.d = restart;
    }

    /**
     * Draws one line of secondary-color text. The argument order is (changed, defaults, composer,
     * modifier, text), and bit 2 of defaults replaces modifier with w72.b.
     */
    public static final void showSectionHeader(int changed, int defaults, hb1 composer, z72 modifier, String text) {
        composer.c0(100703636);
        int dirty = (composer.g(text) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        // A defaulted modifier counts as unchanged (0x30 sets both of its bits), so g is not
        // called for it.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        z72 usedModifier;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                usedModifier = w72.b;
            } else {
                usedModifier = modifier;
            }
            mv3 textStyle = TextStyles.labelStyle(TextStyles.INSTANCE, 13.0F, null, 5.0F, 6);
            long textColor = ParticleKind.textSecondary;
            // The text gets 12 units of end padding, and 0 and 460 are passed to tg3.n.
            ou3.b(text, tg3.n(fd5.i(usedModifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), 0.0F, 460.0F, 1), textColor, null, 0L, 0L, null, 0L, 0, false,
                    0, 0, textStyle, composer, dirty & 0xe, 0, 131064);
        } else {
            composer.V();
            // When skipped, the passed modifier is kept so the restart object gets the caller's
            // value.
            usedModifier = modifier;
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ne3(changed, defaults, usedModifier, text);
        }
    }

    /**
     * Draws a full-width clickable row: a weighted column with the title and optional subtitle,
     * and a right chevron at the end.
     */
    public static final void showNavigationRow(String title, String subtitle, Function0 onClick, hb1 composer, int changed) {
        composer.c0(2102677616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The subtitle slot is checked only when the caller left 0x30 clear; onClick is always
        // checked.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.g(subtitle) ? 32 : 16) : dirty) | (composer.i(onClick) ? 256 : 128);
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            // The click handler is attached before the 6-unit vertical padding and the 44 size, so
            // the padded area is clickable too.
            z72 rowArea = tg3.g(44.0F, 2, fd5.g(nf5.c(nf5.i(tg3.c(w72.b, 1.0F)), false, null, null, onClick, composer, 7), 0.0F, 6.0F, 1));
            o23 rowPolicy = m23.a(new rh(12.0F, true, new zy0((byte) 1)), v70.e0, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            jm2 locals = composer.m();
            z72 rowModifier = qr5.e(composer, rowArea);
            pc0.h.getClass();
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, rowPolicy);
            d5 setLocals = xt5.X;
            ws5.d(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            d5 setKeyHash = xt5.Z;
            ws5.d(setKeyHash, composer, boxedKeyHash);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, rowModifier);
            cv1 weight = new cv1(1.0F, true);
            x90 columnPolicy = w90.a(new rh(4.0F, true, new zy0((byte) 1)), v70.g0, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            jm2 columnLocals = composer.m();
            z72 columnModifier = qr5.e(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            ws5.d(setLocals, composer, columnLocals);
            jh0.s(columnKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, columnModifier);
            TextStyles styles = TextStyles.INSTANCE;
            mv3 titleStyle = TextStyles.labelStyle(styles, 15.0F, y71.Z, 0.0F, 12);
            ou3.b(title, null, ParticleKind.textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, flags & 0xe, 0, 131066);
            // A null subtitle draws nothing and opens a group with a different key, so both cases
            // keep group pairing equal.
            if (subtitle != null) {
                composer.b0(1108298174);
                mv3 subtitleStyle = TextStyles.labelStyle(styles, 13.0F, null, 0.0F, 14);
                // flags >> 3 & 0xe moves the subtitle's slot (0x70) into the text call's first
                // slot; example 32 >> 3 = 4.
                ou3.b(subtitle, null, ParticleKind.textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, flags >> 3 & 0xe,
                        0, 131066);
            } else {
                composer.b0(1108353912);
            }
            composer.q(false);
            // Closes the text column before the chevron, so the chevron is placed outside the
            // weighted column.
            composer.q(true);
            long chevronColor = ParticleKind.textMuted;
            Icons2.icon(IconType.CHEVRON_RIGHT, 12.0F, chevronColor, null, null, composer, 54, 24);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new c5(title, subtitle, onClick, changed);
        }
    }

    /**
     * Draws the privacy block: an info note and a switch for usage sharing, an explanation tracked
     * under "shareUsage", and a clickable "Privacy policy" link.
     */
    public static final void showPrivacySection(boolean shareUsage, Function1 onShareUsageChange, MutableStateHolder expandedKeys, hb1 composer,
            int changed) {
        composer.c0(1838986725);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(shareUsage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onShareUsageChange) ? 32 : 16;
        }
        // The expandedKeys slot is checked only when the caller left 0x180 clear.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.g(expandedKeys) ? 256 : 128) : dirty;
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            sc uriHandler = (sc) composer.k(pd0.s);
            boolean expanded = expandedKeys.contains("shareUsage");
            so start = v70.g0;
            ph top = q42.d;
            x90 columnPolicy = w90.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            jm2 locals = composer.m();
            w72 base = w72.b;
            z72 columnModifier = qr5.e(composer, base);
            pc0.h.getClass();
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            d5 setMeasurePolicy = xt5.Y;
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            d5 setLocals = xt5.X;
            ws5.d(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            d5 setKeyHash = xt5.Z;
            ws5.d(setKeyHash, composer, boxedKeyHash);
            ws5.c(composer);
            d5 setModifier = xt5.W;
            ws5.d(setModifier, composer, columnModifier);
            SheetWidgets.sectionLabel("privacy", fd5.i(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, composer, 54, 4);
            z72 usageArea = fd5.g(nf5.i(tg3.c(base, 1.0F)), 0.0F, 6.0F, 1);
            x90 usagePolicy = w90.a(top, start, composer, 0);
            int usageKeyHash = Long.hashCode(composer.T);
            jm2 usageLocals = composer.m();
            z72 usageModifier = qr5.e(composer, usageArea);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, usagePolicy);
            ws5.d(setLocals, composer, usageLocals);
            jh0.s(usageKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, usageModifier);
            z72 rowSize = tg3.g(44.0F, 2, base);
            to centerVertically = v70.e0;
            o23 rowPolicy = m23.a(new rh(12.0F, true, new zy0((byte) 1)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            jm2 rowLocals = composer.m();
            z72 rowModifier = qr5.e(composer, rowSize);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, rowPolicy);
            ws5.d(setLocals, composer, rowLocals);
            jh0.s(rowKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, rowModifier);
            cv1 weight = new cv1(1.0F, true);
            // Example: expanded true gives "Hides what is shared", false gives "Explains what is
            // shared".
            String description = expanded ? "Hides what is shared" : "Explains what is shared";
            // 1 only when the set's slot reads 256; f03 with byte 5 is then rebuilt around the
            // set.
            int keysChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object rememberedToggle = composer.P();
            xt5 empty = wc0.a;
            if (keysChanged != 0 || rememberedToggle == empty) {
                rememberedToggle = new f03(expandedKeys, (byte) 5);
                composer.k0(rememberedToggle);
            }
            // defaults 0 here, so the given description is used instead of the derived text.
            showInfoNote("Share anonymous usage", expanded, weight, description, (Function0) rememberedToggle, composer, 6, 0);
            // flags & 0xe passes shareUsage's slot, 0x30 marks the label literal as known, and
            // flags << 3 & 0x380 moves onShareUsageChange's slot (32) to the onChange slot (256).
            showToggleWithLabel(shareUsage, "Share anonymous usage", onShareUsageChange, composer, flags & 0xe | 0x30 | flags << 3 & 0x380);
            composer.q(true);
            // The g15.a explanation is shown only while "shareUsage" is in the set.
            showDivider(expanded, g15.a, composer, 48);
            z72 linkSize = tg3.g(44.0F, 2, base);
            boolean handlerChanged = composer.i(uriHandler);
            Object rememberedOpen = composer.P();
            if (handlerChanged || rememberedOpen == empty) {
                // The o73 with byte 6 is built around the URI handler and rebuilt only when the
                // handler differs.
                rememberedOpen = new o73(uriHandler, (byte) 6);
                composer.k0(rememberedOpen);
            }
            z72 linkArea = nf5.c(linkSize, false, null, "Opens the privacy policy in the browser", (Function0) rememberedOpen, composer, 3);
            t52 boxPolicy = mq.c(v70.X, false);
            int boxKeyHash = Long.hashCode(composer.T);
            jm2 boxLocals = composer.m();
            z72 boxModifier = qr5.e(composer, linkArea);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, boxPolicy);
            ws5.d(setLocals, composer, boxLocals);
            jh0.s(boxKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, boxModifier);
            mv3 linkStyle = TextStyles.labelStyle(TextStyles.INSTANCE, 13.0F, y71.Z, 0.0F, 12);
            long linkColor = ParticleKind.link;
            Object rememberedSemantics = composer.P();
            if (rememberedSemantics == empty) {
                // sd3 with byte 27 captures nothing, so it is built only once and attached to the
                // link text through f25.c.
                rememberedSemantics = new sd3((byte) 27);
                composer.k0(rememberedSemantics);
            }
            ou3.b("Privacy policy", f25.c(base, (Function1) rememberedSemantics), linkColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer,
                    6, 0, 131064);
            // Closes the link box, the usage column, and then the privacy column.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new v43(shareUsage, onShareUsageChange, expandedKeys, changed, (byte) 2);
        }
    }

    /**
     * Draws the main settings page: a drag handle and a header that both react to a press through
     * onDone, then a scrolling list of sections, the advanced block, a reset button, and a
     * confirmation dialog while confirmReset is true.
     */
    public static final void showSettingsScreen(ScanSession session, Function0 onDone, boolean advancedExpanded, Function1 onAdvancedChange,
            MutableStateHolder expandedKeys, m73 scrollState, boolean shareUsage, Function1 onShareUsageChange, Function1 advancedHandler, hb1 composer,
            int changed) {
        d5 setModifier = xt5.W;
        d5 setKeyHash = xt5.Z;
        d5 setLocals = xt5.X;
        d5 setMeasurePolicy = xt5.Y;
        so start = v70.g0;
        composer.c0(1849400337);
        // Slots: session 0, onDone 1, advancedExpanded 2, scrollState 5 (131072/65536), shareUsage
        // 6 (1048576/524288) and onShareUsageChange 7 (8388608/4194304). Slots 3, 4 and 8
        // (onAdvancedChange, expandedKeys, advancedHandler) come only from changed.
        int dirty = changed | (composer.i(session) ? 4 : 2) | (composer.i(onDone) ? 32 : 16) | (composer.h(advancedExpanded) ? 256 : 128)
                | (composer.g(scrollState) ? 131072 : 65536) | (composer.h(shareUsage) ? 1048576 : 524288)
                | (composer.i(onShareUsageChange) ? 8388608 : 4194304);
        // 0x2492493 covers bit 0 and the low bit of slots 0 to 8; 38347922 is the pattern where
        // all nine read as unchanged.
        boolean shouldCompose = (0x2492493 & dirty) != 38347922;
        if (composer.S(dirty & 1, shouldCompose)) {
            // Both holders are read here and their current values are passed to each category on
            // every pass.
            ab2 settingsState = wp5.a((tj3) session.settingsStore.settings, composer);
            ab2 downloadState = wp5.a((tj3) session.downloader.state, composer);
            Object rememberedConfirm = composer.P();
            xt5 empty = wc0.a;
            // confirmReset starts false and is stored once, so the reset and cancel actions built
            // around it can also be stored once.
            if (rememberedConfirm == empty) {
                rememberedConfirm = bq5.a(Boolean.FALSE);
                composer.k0(rememberedConfirm);
            }
            ab2 confirmReset = (ab2) rememberedConfirm;
            s21 fillMax = tg3.c;
            ph top = q42.d;
            x90 columnPolicy = w90.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            jm2 locals = composer.m();
            z72 columnModifier = qr5.e(composer, fillMax);
            pc0.h.getClass();
            composer.e0();
            boolean inserting = composer.S;
            hu1 nodeFactory = nu1.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, columnPolicy);
            ws5.d(setLocals, composer, locals);
            jh0.s(keyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, columnModifier);
            // Keeps onDone in the second slot for textButton and marks the "done" literal with 6.
            int doneFlags = dirty & 0x70 | 6;
            w72 base = w72.b;
            // The drag handle and the header row each wrap their own withPressHandler around
            // onDone.
            z72 handleArea = withPressHandler(base, onDone, composer);
            Object rememberedSemantics = composer.P();
            if (rememberedSemantics == empty) {
                // sd3 with byte 26 captures nothing and is built only once.
                rememberedSemantics = new sd3((byte) 26);
                composer.k0(rememberedSemantics);
            }
            SheetWidgets.dragHandle(ra3.a(handleArea, false, (Function1) rememberedSemantics), 38.0F, 4.0F, 22.0F, 1.0F, composer, 28080, 0);
            // The header is full width with padding 16 start, 2 top, 16 end and 6 bottom.
            z72 headerArea = fd5.h(withPressHandler(tg3.c(base, 1.0F), onDone, composer), 16.0F, 2.0F, 16.0F, 6.0F);
            o23 headerPolicy = m23.a(q42.b, v70.d0, composer, 0);
            int headerKeyHash = Long.hashCode(composer.T);
            jm2 headerLocals = composer.m();
            z72 headerModifier = qr5.e(composer, headerArea);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, headerPolicy);
            ws5.d(setLocals, composer, headerLocals);
            jh0.s(headerKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, headerModifier);
            TextStyles styles = TextStyles.INSTANCE;
            mv3 headlineStyle = TextStyles.headline(6, 24.0F);
            long titleColor = ParticleKind.textPrimary;
            z72 titleWeight = new cv1(1.0F, true);
            pg1 baseline = u4.a;
            // The title and the "done" button both use w84(u4.a), so they line up on the same
            // baseline.
            ou3.b("Settings", titleWeight.d(new w84(baseline)), titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 6, 0,
                    131064);
            Buttons.textButton("done", onDone, new w84(baseline), 0L, 0.0F, false, composer, doneFlags, 56);
            composer.q(true);
            // The list takes the remaining height (weight 1), scrolls with scrollState, and has
            // 16/14/16 padding with none at the bottom.
            z72 listArea = fd5.i(ze5.c(new cv1(1.0F, true), scrollState, true), 16.0F, 14.0F, 16.0F, 0.0F, 8);
            // Sections in the list are spaced 32 units apart.
            x90 listPolicy = w90.a(new rh(32.0F, true, new zy0((byte) 1)), start, composer, 6);
            int listKeyHash = Long.hashCode(composer.T);
            jm2 listLocals = composer.m();
            z72 listModifier = qr5.e(composer, listArea);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, listPolicy);
            ws5.d(setLocals, composer, listLocals);
            jh0.s(listKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, listModifier);
            int sessionFlags = dirty & 0xe;
            // 8 | sessionFlags passes only the session slot, plus bit 8.
            showUpdateAndLogCard(session, composer, 8 | sessionFlags);
            composer.b0(-254087947);
            my0 categories = Section.entries;
            v0 categoryIterator = new v0(categories, (byte) 0);
            // Every Section entry gets a showCategorySection call with advanced false; categories
            // with nothing to show draw nothing.
            while (categoryIterator.hasNext()) {
                showCategorySection(session, (Section) categoryIterator.next(), false, (ScanSettings) settingsState.getValue(),
                        (DownloadState) downloadState.getValue(), expandedKeys, composer, sessionFlags | 0x38188);
            }
            composer.q(false);
            int shifted = dirty >> 6;
            // dirty >> 18 moves shareUsage (bits 19-21) to slot 0 and onShareUsageChange (bits
            // 22-24) to slot 1, and & 0x7e keeps only those two; example 1048576 >> 18 = 4. The
            // 0x180 fills the expandedKeys slot.
            showPrivacySection(shareUsage, onShareUsageChange, expandedKeys, composer, dirty >> 18 & 0x7e | 0x180);
            x90 advancedPolicy = w90.a(top, start, composer, 0);
            int advancedKeyHash = Long.hashCode(composer.T);
            jm2 advancedLocals = composer.m();
            z72 advancedModifier = qr5.e(composer, base);
            pc0.h.getClass();
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ws5.d(setMeasurePolicy, composer, advancedPolicy);
            ws5.d(setLocals, composer, advancedLocals);
            jh0.s(advancedKeyHash, composer, setKeyHash, composer);
            ws5.d(setModifier, composer, advancedModifier);
            // The toggle captures both onAdvancedChange and the current advancedExpanded, and is
            // rebuilt only when the advancedExpanded slot reads 256.
            int expandedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedToggle = composer.P();
            if (expandedChanged != 0 || rememberedToggle == empty) {
                rememberedToggle = new oe3(onAdvancedChange, advancedExpanded, (byte) 0);
                composer.k0(rememberedToggle);
            }
            // dirty >> 3 & 0x70 moves advancedExpanded's slot (256) to 32, the header's second
            // slot.
            Icons.expandableHeader("advanced", advancedExpanded, null, null, (Function0) rememberedToggle, composer, dirty >> 3 & 0x70 | 6, 12);
            // The p50 content receives the session, the set, advancedHandler and both state
            // holders; shifted & 0xe moves advancedExpanded's slot (256 >> 6 = 4) to the divider's
            // visible slot.
            showDivider(advancedExpanded,
                    lr5.c(756502530, new p50(session, expandedKeys, advancedHandler, settingsState, downloadState), composer), composer,
                    shifted & 0xe | 0x30);
            composer.q(true);
            Object rememberedReset = composer.P();
            if (rememberedReset == empty) {
                // c63 with byte 6 is built around confirmReset; the cancel action below uses byte
                // 7 on the same holder.
                rememberedReset = new c63(confirmReset, (byte) 6);
                composer.k0(rememberedReset);
            }
            Buttons.wideButton("Reset to defaults", (Function0) rememberedReset, null, true, 0.0F, 0L, false, composer, 3126, 116);
            // A 20-unit spacer (tg3.e) closes the list, placed after the reset button.
            fq5.a(composer, tg3.e(base, 20.0F));
            // Closes the list column and then the outer column; the dialog below is drawn outside
            // both.
            composer.q(true);
            composer.q(true);
            if ((Boolean) confirmReset.getValue()) {
                composer.b0(-351969014);
                // The hg confirm action captures the session and is rebuilt only when the session
                // slot reads 4 or i(session) reports a difference.
                boolean sessionChanged = sessionFlags == 4 || composer.i(session);
                Object rememberedConfirmAction = composer.P();
                if (sessionChanged || rememberedConfirmAction == empty) {
                    rememberedConfirmAction = new hg(session, (byte) 10);
                    composer.k0(rememberedConfirmAction);
                }
                Function0 onConfirm = (Function0) rememberedConfirmAction;
                Object rememberedCancel = composer.P();
                if (rememberedCancel == empty) {
                    rememberedCancel = new c63(confirmReset, (byte) 7);
                    composer.k0(rememberedCancel);
                }
                Dialogs.confirm("Reset every setting to its default?", null, "Reset to defaults", onConfirm, (Function0) rememberedCancel, false, composer,
                        25014);
                composer.q(false);
            } else {
                composer.b0(-351531759);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new pe3(session, onDone, advancedExpanded, onAdvancedChange, expandedKeys, scrollState, shareUsage,
                    onShareUsageChange, advancedHandler, changed);
        }
    }

    /**
     * Holds the settings sheet's own state between passes and gives it, with the session and
     * onClose, to the le3 content object drawn by pb3.a. It also sets up a k01 action around
     * onClose and the tab for fo5.a.
     */
    public static final void showSettingsContent(ScanSession session, Function0 onClose, hb1 composer, int changed) {
        composer.c0(691471479);
        int dirty = (composer.i(session) ? 4 : 2) | changed | (composer.i(onClose) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            // tab, advancedExpanded and expandedKeys are each created once (PanelTab.LIST, false,
            // an empty MutableStateHolder) and then read back, so they keep their values between
            // passes.
            Object rememberedTab = composer.P();
            xt5 empty = wc0.a;
            if (rememberedTab == empty) {
                rememberedTab = bq5.a(PanelTab.LIST);
                composer.k0(rememberedTab);
            }
            ab2 tab = (ab2) rememberedTab;
            Object rememberedAdvanced = composer.P();
            if (rememberedAdvanced == empty) {
                rememberedAdvanced = bq5.a(Boolean.FALSE);
                composer.k0(rememberedAdvanced);
            }
            ab2 advancedExpanded = (ab2) rememberedAdvanced;
            Object rememberedKeys = composer.P();
            if (rememberedKeys == empty) {
                rememberedKeys = new MutableStateHolder();
                composer.k0(rememberedKeys);
            }
            MutableStateHolder expandedKeys = (MutableStateHolder) rememberedKeys;
            m73 scrollState = ze5.b(composer);
            // shareUsage follows session.usagePreferences.shareUsage; the ig handler below, built
            // around the session, is what le3 receives for changes.
            ab2 shareUsage = wp5.a(session.usagePreferences.shareUsage, composer);
            int sessionChanged = (dirty & 0xe) != 4 && !composer.i(session) ? 0 : 1;
            Object rememberedShareToggle = composer.P();
            if (sessionChanged != 0 || rememberedShareToggle == empty) {
                rememberedShareToggle = new ig(session, (byte) 3);
                composer.k0(rememberedShareToggle);
            }
            Function1 onShareUsageChange = (Function1) rememberedShareToggle;
            // 1 only when the onClose slot reads 32; the k01 object is then rebuilt with the new
            // onClose and the same tab.
            int closeChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedBack = composer.P();
            if (closeChanged != 0 || rememberedBack == empty) {
                rememberedBack = new k01(onClose, tab, (byte) 24);
                composer.k0(rememberedBack);
            }
            // The first argument false and the k01 action go to fo5.a before the content is drawn.
            fo5.a(false, (Function0) rememberedBack, composer, 0, 1);
            pb3.a(tg3.c, null, lr5.c(-609118751,
                    new le3(tab, session, onClose, expandedKeys, scrollState, onShareUsageChange, advancedExpanded, shareUsage), composer), composer,
                    3078, 6);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new wj(session, onClose, changed, (byte) 4);
        }
    }

    /**
     * Draws a slider track in a box 28 units high: a pointer handler and semantics object map
     * input onto the range, and a draw object fills the track up to the value's fraction of the
     * range.
     */
    public static final void showSliderSetting(double value, x70 range, double step, String title, Function1 format, z72 modifier, Function1 onChange,
            hb1 composer, int changed) {
        double rangeStart = range.a;
        composer.c0(1723540836);
        // The modifier slot (bits 16-18) is not computed here, so callers fill it through changed,
        // as showSettingItem does with 0x30000.
        int dirty = changed | (composer.c(value) ? 4 : 2) | (composer.g(range) ? 32 : 16) | (composer.c(step) ? 256 : 128)
                | (composer.g(title) ? 2048 : 1024) | (composer.i(format) ? 16384 : 8192) | (composer.i(onChange) ? 1048576 : 524288);
        if (composer.S(dirty & 1, (dirty & 0x92493) != 599186)) {
            // Double.valueOf(...).doubleValue() gives back the same double, so span is simply
            // range.b minus range.a.
            double span = Double.valueOf(range.b).doubleValue() - Double.valueOf(rangeStart).doubleValue();
            // The max keeps steps at least 1, even when the span is zero or smaller than one step.
            int steps = Math.max(1, n52.c(span / step));
            Double boxedValue = value;
            int valueFlags = dirty & 0xe;
            // The handler and semantics objects receive these holders instead of the raw value and
            // onChange.
            ab2 currentValue = bq5.b(boxedValue, composer);
            ab2 currentOnChange = bq5.b(onChange, composer);
            // Example: value 0.25 in range 0..1 gives 0.25, passed through uk5.b with bounds 0 and
            // 1. A span of zero or less gives 0 without dividing, which keeps a division by zero
            // out of the result.
            float fraction = span > 0.0 ? uk5.b((float) ((value - Double.valueOf(rangeStart).doubleValue()) / span), 0.0F, 1.0F) : 0.0F;
            z72 trackArea = tg3.e(modifier, 28.0F);
            Double boxedStep = step;
            boolean stepsChanged = composer.e(steps);
            int rangeFlags = dirty & 0x70;
            int stepFlags = dirty & 0x380;
            // The raw value is not among these inputs; the handler gets currentValue instead, so
            // it is rebuilt on range, steps, step or holder changes only.
            boolean handlerInputsChanged = rangeFlags == 32 | stepsChanged | stepFlags == 256 | composer.g(currentValue) | composer.g(currentOnChange);
            Object rememberedHandler = composer.P();
            xt5 empty = wc0.a;
            Object handlerValue;
            if (!handlerInputsChanged && rememberedHandler != empty) {
                handlerValue = rememberedHandler;
            } else {
                handlerValue = new se3(steps, range, step, currentValue, currentOnChange);
                composer.k0(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            lo2 pointerInput = po3.a;
            // oo3 pairs the range and the boxed step with the handler, and adds them to the
            // 28-unit track area.
            z72 pointerArea = trackArea.d(new oo3(range, boxedStep, handler, 4));
            // Unlike the handler, the semantics object captures the raw value, so value's slot
            // reading 4 rebuilds it, as do format, title, range, step, steps and the onChange
            // holder.
            boolean semanticsChanged = (dirty & 0xe000) == 16384 | (dirty & 0x1c00) == 2048 | valueFlags == 4 | rangeFlags == 32 | stepFlags == 256
                    | composer.e(steps) | composer.g(currentOnChange);
            Object rememberedSemantics = composer.P();
            if (semanticsChanged || rememberedSemantics == empty) {
                ee3 semantics = new ee3(title, format, value, range, step, steps, currentOnChange);
                composer.k0(semantics);
                rememberedSemantics = semantics;
            }
            z72 sliderArea = ra3.a(pointerArea, false, (Function1) rememberedSemantics);
            t52 boxPolicy = mq.c(v70.U, false);
            int keyHash = Long.hashCode(composer.T);
            jm2 locals = composer.m();
            z72 boxModifier = qr5.e(composer, sliderArea);
            pc0.h.getClass();
            composer.e0();
            if (composer.S) {
                composer.l(nu1.L0);
            } else {
                composer.n0();
            }
            ws5.d(xt5.Y, composer, boxPolicy);
            ws5.d(xt5.X, composer, locals);
            Integer boxedKeyHash = keyHash;
            ws5.d(xt5.Z, composer, boxedKeyHash);
            ws5.c(composer);
            ws5.d(xt5.W, composer, boxModifier);
            s21 fillMax = tg3.c;
            // The draw object o40 holds only the fraction and is rebuilt only when d(fraction)
            // reports a difference.
            boolean fractionChanged = composer.d(fraction);
            Object rememberedDraw = composer.P();
            if (fractionChanged || rememberedDraw == empty) {
                rememberedDraw = new o40(fraction, (byte) 3);
                composer.k0(rememberedDraw);
            }
            // The drawing fills the box (tg3.c) and is the only child of the slider box.
            lq5.a(6, (Function1) rememberedDraw, composer, fillMax);
            composer.q(true);
        } else {
            composer.V();
        }
        pv2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new fe3(value, range, step, title, format, modifier, onChange, changed);
        }
    }

    /**
     * Returns the rc stored in the context under ma5.X. When that lookup gives null, the
     * explanatory message is passed to zy0.o and null is returned.
     */
    public static final rc requireMonotonicFrameClock(mh0 context) {
        rc clock = (rc) context.C(ma5.X);
        if (clock != null) {
            return clock;
        }
        zy0.o("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Adds a pointer handler to modifier that is keyed by the threshold (80 passed through A of
     * the on0 read from pd0.h) and that holds the bq5.b holder for onDismiss. The ue3 handler is
     * rebuilt only when the threshold or that holder differs.
     */
    public static final z72 withPressHandler(z72 modifier, Function0 onDismiss, hb1 composer) {
        float threshold = ((on0) composer.k(pd0.h)).A(80.0F);
        ab2 currentOnDismiss = bq5.b(onDismiss, composer);
        Float boxedThreshold = threshold;
        boolean inputsChanged = composer.d(threshold) | composer.g(currentOnDismiss);
        Object rememberedHandler = composer.P();
        if (inputsChanged || rememberedHandler == wc0.a) {
            rememberedHandler = new ue3(threshold, currentOnDismiss);
            composer.k0(rememberedHandler);
        }
        return po3.a(modifier, boxedThreshold, (PointerInputEventHandler) rememberedHandler);
    }
}
