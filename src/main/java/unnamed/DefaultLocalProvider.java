/*
 * Supplies default values for composition locals and serializer descriptors, selected by the state
 * index byte given at construction. Each create call builds or looks up the value for that index.
 * Depending on the index, it returns constants or null, throws because the local has no default,
 * builds enum serializer descriptors from fixed serial names, or builds lists of camera
 * stream-size matchers. Cases that allocate return a new object on every call, so callers must not
 * rely on identity.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

public final class DefaultLocalProvider implements Composable {
    public final byte $stateIndex;

    public DefaultLocalProvider(byte b) {
        this.$stateIndex = b;
    }

    @Override // unnamed.Composable
    public final Object create() {
        // PRIV is the visibility given to the matchers in cases 12 and 13, apart from the one YUV
        // matcher.
        Visibility visibility = Visibility.PRIV;
        switch (this.$stateIndex) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // fail reports the missing local; the throw null after it stops control from
                // reaching the next case if fail ever returns.
                DefaultProviderErrors.fail("LocalTextToolbar");
                throw null;
            case 3:
                DefaultProviderErrors.fail("LocalUriHandler");
                throw null;
            case 4:
                // A MissingProviderException is thrown after Preconditions.fail in every case.
                Preconditions.fail("Unexpected call to default provider");
                throw new MissingProviderException();
            case 5:
                // Three serial names and a three-slot annotation array are passed along with
                // InputSize.values(). Cases 8, 9 and 14 follow the same pattern, with eight slots
                // for the haptic enum.
                return EnumSerializer.describe("dev.jalrovex.core.DetectorSize", InputSize.values(), new String[]{"320", "416", "640"}, new Annotation[3][]);
            case 6:
                return Boolean.TRUE;
            case 7:
                // Each call creates a new Handler on the main looper.
                return new Handler(Looper.getMainLooper());
            case 8:
                return EnumSerializer.describe("dev.jalrovex.app.data.FindVerdict", SerialCard.values(), new String[]{"ACCEPTED", "AMBIGUOUS", "RESOLVED"}, new Annotation[3][]);
            case 9:
                return EnumSerializer.describe("dev.jalrovex.core.FinishSetting", FinishType.values(), new String[]{"auto", "nonfoil", "foil"}, new Annotation[3][]);
            case 10:
                return Boolean.FALSE;
            case 11:
                return null;
            case 12: {
                LazyValue lazyValue = PresetSizes.sizes;
                ArrayList arrayList = new ArrayList();
                CandidateMatcher candidateMatcher = new CandidateMatcher();
                Aspect aspect = Aspects.DEFAULT;
                // The first two entries each hold one PRIV matcher, one at S1080P_16_9 and one at
                // S720P_16_9, both with the default aspect.
                candidateMatcher.addMatcher(Matchers.matcherFor(visibility, Resolution.S1080P_16_9, aspect));
                arrayList.add(candidateMatcher);
                CandidateMatcher candidateMatcher2 = new CandidateMatcher();
                candidateMatcher2.addMatcher(Matchers.matcherFor(visibility, Resolution.S720P_16_9, aspect));
                arrayList.add(candidateMatcher2);
                // The remaining entries are appended from PresetSizes.pairs, one call per
                // resolution pair, in this fixed order.
                arrayList.addAll(PresetSizes.pairs(Resolution.S1080P_16_9, Resolution.MAXIMUM_16_9));
                arrayList.addAll(PresetSizes.pairs(Resolution.S1080P_16_9, Resolution.UHD));
                arrayList.addAll(PresetSizes.pairs(Resolution.S1080P_16_9, Resolution.S1440P_16_9));
                arrayList.addAll(PresetSizes.pairs(Resolution.S1080P_16_9, Resolution.S1080P_16_9));
                arrayList.addAll(PresetSizes.pairs(Resolution.S720P_16_9, Resolution.MAXIMUM_16_9));
                arrayList.addAll(PresetSizes.pairs(Resolution.S720P_16_9, Resolution.UHD));
                arrayList.addAll(PresetSizes.pairs(Resolution.S720P_16_9, Resolution.S1080P_16_9));
                arrayList.addAll(PresetSizes.pairs(Resolution.X_VGA, Resolution.MAXIMUM_4_3));
                arrayList.addAll(PresetSizes.pairs(Resolution.S1080P_4_3, Resolution.MAXIMUM_4_3));
                return arrayList;
            }
            case 13: {
                ArrayList arrayList2 = new ArrayList();
                CandidateMatcher candidateMatcher3 = new CandidateMatcher();
                Aspect aspect = Aspects.DEFAULT;
                // The list gets three explicit add calls plus whatever Bits2.appendTo adds. Its
                // last group pairs a PRIV S1080P_16_9 matcher with a YUV matcher of the same size.
                Bits2.fill(candidateMatcher3, Matchers.matcherFor(visibility, Resolution.S1080P_16_9, aspect), visibility, Resolution.S1080P_16_9, aspect);
                CandidateMatcher candidateMatcherAppendTo = Bits2.appendTo(arrayList2, candidateMatcher3);
                candidateMatcherAppendTo.addMatcher(Matchers.matcherFor(visibility, Resolution.S1080P_16_9, aspect));
                candidateMatcherAppendTo.addMatcher(Matchers.matcherFor(visibility, Resolution.S1440P_16_9, aspect));
                arrayList2.add(candidateMatcherAppendTo);
                CandidateMatcher candidateMatcher4 = new CandidateMatcher();
                candidateMatcher4.addMatcher(Matchers.matcherFor(visibility, Resolution.S1080P_16_9, aspect));
                candidateMatcher4.addMatcher(Matchers.matcherFor(visibility, Resolution.UHD, aspect));
                arrayList2.add(candidateMatcher4);
                CandidateMatcher candidateMatcher5 = new CandidateMatcher();
                candidateMatcher5.addMatcher(Matchers.matcherFor(visibility, Resolution.S1080P_16_9, aspect));
                Bits2.fill(candidateMatcher5, Matchers.matcherFor(Visibility.YUV, Resolution.S1080P_16_9, aspect), visibility, Resolution.S1080P_16_9, aspect);
                arrayList2.add(candidateMatcher5);
                return arrayList2;
            }
            case 14:
                return EnumSerializer.describe("dev.jalrovex.core.HapticStyle", HapticMode.values(), new String[]{"byPrice", "off", "tap", "tick", "double", "ripple", "thud", "swell"}, new Annotation[8][]);
            case 15:
                return new DefaultHaptics();
            case 16:
                return new FrameRate(50);
            case 17:
                ShapeFactory shapeFactory = ShapeDefaults.shape;
                long j = Colors.color;
                // Unless the packed color equals 16, the border color comes from Colors.withAlpha
                // with 0.7 times the color's brightness, so a brightness of 0.5 gives 0.35. The
                // values 20 and 0.15 are fixed.
                return new ShapeStyle(j, new BorderColor(j != 16 ? Colors.withAlpha(j, Colors.brightness(j) * 0.7f) : j), 20.0f, 0.15f, BorderColor.DEFAULT);
            case 18:
                // This local has no default, so reading it without a provider fails at once.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 19:
                CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
                return Dispatchers.getMain();
            case 20:
                // Reads the value from SessionHolders.sessionLazy instead of creating a new one
                // per call.
                return (SessionHandle) SessionHolders.sessionLazy.getValue();
            case 21:
                FeatureKey featureKey = FeatureKeys.key;
                return FeatureDefaults.value;
            case 22:
                return null;
            case 23:
                return new Dp(48.0f);
            case 24:
                return TextStyles.value;
            case 25:
                return Typography.value;
            case 26:
                return Shapes.value;
            case 27:
                return Elevations.value;
            case 28:
                return Spacing.value;
            default:
                // Any index above 28, or a negative byte, returns whether Build.BRAND exactly
                // equals a fixed brand string; the comparison is case-sensitive.
                return Build.BRAND.equals("google");
        }
    }
}
