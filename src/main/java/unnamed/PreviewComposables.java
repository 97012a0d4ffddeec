/*
 * Compose UI for the scanning screen. CameraPreview hosts a camera PreviewView, ScreenContent
 * turns controller state into flags for the screen body, and ContentHost, Placeholder, Spinner and
 * Surface wrap content in provided composition locals. Each composable opens a restart group and
 * runs its body only when shouldExecute allows, otherwise skipping to the group end. It then
 * stores a block in the restart scope that captures its arguments for a repeat call. applyRotation
 * and applyVerticalFlip edit an OpenGL matrix in place around the unit square's center.
 */
package unnamed;

import android.content.Context;
import android.opengl.Matrix;
import android.view.ViewGroup;
import androidx.camera.view.PreviewView;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PreviewComposables {
    public static final void ContentHost(Composable composable, Composer composer, int i) {
        composer.startRestartGroup(-758940801);
        // Change bit 4 marks the composable as changed and 2 as unchanged, merged with the
        // caller's flags; the second shouldExecute argument is false only when the low two bits
        // equal 2.
        int i2 = (composer.changedInstance(composable) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Surface(KeyEventHelpers.rememberAnimationState(2125402165, new ContentWrapper(composable, (byte) 3), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new ComposableBlock(i, composable);
    }

    public static final void Placeholder(ModifierChain modifierChain, Composer composer, int i) {
        composer.startRestartGroup(801357874);
        int i2 = i | 6;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            CompositionLocals.provide(LocalProviders.of(ModifierFactory.Empty, ParticleKind.Default, LocalStyles.Default), (Function1) null, Contents.Empty, composer, 3072, 6);
            // After a run, the restart block captures ModifierCompanion.Default instead of the
            // argument; a skipped pass keeps the argument.
            modifierChain = ModifierCompanion.Default;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new ModifierBlock(modifierChain, i, (byte) 2);
    }

    public static final void CameraPreview(ScanController scanController, ModifierChain modifierChain, Composer composer, int i) {
        composer.startRestartGroup(1665496958);
        int i2 = (composer.changedInstance(scanController) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Context context = (Context) composer.consume(FeatureKeys.LOCAL_CONTEXT);
            ScopeOwner scopeOwner = (ScopeOwner) composer.consume(LocalOwners.OWNER);
            // Remembered slots are read by position, so these rememberedValue calls must keep the
            // same order on every composition; EmptyMarker.Marker means a slot was never filled.
            Object rememberedValue = composer.rememberedValue();
            Object obj = EmptyMarker.Marker;
            if (rememberedValue == obj) {
                // The view is created once and reused on later compositions, filling its parent in
                // both dimensions with center-crop scaling.
                PreviewView previewView = new PreviewView(context);
                previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                previewView.setBackgroundColor(-16777216);
                previewView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                composer.updateRememberedValue(previewView);
                rememberedValue = previewView;
            }
            PreviewView previewView2 = (PreviewView) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = MutableStates.of(new PackedClampedPair(0L));
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            boolean changedInstance = composer.changedInstance(previewView2);
            Object rememberedValue3 = composer.rememberedValue();
            // The view factory is rebuilt on first use and whenever the remembered view instance
            // changes.
            if (changedInstance || rememberedValue3 == obj) {
                rememberedValue3 = new PreviewSetup(previewView2, (byte) 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function1 = (Function1) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == obj) {
                rememberedValue4 = new ComposeAction(mutableState, (byte) 11);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The remembered ComposeAction, which holds the shared state, is chained onto the
            // caller's modifier before layout.
            LayoutHost.layout(function1, ModifierUtils.then(modifierChain, (Function1) rememberedValue4), (Function1) null, composer, 0);
            PackedClampedPair packedClampedPair = (PackedClampedPair) mutableState.getValue();
            long j = packedClampedPair.packed;
            // (14 & i2) == 4 tests the controller's change bits from above. The non-short-circuit
            // | makes the scopeOwner and view checks run on every pass, even when the controller
            // already changed.
            boolean z = ((14 & i2) == 4 || (composer.changedInstance(scanController))) | composer.changedInstance(scopeOwner) | composer.changedInstance(previewView2);
            Object rememberedValue5 = composer.rememberedValue();
            if (z || rememberedValue5 == obj) {
                rememberedValue5 = new PreviewEffect(scanController, scopeOwner, previewView2, mutableState, (Continuation) null);
                composer.updateRememberedValue(rememberedValue5);
            }
            // Keyed on the current packed pair and the scope owner, so a new state value restarts
            // the effect with the lambda remembered above.
            Effects.runEffect(packedClampedPair, scopeOwner, (Function2) rememberedValue5, composer);
            boolean z2 = (14 & i2) == 4 || composer.changedInstance(scanController);
            Object rememberedValue6 = composer.rememberedValue();
            if (z2 || rememberedValue6 == obj) {
                rememberedValue6 = new PreviewDisposer(scanController, (byte) 2);
                composer.updateRememberedValue(rememberedValue6);
            }
            // PreviewDisposer is rebuilt only when the controller changes, and it is attached to
            // the scope owner through Effects.observe.
            Effects.observe(scopeOwner, (Function1) rememberedValue6, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new CameraBlock(scanController, modifierChain, i, (byte) 3);
    }

    /**
     * Rotates the matrix in place by f degrees about the z axis around the point (0.5, 0.5).
     * Translating there, rotating and translating back leaves the center fixed; for example, 180
     * degrees maps (0, 0) to (1, 1). Because the array is mutated, the order of calls on one
     * matrix matters.
     */
    public static void applyRotation(float[] fArr, float f) {
        Matrix.translateM(fArr, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(fArr, 0, f, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * Mirrors y about 0.5 in place. y becomes 1 - y, so 0 goes to 1 and 0.25 to 0.75, with x
     * unchanged.
     */
    public static void applyVerticalFlip(float[] fArr) {
        Matrix.translateM(fArr, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(fArr, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.0f, -0.5f, 0.0f);
    }

    public static final void Spinner(int i, Composer composer) {
        composer.startRestartGroup(902899524);
        // Here the whole flags value decides the second shouldExecute argument: any nonzero i
        // makes it true.
        if (composer.shouldExecute(i & 1, i != 0)) {
            Surface(Contents.Blank, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new SpinnerBlock(i);
    }

    public static final void Surface(ComposableLambda composableLambda, Composer composer, int i) {
        composer.startRestartGroup(-1703368831);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            CompositionLocals.provide(ModifierFactory.Empty, (Function1) null, KeyEventHelpers.rememberAnimationState(-812903061, new SurfaceBody(composableLambda, (byte) 0), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new SurfaceBlock(composableLambda, i, (byte) 4);
    }

    public static final void ScreenContent(ScanController scanController, boolean z, Composable composable, Composable composable2, Function1 function1, Function1 function12, Composable composable3, ModifierChain modifierChain, Composer composer, int i) {
        ModifierChain modifierChain2;
        // Required arguments are null-checked first, so a null one throws before the restart group
        // opens.
        composable.getClass();
        composable2.getClass();
        function1.getClass();
        function12.getClass();
        composable3.getClass();
        composer.startRestartGroup(748409204);
        // Each argument sets its own changed-or-unchanged bit pair, moved three bits per
        // parameter: 4/2, 32/16, and so on up to 1048576/524288.
        int changed = composer.changedInstance(scanController) ? 4 : 2;
        int changed2 = composer.changed(z) ? 32 : 16;
        int changed3 = composer.changedInstance(composable) ? 256 : 128;
        int changed4 = composer.changedInstance(composable2) ? 2048 : 1024;
        int changed5 = composer.changedInstance(function1) ? 16384 : 8192;
        int changed6 = composer.changedInstance(function12) ? 131072 : 65536;
        int changed7 = composer.changedInstance(composable3) ? 1048576 : 524288;
        int i5 = changed | changed2 | changed3 | changed4 | changed5 | changed6 | changed7 | i | 12582912;
        if (composer.shouldExecute(i5 & 1, (i5 & 4793491) != 4793490)) {
            Palette palette = StateCollector2.collectAsState(scanController.scanState, composer);
            MutableState finds = StateCollector2.collectAsState(scanController.finds, composer);
            MutableState stateHolder = StateCollector2.collectAsState((StateSlot) scanController.stateHolder.value, composer);
            MutableState lastError = StateCollector2.collectAsState(scanController.lastError, composer);
            // z2 is true for STOPPED, or for OFF with a non-empty finds list. OFF with no finds,
            // RUNNING and BLOCKED give false.
            boolean z2 = true;
            boolean z3 = ((RunState) palette.getValue()) == RunState.RUNNING;
            if (!(((RunState) palette.getValue()) == RunState.STOPPED)) {
                if (((RunState) palette.getValue()) != RunState.OFF || !(!((List) finds.getValue()).isEmpty())) {
                    z2 = false;
                }
            }
            boolean z4 = ((RunState) palette.getValue()) == RunState.BLOCKED;
            WeakHashMap cache = Caches.cache;
            // lead is read as dp and trail as px, each taken from the current theme values through
            // Outline.remember.
            float lead = Outline.remember(ThemeValues.current(composer).lead, composer).dp();
            float trail = Outline.remember(ThemeValues.current(composer).trail, composer).px();
            AppTheme theme = Themes.current(composer);
            CompositionLocals.provide(LocalProviders.of(ModifierFactory.Empty, ParticleKind.Default, LocalStyles.Default), (Function1) null, KeyEventHelpers.rememberAnimationState(-1155955638, new ScreenBody(theme, scanController, z3, z4, composable3, z2, z, stateHolder, lastError, lead, trail, composable, composable2, function1, function12, finds), composer), composer, 3072, 6);
            // As in Placeholder, a run hands ModifierCompanion.Default to the restart block, while
            // a skip keeps the passed chain.
            modifierChain2 = ModifierCompanion.Default;
        } else {
            composer.skipToGroupEnd();
            modifierChain2 = modifierChain;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new PriceCardContent(scanController, z, composable, composable2, function1, function12, composable3, modifierChain2, i);
    }
}
