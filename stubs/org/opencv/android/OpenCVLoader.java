// Stand-in for OpenCV's Android loader (org.opencv.android.OpenCVLoader): on the JVM the native
// library comes from the openpnp OpenCV build, which unpacks and loads it for this platform.
package org.opencv.android;

public class OpenCVLoader {
    private static volatile boolean loaded;

    /** Loads the OpenCV natives once; true when they are loaded. */
    public static synchronized boolean initLocal() {
        if (loaded) {
            return true;
        }
        try {
            nu.pattern.OpenCV.loadLocally();
            loaded = true;
        } catch (Throwable t) {
            loaded = false;
        }
        return loaded;
    }

    public static boolean initDebug() {
        return initLocal();
    }
}
