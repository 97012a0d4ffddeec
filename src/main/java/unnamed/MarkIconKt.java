/*
 * Draws a mark icon as a composable and scores image bytes for sharpness and luminance. MarkIcon
 * paints a drawable at a given size and alpha and registers itself to recompose with the same
 * arguments. Both scoring methods read RGB bytes through the same weighted luminance: one over a
 * fixed pixel grid, the other over sample points placed between four corners.
 */
package unnamed;

import dev.jalrovex.app.R;

public abstract class MarkIconKt {
    public static final void MarkIcon(float f, Modifier modifier, float f2, Composer composer, int i, int i2) {
        int i4;
        float f3;
        int i5;
        Modifier modifier2;
        composer.startRestartGroup(-247231725);
        int i7 = i | 48;
        // Bit 4 of i2 marks f2 as omitted, so alpha falls back to 1.0; otherwise the change flags
        // record whether f2 changed.
        if ((i2 & 4) != 0) {
            i4 = i7 | 432;
        } else if ((i & 384) == 0) {
            i4 = i7 | (composer.changed(f2) ? 256 : 128);
        } else {
            i4 = i7;
        }
        // When the composer reports nothing to redo, the body is skipped and the caller's modifier
        // is kept for the restart lambda.
        if (composer.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
            if ((i2 & 4) != 0) {
                f3 = 1.0f;
            } else {
                f3 = f2;
            }
            i5 = i2;
            Painter painterResource = PainterResources.painterResource(R.drawable.ic_mark, composer);
            modifier2 = ModifierCompanion.companion;
            ImageKt.Image(painterResource, null, Alpha.alpha(ModifierFactory.size(modifier2, f), f3), null, null, 0.0f, new ColorFilter(ParticleKind.tint, 5), composer, 56, 56);
            f2 = f3;
        } else {
            i5 = i2;
            modifier2 = modifier;
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda calls MarkIcon again with the same size, alpha and flags when
            // this scope recomposes.
            endRestartGroup.updateScope = new MarkIconLambda(f, modifier2, f2, i, i5);
        }
    }

    public static final double computeSharpness(ImageInput imageInput) {
        byte[] bArr = imageInput.data;
        double d = 0.0d;
        int i2 = 0;
        double d2 = 0.0d;
        double d3 = 0.0d;
        // Every second row and column is sampled; with the index ((row*488)+col)*4, +4 reads the
        // next pixel and +1952 reads the pixel one row down.
        for (int i3 = 0; i3 < 678; i3 += 2) {
            int i4 = 0;
            while (i4 < 486) {
                int i5 = ((i3 * 488) + i4) * 4;
                double luminanceAt = luminanceAt(i5, bArr);
                double luminanceAt2 = luminanceAt(i5 + 4, bArr) - luminanceAt;
                double luminanceAt3 = luminanceAt(i5 + 1952, bArr) - luminanceAt;
                d2 += (luminanceAt3 * luminanceAt3) + (luminanceAt2 * luminanceAt2);
                d += luminanceAt;
                d3 = (luminanceAt * luminanceAt) + d3;
                i2++;
                i4 += 2;
            }
        }
        if (i2 == 0) {
            return 0.0d;
        }
        double d4 = d / i2;
        // The mean squared gradient is divided by the luminance variance plus 1, so a flat image
        // causes no division by zero; max clamps a small negative variance from rounding.
        return (d2 / i2) / (Math.max(0.0d, (d3 / i2) - (d4 * d4)) + 1.0d);
    }

    public static final double luminanceAt(int i, byte[] bArr) {
        // A weighted RGB sum whose weights total 1000, so the result stays in 0 to 255; each byte
        // is masked so it is read as unsigned.
        return (((bArr[i] & 255) * 299.0d) + ((bArr[i + 1] & 255) * 587.0d) + ((bArr[i + 2] & 255) * 114.0d)) / 1000.0d;
    }

    public static final float[] sampleLuminanceGrid(TripleHolder measureEnv, float[] fArr, Origin origin) {
        GridContext gridContext = (GridContext) measureEnv.context;
        ImageLayout imageLayout = (ImageLayout) measureEnv.queue;
        float[] fArr3 = new float[4];
        float[] fArr4 = new float[4];
        // Maps the four corner points, given as x,y pairs in fArr, into image coordinates by
        // subtracting the origin, scaling and adding the context offset.
        for (int i = 0; i < 4; i++) {
            int i2 = i * 2;
            float f = fArr[i2] - ((float) origin.x);
            float f2 = (float) gridContext.scale;
            fArr3[i] = (f * f2) + gridContext.offsetX;
            fArr4[i] = ((fArr[i2 + 1] - ((float) origin.y)) * f2) + gridContext.offsetY;
        }
        float[] fArr5 = new float[256];
        byte[] bArr = (byte[]) measureEnv.backing;
        float f3 = 0.0f;
        for (int i3 = 0; i3 < 16; i3++) {
            float f4 = (((float) i3) + 0.5f) * 0.76f;
            float f5 = 16;
            // Row and column fractions run from 0.14375 at index 0 to 0.85625 at index 15, so
            // samples stay away from both ends of the 0..1 range.
            float f6 = (f4 / f5) + 0.12f;
            for (int i4 = 0; i4 < 16; i4++) {
                float f7 = (((float) i4) + 0.5f) * 0.76f;
                float f8 = (f7 / f5) + 0.12f;
                float topX = Bits2.lerp(fArr3[1], fArr3[0], f8, fArr3[0]);
                float topY = Bits2.lerp(fArr4[1], fArr4[0], f8, fArr4[0]);
                float bottomX = Bits2.lerp(fArr3[2], fArr3[3], f8, fArr3[3]);
                float bottomY = Bits2.lerp(fArr4[2], fArr4[3], f8, fArr4[3]);
                // Sample coordinates are floored and clamped to the image, then turned into a byte
                // offset using the layout's pixel and row strides.
                int clamp = MathUtil2.clamp((int) MathUtil2.floor(Bits2.lerp(bottomX, topX, f6, topX)), 0, imageLayout.width - 1);
                int clamp2 = MathUtil2.clamp((int) MathUtil2.floor(Bits2.lerp(bottomY, topY, f6, topY)), 0, imageLayout.height - 1) * imageLayout.rowStride;
                int i5 = (clamp * imageLayout.pixelStride) + clamp2;
                float red = (bArr[i5] & 255) * 299.0f;
                float redGreen = ((bArr[i5 + 1] & 255) * 587.0f) + red;
                float f10 = (((bArr[i5 + 2] & 255) * 114.0f) + redGreen) / 1000.0f;
                fArr5[(i3 * 16) + i4] = f10;
                f3 += f10;
            }
        }
        float f11 = f3 / 256.0f;
        // Subtracting the mean of all 256 samples makes the returned grid sum to zero, up to
        // rounding.
        for (int i6 = 0; i6 < 256; i6++) {
            fArr5[i6] = fArr5[i6] - f11;
        }
        return fArr5;
    }
}
