/*
 * Thin static wrappers around newer Android platform calls, each taking a platform object and
 * either reading a value from it or configuring it. Media encoder profiles are copied field by
 * field into the app's own MediaProfiles, AudioProfile and VideoProfile types, and camera
 * characteristics are mapped to a DynamicRangeSpec through the HdrRanges table. Back callbacks are
 * attached to and removed from the dispatcher found from a host view. The methods hold no state,
 * so they can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.hardware.camera2.CameraCharacteristics;
import android.media.EncoderProfiles;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.List;

public abstract class AndroidApiHelper {
    /**
     * Keeps the list order of the platform audio and video profiles, and empty lists from the
     * platform give empty lists here.
     */
    public static MediaProfiles buildMediaProfiles(EncoderProfiles encoderProfiles) {
        MediaProfiles profiles;
        int duration = encoderProfiles.getDefaultDurationSeconds();
        int fileFormat = encoderProfiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();
        ArrayList<AudioProfile> audioList = new ArrayList<>();
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            audioList.add(new AudioProfile(audioProfile.getCodec(), audioProfile.getMediaType(), audioProfile.getBitrate(), audioProfile.getSampleRate(), audioProfile.getChannels(), audioProfile.getProfile()));
        }
        List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();
        ArrayList<VideoProfile> videoList = new ArrayList<>();
        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            videoList.add(new VideoProfile(videoProfile.getCodec(), videoProfile.getMediaType(), videoProfile.getBitrate(), videoProfile.getFrameRate(), videoProfile.getWidth(), videoProfile.getHeight(), videoProfile.getProfile(), videoProfile.getBitDepth(), videoProfile.getChromaSubsampling(), videoProfile.getHdrFormat()));
        }
        profiles = MediaProfiles.create(duration, fileFormat, audioList, videoList);
        return profiles;
    }

    public static PackageInfo getAppPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags of zero request no extra package details, and a package name the manager cannot
        // find throws NameNotFoundException to the caller.
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
        return packageInfo;
    }

    public static Object getParcelableFromBundle(String str, Bundle bundle) {
        // Uses the typed overload, so a missing key or a value that is not a SavedParcel gives
        // null instead of a wrongly typed object.
        return bundle.getParcelable(str, SavedParcel.class);
    }

    public static DynamicRangeSpec getDynamicRangeProfile(StandInCamera holder) {
        CameraCharacteristics.Key<Long> key = CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
        // A camera without a recommended ten-bit profile yields null for the key, and this method
        // then returns null.
        Long l = (Long) holder.get(key);
        if (l != null) {
            // The profile number is looked up in HdrRanges.byProfile, and a number absent from
            // that map also yields null.
            return (DynamicRangeSpec) HdrRanges.byProfile.get(l);
        }
        return null;
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Anything that is not an OnBackInvokedCallback, including null, is ignored, so callers may
     * pass an object of unknown type.
     */
    public static final void registerBackCallback(View hostView, Object obj) {
        if (!(obj instanceof OnBackInvokedCallback)) {
            return;
        }
        OnBackInvokedDispatcher defaultOnBackInvokedDispatcher = hostView.findOnBackInvokedDispatcher();
        if (defaultOnBackInvokedDispatcher != null) {
            // Priority 1000000 is the platform's overlay priority, so this callback runs ahead of
            // callbacks registered at the default priority. A view with no dispatcher registers
            // nothing.
            defaultOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj);
        }
    }

    /**
     * A null callback or a view with no dispatcher makes this a no-op, mirroring
     * registerBackCallback.
     */
    public static final void unregisterBackCallback(View hostView, OnBackInvokedCallback backCallback) {
        if (backCallback != null) {
            OnBackInvokedDispatcher defaultOnBackInvokedDispatcher = hostView.findOnBackInvokedDispatcher();
            if (defaultOnBackInvokedDispatcher != null) {
                defaultOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(backCallback);
            }
        }
    }

    /**
     * The same rectangle serves as both the editor bounds and the handwriting bounds, converted
     * separately for each through RectConversions.
     */
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, FloatRect floatRect) {
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectConversions.toRectF(floatRect)).setHandwritingBounds(RectConversions.toRectF(floatRect)).build());
    }

    /**
     * Builds the same EditorBoundsInfo as applyEditorBounds, with the rectangle used for both
     * editor and handwriting bounds.
     */
    public static final void applyHandwritingBounds(CursorAnchorInfo.Builder builder, FloatRect floatRect) {
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectConversions.toRectF(floatRect)).setHandwritingBounds(RectConversions.toRectF(floatRect)).build());
    }

    public static final void setLineBreakStyle2(StaticLayout.Builder builder, int i, int i2) {
        // i becomes the line-break style and i2 the word style. Both are passed unchanged, so they
        // must be LineBreakConfig style constants.
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build());
    }
}
