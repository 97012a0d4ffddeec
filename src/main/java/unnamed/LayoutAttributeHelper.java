/*
 * Base for size computations: subclasses supply computeSize, defaultIndex has no default, and a
 * helper tests for Android-namespace XML attributes.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public abstract class LayoutAttributeHelper {
    public abstract int computeSize(int first, int second, Continuation4 continuation4, Placeable context, int mode);

    public Integer defaultIndex(Placeable context) {
        return null;
    }

    /**
     * True when the attribute is present in the Android namespace with any value, including an
     * empty one.
     */
    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String name) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }
}
