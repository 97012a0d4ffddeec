/*
 * Keeps the current camera capture settings as a single CaptureSettings snapshot in an atomic
 * holder and merges partial updates into it. update takes any subset of AE, AF and AWB modes,
 * flash mode, metering-region lists and lock flags. It keeps the old value for each argument that
 * is missing and installs the merged snapshot with compare-and-set. buildParameters later reads
 * one snapshot and turns its non-null fields into a map from CaptureRequest keys to values.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class CaptureSettingsBuilder {
    /**
     * Every field starts as null, so buildParameters returns an empty map until update has set
     * something.
     */
    public final ObjectHolder state = ValueBoxes.newObjectHolder(new CaptureSettings(null, null, null, null, null, null, null, null, null, null));

    /**
     * Each set bit of i discards the matching argument, in argument order, from bit 0 for aeMode
     * to bit 9 (512) for bool3. For example, i = 5 (binary 101) drops aeMode and awbMode even when
     * non-null values were passed.
     */
    public static void update(CaptureSettingsBuilder captureSettingsBuilder, AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List list, List list2, List list3, Boolean bool, Boolean bool2, Boolean bool3, int i) {
        Object current;
        AeMode aeMode2;
        AfMode afMode2;
        AwbMode awbMode2;
        FlashMode flashMode2;
        List list4;
        List list5;
        List list6;
        Boolean bool4;
        Boolean bool5;
        Boolean bool6;
        int i2 = i & 1;
        if (i2 != 0) {
            aeMode = null;
        }
        if ((i & 2) != 0) {
            afMode = null;
        }
        if ((i & 4) != 0) {
            awbMode = null;
        }
        if ((i & 8) != 0) {
            flashMode = null;
        }
        if ((i & 16) != 0) {
            list = null;
        }
        if ((i & 32) != 0) {
            list2 = null;
        }
        if ((i & 64) != 0) {
            list3 = null;
        }
        if ((i & 128) != 0) {
            bool = null;
        }
        if ((i & 256) != 0) {
            bool2 = null;
        }
        if ((i & 512) != 0) {
            bool3 = null;
        }
        ObjectHolder objectHolder = captureSettingsBuilder.state;
        // Retry until the merged settings replace the snapshot they were built from.
        do {
            // Each pass re-reads the latest snapshot and rebuilds the merge from the same
            // arguments. A concurrent update that wins the race is therefore merged with, not
            // overwritten.
            current = objectHolder.value;
            CaptureSettings captureSettings = (CaptureSettings) current;
            // A null argument keeps the snapshot's value, so update can set a field but can never
            // reset it to null.
            if (aeMode == null) {
                aeMode2 = captureSettings.aeMode;
            } else {
                aeMode2 = aeMode;
            }
            if (afMode == null) {
                afMode2 = captureSettings.afMode;
            } else {
                afMode2 = afMode;
            }
            if (awbMode == null) {
                awbMode2 = captureSettings.awbMode;
            } else {
                awbMode2 = awbMode;
            }
            if (flashMode == null) {
                flashMode2 = captureSettings.flashMode;
            } else {
                flashMode2 = flashMode;
            }
            if (list == null) {
                list4 = captureSettings.aeRegions;
            } else {
                // An empty region list counts as no change rather than as clearing the regions;
                // passing an empty AF list keeps the AF rectangles set earlier.
                List emptyList = list.isEmpty() ? null : list;
                list4 = emptyList == null ? captureSettings.aeRegions : emptyList;
            }
            if (list2 == null) {
                list5 = captureSettings.afRegions;
            } else {
                List emptyList2 = list2.isEmpty() ? null : list2;
                list5 = emptyList2 == null ? captureSettings.afRegions : emptyList2;
            }
            if (list3 == null) {
                list6 = captureSettings.awbRegions;
            } else {
                List emptyList3 = list3.isEmpty() ? null : list3;
                list6 = emptyList3 == null ? captureSettings.awbRegions : emptyList3;
            }
            if (bool == null) {
                bool4 = captureSettings.aeLock;
            } else {
                bool4 = bool;
            }
            if (bool2 == null) {
                bool5 = captureSettings.afLock;
            } else {
                bool5 = bool2;
            }
            if (bool3 == null) {
                bool6 = captureSettings.awbLock;
            } else {
                bool6 = bool3;
            }
            captureSettings.getClass();
        } while (!objectHolder.compareAndSet(current, new CaptureSettings(aeMode2, afMode2, awbMode2, flashMode2, list4, list5, list6, bool4, bool5, bool6)));
    }

    /**
     * The snapshot is read once, so the map reflects one consistent set of settings even while
     * update runs on another thread.
     */
    public final LinkedHashMap buildParameters() {
        CaptureSettings captureSettings = (CaptureSettings) this.state.value;
        captureSettings.getClass();
        // A LinkedHashMap keeps insertion order: modes first, then regions, then locks.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        AeMode aeMode = captureSettings.aeMode;
        if (aeMode != null) {
            // Each mode object contributes its stored int value, which is the form the
            // CaptureRequest mode keys take.
            Integer numValueOf = Integer.valueOf(aeMode.value);
            CaptureRequest.Key key = CaptureRequest.CONTROL_AE_MODE;
            key.getClass();
            linkedHashMap.put(key, numValueOf);
        }
        AfMode afMode = captureSettings.afMode;
        if (afMode != null) {
            Integer numValueOf2 = Integer.valueOf(afMode.value);
            CaptureRequest.Key key2 = CaptureRequest.CONTROL_AF_MODE;
            key2.getClass();
            linkedHashMap.put(key2, numValueOf2);
        }
        AwbMode awbMode = captureSettings.awbMode;
        if (awbMode != null) {
            Integer numValueOf3 = Integer.valueOf(awbMode.value);
            CaptureRequest.Key key3 = CaptureRequest.CONTROL_AWB_MODE;
            key3.getClass();
            linkedHashMap.put(key3, numValueOf3);
        }
        FlashMode flashMode = captureSettings.flashMode;
        if (flashMode != null) {
            Integer numValueOf4 = Integer.valueOf(flashMode.value);
            CaptureRequest.Key key4 = CaptureRequest.FLASH_MODE;
            key4.getClass();
            linkedHashMap.put(key4, numValueOf4);
        }
        Collection collection = captureSettings.aeRegions;
        if (collection != null) {
            CaptureRequest.Key key5 = CaptureRequest.CONTROL_AE_REGIONS;
            key5.getClass();
            // Region lists become MeteringRectangle arrays, the array type the region keys take;
            // an element of any other type makes toArray throw ArrayStoreException.
            linkedHashMap.put(key5, collection.toArray(new MeteringRectangle[0]));
        }
        Collection collection2 = captureSettings.afRegions;
        if (collection2 != null) {
            CaptureRequest.Key key6 = CaptureRequest.CONTROL_AF_REGIONS;
            key6.getClass();
            linkedHashMap.put(key6, collection2.toArray(new MeteringRectangle[0]));
        }
        Collection collection3 = captureSettings.awbRegions;
        if (collection3 != null) {
            CaptureRequest.Key key7 = CaptureRequest.CONTROL_AWB_REGIONS;
            key7.getClass();
            linkedHashMap.put(key7, collection3.toArray(new MeteringRectangle[0]));
        }
        // A lock enters the map only when it has been set, so an unset lock is left to the
        // request's own default.
        Boolean bool = captureSettings.aeLock;
        if (bool != null) {
            CaptureRequest.Key key8 = CaptureRequest.CONTROL_AE_LOCK;
            key8.getClass();
            linkedHashMap.put(key8, bool);
        }
        Boolean bool2 = captureSettings.awbLock;
        if (bool2 != null) {
            CaptureRequest.Key key9 = CaptureRequest.CONTROL_AWB_LOCK;
            key9.getClass();
            linkedHashMap.put(key9, bool2);
        }
        return linkedHashMap;
    }
}
