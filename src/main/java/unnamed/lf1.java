package unnamed;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import java.util.List;

/** Haze node helpers: the resolved style values of a node and its render effect. */
public final class lf1 {
    private lf1() {
    }

    public static float a(jf1 node) {
        return Math.max(0f, node.blurRadiusPx);
    }

    public static float d(jf1 node) {
        return node.intensity;
    }

    /** The noise factor, kept from 0 to 1. */
    public static float e(jf1 node) {
        return Math.max(0f, Math.min(1f, node.noiseFactor));
    }

    public static List f(jf1 node) {
        return node.tints;
    }

    /** A blur of the parameters' radius with their tile mode; no Android effect when the radius is 0. */
    public static xw2 b(jf1 node, zw2 params) {
        RenderEffect effect = null;
        if (params.blurRadiusPx > 0f) {
            effect = RenderEffect.createBlurEffect(params.blurRadiusPx, params.blurRadiusPx, Shader.TileMode.values()[params.tileMode]);
        }
        return new xw2(effect, params);
    }

    /** The default haze style: no background colour of its own. */
    public static final ev1 a = new ev1(16L);
}
