/*
 * Composable drawing of a ring indicator. drawRingIndicator remembers a Density2 tracker seeded
 * from the scan flash event id and launches an effect keyed by that id with the event, tracker and
 * view model. It then emits a box node whose modifier carries a tracker callback. While the
 * tracker's enabled state is true, it nests a second box holding two drawDot children with
 * different sizes and ratios. Both functions cache lambdas in composer slots, rebuild them only
 * when the EMPTY marker is read or an input changed, and hand a restart block to the current
 * scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers {
    public static final void drawRingIndicator(Indicator viewModel, ScanFlashEvent scanFlashEvent, z72 modifier, hb1 composer, int changedFlags) {
        composer.c0(-1721426258);
        // dirty merges the caller's flags with per-argument bits, each chosen by whether
        // composer.i reports viewModel or scanFlashEvent as changed.
        int dirty = changedFlags | (composer.i(viewModel) ? 4 : 2) | (composer.i(scanFlashEvent) ? 32 : 16) | 0x180;
        z72 resultModifier;
        // When S returns false, the whole body is skipped and the incoming modifier is passed to
        // the restart block unchanged.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // Each P/k0 pair reads the next remembered slot, and only the EMPTY marker means
            // nothing was stored yet. The tracker is therefore built once, seeded with the event
            // id, or with Integer.MIN_VALUE when no event is given.
            Object remembered = composer.P();
            ComposeKeys empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = new Density2(scanFlashEvent != null ? scanFlashEvent.id : Integer.MIN_VALUE);
                composer.k0(remembered);
            }
            Density2 tracker = (Density2) remembered;
            Integer eventKey = scanFlashEvent != null ? Integer.valueOf(scanFlashEvent.id) : null;
            // A change is read from the dirty bits or, failing that, by asking the composer again,
            // so the launch block is rebuilt when either input differs.
            boolean eventChanged = (dirty & 0x70) == 32 || composer.i(scanFlashEvent);
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.i(viewModel);
            Object launchBlock = composer.P();
            if (eventChanged || viewModelChanged || launchBlock == empty) {
                launchBlock = new ContinuationLambda(scanFlashEvent, tracker, viewModel, null, (byte) 8);
                composer.k0(launchBlock);
            }
            // eventKey is null when no event is given, so all event-less calls share the same key.
            EffectUtils.launch((Function2) launchBlock, composer, eventKey);
            Density3 density = (Density3) composer.k(Locals.DENSITY);
            SizeModifier fill = ModifierFactory.DEFAULT;
            Object sizeCallback = composer.P();
            if (sizeCallback == empty) {
                sizeCallback = new DensityLambda(tracker, (byte) 0);
                composer.k0(sizeCallback);
            }
            z72 trackedModifier = ModifierHooks.attach(fill, (Function1) sizeCallback);
            BoxAlignment topStart = Alignments.TOP_START;
            t52 measurePolicy = IntrinsicPolicy.boxPolicy(topStart, false);
            // The node's hash key is the composer's T long folded to an int.
            int compositeKey = Long.hashCode(composer.T);
            jm2 localMap = composer.m();
            z72 materialized = qr5.e(composer, trackedModifier);
            composer.e0();
            boolean inserting = composer.S;
            NodeFactory constructor = NodeFactories.NODE_FACTORY;
            // While inserting, a new node is created through the factory; otherwise n0 is called
            // instead.
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.n0();
            }
            // Policy, local map and hash are set before Updaters.sync, and the modifier only after
            // it.
            NodeSetter setPolicy = ComposeKeys.SET_POLICY;
            Updaters.set(setPolicy, composer, measurePolicy);
            NodeSetter setLocalMap = ComposeKeys.SET_DENSITY;
            Updaters.set(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            NodeSetter setHash = ComposeKeys.SET_HASH;
            Updaters.set(setHash, composer, keyValue);
            Updaters.sync(composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            if ((Boolean) tracker.enabled.getValue()) {
                composer.b0(-1492049208);
                // Worked example: if toPx(17) returns 34, outerSize is 33.5 / 0.57735 ≈ 58.02. Any
                // result below 0.01 (for instance when toPx returns under 0.5) is raised to 0.01,
                // so the size stays positive.
                float outerSize = (density.toPx(17.0F) - 0.5F) / 0.57735F;
                if (outerSize < 0.01F) {
                    outerSize = 0.01F;
                }
                // If toPx(6) returns 12, innerSize is 11.5 / 0.57735 ≈ 19.92, with the same 0.01
                // floor.
                float innerSize = (density.toPx(6.0F) - 0.5F) / 0.57735F;
                if (innerSize < 0.01F) {
                    innerSize = 0.01F;
                }
                Object drawCallback = composer.P();
                if (drawCallback == empty) {
                    drawCallback = new Bounds((byte) 9);
                    composer.k0(drawCallback);
                }
                z72 drawModifier = ModifierOps.draw(fill, (Function1) drawCallback);
                Object boundsCallback = composer.P();
                if (boundsCallback == empty) {
                    boundsCallback = new DensityLambda(tracker, (byte) 1);
                    composer.k0(boundsCallback);
                }
                z72 boundModifier = ModifierOps.drawBehind(drawModifier, (Function1) boundsCallback);
                t52 innerPolicy = IntrinsicPolicy.boxPolicy(topStart, false);
                int innerKey = Long.hashCode(composer.T);
                jm2 innerLocalMap = composer.m();
                z72 innerMaterialized = qr5.e(composer, boundModifier);
                composer.e0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.n0();
                }
                Updaters.set(setPolicy, composer, innerPolicy);
                Updaters.set(setLocalMap, composer, innerLocalMap);
                Bits2.setInt(innerKey, composer, setHash, composer);
                Updaters.set(setModifier, composer, innerMaterialized);
                // The larger dot uses ratio 0.26 and the smaller one 0.18; both pass 390 as their
                // changed flags.
                drawDot(tracker, outerSize, 0.26F, composer, 390);
                drawDot(tracker, innerSize, 0.18F, composer, 390);
                // q(true) closes the inner node and q(false) closes the group opened by b0. The
                // else branch closes only its b0 group, so both branches leave the composer at the
                // same depth.
                composer.q(true);
                composer.q(false);
            } else {
                composer.b0(-1491243890);
                composer.q(false);
            }
            // Closes the outer node opened before the tracker check.
            composer.q(true);
            // After composing, the restart block receives EmptyModifier rather than the caller's
            // modifier.
            resultModifier = EmptyModifier.INSTANCE;
        } else {
            composer.V();
            resultModifier = modifier;
        }
        pv2 scope = composer.u();
        if (scope != null) {
            // The scope's d field keeps a RestartBlock holding the original arguments and changed
            // flags.
            scope.d = new RestartBlock(viewModel, scanFlashEvent, resultModifier, changedFlags, (byte) 9);
        }
    }

    public static final void drawDot(Density2 tracker, float size, float ratio, hb1 composer, int changedFlags) {
        composer.c0(-547222170);
        // Only size is checked against the composer; tracker and ratio contribute no change bits.
        int dirty = (composer.d(size) ? 32 : 16) | changedFlags;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            SizeModifier fill = ModifierFactory.DEFAULT;
            boolean sizeChanged = (dirty & 0x70) == 32;
            Object drawBlock = composer.P();
            ComposeKeys empty = EmptyMarker.EMPTY;
            // The draw block captures size, ratio and tracker, and it is rebuilt only when size
            // changed or the slot is empty.
            if (sizeChanged || drawBlock == empty) {
                drawBlock = new DrawScaleBlock(size, ratio, tracker);
                composer.k0(drawBlock);
            }
            z72 drawModifier = ModifierOps.draw(fill, (Function1) drawBlock);
            Object callback = composer.P();
            if (callback == empty) {
                callback = new DensityLambda(tracker, (byte) 2);
                composer.k0(callback);
            }
            lq5.a(0, (Function1) callback, composer, drawModifier);
        } else {
            composer.V();
        }
        pv2 scope = composer.u();
        if (scope != null) {
            scope.d = new DotRestartBlock(tracker, size, ratio, changedFlags);
        }
    }

    public static final float cubeRoot(float value) {
        // bit-level first guess, refined by two Newton steps
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        // Each of the two lines is Newton's update x − (x − v/x²)/3 for x³ = v; for example, with
        // value 8 the result converges toward 2.
        float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    public static final double smoothStep(double value) {
        // The input is clamped to [0, 1] and mapped through 3t² − 2t³. For example, 0 gives 0,
        // 0.25 gives 0.15625, 0.5 gives 0.5, and any input of 1 or above gives 1.
        double clamp = MathUtil.clamp(value, 0.0d, 1.0d);
        return clamp * clamp * (3.0d - (2.0d * clamp));
    }

    /** Sets a new node's composite key hash (Updater.set with the key-hash setter when it changed). */
    public static final void setCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        Bits2.set(hash, composer, setter, applyTo);
    }
}
