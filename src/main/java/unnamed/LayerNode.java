/*
 * Tracks a render layer's transform and its registration with a host view. When isMatrixDirty is
 * set, computeMatrix rebuilds a 4x4 transform from the layer's rotation, scale and translation
 * around a pivot origin. When isInverseDirty is set, getMatrix stores that transform's inverse in
 * cachedMatrix. invalidate and setAttached add the node to the host's listener lists. drawLayer
 * pushes density, direction, pivot size and the invalidate task to the layer, then removes the
 * registration. pivot packs the width in its high 32 bits and the height in the low 32.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.view.ViewParent;

public final class LayerNode implements LayerHandle {
    public final StateBridge host;
    public final Host2 view;
    public final InvalidateTask invalidateAction;
    public boolean isDestroyed;
    public boolean isMatrixDirty;
    public boolean isRegistered;
    public int layerFlags;
    public xh5 layerMode;
    public RenderLayer localRenderLayer;
    public long pivot;
    public Function2 drawBlock;
    public Function0 invalidateCallback;
    /**
     * Holds the forward transform; it is reused across calls rather than reallocated.
     */
    public final float[] matrixBuffer = MatrixFactory.identity();
    public Density3 density = DensityFactory.create();
    public xt1 layoutDirection = xt1.Ltr;
    public final BoundsHolder boundsBuffer = new BoundsHolder();
    /**
     * A fractional pivot that drawLayer scales by the pivot size.
     */
    public long pivotOffset = OffsetUtils.UNSPECIFIED;
    public boolean isIdentityMatrix = true;
    public boolean hasPendingDraw;
    public boolean isInverseDirty;
    /**
     * Holds the inverse and is created on first use; NaN in element 0 marks a transform without an
     * inverse.
     */
    public float[] cachedMatrix = null;

    public LayerNode(RenderLayer renderLayer, StateBridge stateBridge, Host2 host2, Function2 function2, Function0 animateFloatAsState) {
        this.localRenderLayer = renderLayer;
        this.host = stateBridge;
        this.view = host2;
        this.drawBlock = function2;
        this.invalidateCallback = animateFloatAsState;
        // Int.MAX_VALUE packed into both halves
        this.pivot = 9223372034707292159L;
        this.invalidateAction = new InvalidateTask(this, (byte) 2);
    }

    /**
     * Returns the inverse of the layer transform, or null when it has none.
     */
    public final float[] getMatrix() {
        float[] array = this.cachedMatrix;
        if (array == null) {
            array = MatrixFactory.identity();
            this.cachedMatrix = array;
        }
        // With no recompute pending, the cached inverse is returned as is, or null if the NaN
        // marker was stored.
        if (!this.isInverseDirty) {
            if (Float.isNaN(array[0])) {
                return null;
            }
        } else {
            this.isInverseDirty = false;
            float[] matrix = computeMatrix();
            // The identity matrix is its own inverse, so the forward buffer is returned without
            // inverting. Callers then hold this node's matrixBuffer, and writing to it would
            // change the forward matrix.
            if (this.isIdentityMatrix) {
                return matrix;
            }
            if (!MatrixInversion.invert(matrix, array)) {
                // NaN marks a matrix without an inverse
                array[0] = Float.NaN;
                return null;
            }
        }
        return array;
    }

    public final float[] computeMatrix() {
        boolean isMatrixDirty = this.isMatrixDirty;
        float[] matrixBuffer = this.matrixBuffer;
        // The matrix is rebuilt only when flagged; otherwise the buffer's last contents are
        // returned.
        if (isMatrixDirty) {
            RenderLayer renderLayer = this.localRenderLayer;
            long origin = renderLayer.pivotOffset;
            // an unspecified origin falls back to the centre of the layer
            if ((0x7fffffff7fffffffL & origin) == 9205357640488583168L) {
                origin = Sizes.center(IntSizes.toSize(this.pivot));
            }
            // The origin packs the x float bits in its high half and the y bits in its low half.
            float originX = Float.intBitsToFloat((int) (origin >> 32));
            float originY = Float.intBitsToFloat((int) (origin & 0xffffffffL));
            LayerProperties properties = renderLayer.properties;
            float translationX = properties.translationX;
            float translationY = properties.translationY;
            float rotationX = properties.rotationX;
            float rotationY = properties.rotationY;
            float rotationZ = properties.rotationZ;
            float scaleX = properties.scaleX;
            float scaleY = properties.scaleY;
            // Degrees are converted to radians before sin and cos.
            double rotationXRad = rotationX * 0.017453292519943295;
            float sinX = (float) Math.sin(rotationXRad);
            float cosX = (float) Math.cos(rotationXRad);
            float negSinX = -sinX;
            // The translation vector (translationX, translationY, 0) is rotated around X and then
            // around Y. The results, translatedX, rotatedY and translatedZ, fill the translation
            // column.
            float rotatedY = translationY * cosX - 0.0F * sinX;
            float rotatedZ = 0.0F * cosX + translationY * sinX;
            double rotationYRad = rotationY * 0.017453292519943295;
            float sinY = (float) Math.sin(rotationYRad);
            float cosY = (float) Math.cos(rotationYRad);
            float negSinY = -sinY;
            float sinXsinY = sinX * sinY;
            float sinXcosY = sinX * cosY;
            float cosXsinY = cosX * sinY;
            float cosXcosY = cosX * cosY;
            float translatedX = rotatedZ * sinY + translationX * cosY;
            float translatedZ = rotatedZ * cosY + -translationX * sinY;
            double rotationZRad = rotationZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(rotationZRad);
            float cosZ = (float) Math.cos(rotationZRad);
            float negSinZ = -sinZ;
            // The upper 3x3 combines the Z, X and Y rotations. The first two rows are scaled by
            // scaleX and scaleY, and the third row is left unscaled.
            float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
            float m01 = sinZ * cosX * scaleX;
            float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
            float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
            float m11 = cosX * cosZ * scaleY;
            float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
            float m20 = cosXsinY * 1.0F;
            float m21 = negSinX * 1.0F;
            float m22 = cosXcosY * 1.0F;
            // The buffer is written in column-major order with the translation in elements 12 to
            // 14. A buffer shorter than 16 is left unwritten, but the dirty flag is still cleared.
            if (matrixBuffer.length >= 16) {
                matrixBuffer[0] = m00;
                matrixBuffer[1] = m01;
                matrixBuffer[2] = m02;
                matrixBuffer[3] = 0.0F;
                matrixBuffer[4] = m10;
                matrixBuffer[5] = m11;
                matrixBuffer[6] = m12;
                matrixBuffer[7] = 0.0F;
                matrixBuffer[8] = m20;
                matrixBuffer[9] = m21;
                matrixBuffer[10] = m22;
                matrixBuffer[11] = 0.0F;
                float negOriginX = -originX;
                // The translation column shifts the origin to zero, transforms, and shifts back,
                // so rotation and scale pivot on the origin. Example with no rotation, scale 2,
                // origin (50, 50) and zero translation: element 12 is 2·(−50) − 50·0 + 0 + 50 =
                // −50, so x = 50 maps to 2·50 − 50 = 50 and stays put.
                matrixBuffer[12] = m00 * negOriginX - originY * m10 + translatedX + originX;
                matrixBuffer[13] = m01 * negOriginX - originY * m11 + rotatedY + originY;
                // Nothing is added back on Z because the origin has only x and y.
                matrixBuffer[14] = negOriginX * m02 - originY * m12 + translatedZ;
                matrixBuffer[15] = 1.0F;
            }
            this.isMatrixDirty = false;
            // This flag is recorded so that getMatrix can skip the inversion.
            this.isIdentityMatrix = MatrixChecks.isIdentity(matrixBuffer);
        }
        return matrixBuffer;
    }

    public final void invalidate() {
        // A node that is already registered or destroyed doesn't invalidate the host again.
        if (this.isRegistered || this.isDestroyed) {
            return;
        }
        Host2 host2 = this.view;
        host2.invalidate();
        setAttached(true);
    }

    public final void setAttached(boolean attached) {
        // Calling again with the same value does nothing, so repeated attaches don't add the node
        // twice.
        if (attached != this.isRegistered) {
            this.isRegistered = attached;
            Host2 host2 = this.view;
            ListenerList listenerList = host2.listeners;
            boolean isDeferred = host2.isDeferred;
            if (!attached) {
                // When the host is deferred, detaching only clears the flag and leaves both list
                // entries in place.
                if (!isDeferred) {
                    listenerList.remove(this);
                    ListenerList listenerList2 = host2.deferredListeners;
                    if (listenerList2 != null) {
                        listenerList2.remove(this);
                        return;
                    }
                    return;
                }
                return;
            }
            if (!isDeferred) {
                listenerList.add(this);
                return;
            }
            // Deferred hosts collect attaches in a separate list, created on first use.
            ListenerList listenerList3 = host2.deferredListeners;
            if (listenerList3 == null) {
                listenerList3 = new ListenerList();
                host2.deferredListeners = listenerList3;
            }
            listenerList3.add(this);
        }
    }

    public final void setTranslation(long translation) {
        Host2 host2 = this.view;
        if (Host2.needsLayerOffset()) {
            host2.offsetLayer(-4.0f);
        }
        RenderLayer renderLayer = this.localRenderLayer;
        // The translation reaches the layer only when it differs, but the parent is notified
        // either way.
        if (!LongValue.isSame(renderLayer.translation, translation)) {
            renderLayer.translation = translation;
            renderLayer.updateTranslation(translation, renderLayer.layerSize);
        }
        ViewParent parent = host2.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(host2, host2);
        }
    }

    public final void drawLayer() {
        Host2.needsLayerOffset();
        // Does nothing unless invalidate has registered the node.
        if (this.isRegistered) {
            // The fractional pivotOffset is rescaled only when it is specified and the layer size
            // differs from pivot. Example: a pivotOffset of (0.5, 0.25) with a 200×100 pivot
            // becomes (100, 25), packed with the x bits high and the y bits low.
            if ((!OffsetUtils.isEqual(this.pivotOffset, OffsetUtils.UNSPECIFIED)) && !PackedClampedPair.isSame(this.localRenderLayer.layerSize, this.pivot)) {
                RenderLayer renderLayer = this.localRenderLayer;
                float scaledX = Float.intBitsToFloat((int) (this.pivotOffset >> 32)) * (int) (this.pivot >> 32);
                float scaledY = Float.intBitsToFloat((int) (this.pivotOffset & 0xffffffffL)) * (int) (this.pivot & 0xffffffffL);
                long xBits = Float.floatToRawIntBits(scaledX);
                renderLayer.setPivotOffset(Float.floatToRawIntBits(scaledY) & 0xffffffffL | xBits << 32);
            }
            this.localRenderLayer.updateLayer(this.density, this.layoutDirection, this.pivot, this.invalidateAction);
            // Detaching after the update lets the next invalidate register the node again.
            setAttached(false);
        }
    }

    public final void setPivot(long size) {
        // An unchanged size returns early, with no host offset and no invalidation.
        if (PackedClampedPair.isSame(size, this.pivot)) {
            return;
        }
        Host2 host2 = this.view;
        if (Host2.needsLayerOffset()) {
            host2.offsetLayer(-4.0f);
        }
        this.pivot = size;
        // invalidate registers the node, so the next drawLayer applies the new size.
        invalidate();
    }
}
