/*
 * Measures, draws and answers intrinsic-size queries for a child laid out around a Painter. Each
 * measure and intrinsic query first hands its constraints to constraintsListener when one is set,
 * and constrainSize reshapes constraints from the painter's intrinsic size before the child sees
 * them. draw sizes the content with scaleSize, places it with alignment, and runs the painter's
 * draw between begin and end on the canvas config, restoring the canvas interval afterwards.
 * onAttach, onDetach and onReset forward to the painter.
 */
package unnamed;

public final class PainterNode extends BaseSource implements MeasurePolicy, DrawModifier, SemanticsModifier {

    public final Painter painter;

    public boolean sizeToIntrinsics;

    public Alignment alignment = Alignments.DEFAULT;

    public ContentScaler contentScale = MiscHelpers.DEFAULT_SCALE;

    public float alpha = 1F;

    public ConstraintsListener constraintsListener;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int width) {
        // When the painter reports an intrinsic size other than the sentinel, the answer is the
        // larger of the child's own answer and the minimum height of constrainSize's result;
        // otherwise only the child's answer counts.
        long constraints = Constraints.create(0, width, 0, 0, 13);
        if (constraintsListener != null) {
            constraintsListener.onConstraints(
                    constraints
            );
        }
        // 9205357640488583168L is the packed "unspecified" size
        if (painter.intrinsicSize() != 9205357640488583168L) {
            return Math.max(ConstraintMath.minHeight(constrainSize(constraints)), measurable.minIntrinsicWidth(width));
        }
        return measurable.minIntrinsicWidth(width);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        painter.scope = currentScope();
        painter.attach();
    }

    @Override
    public final void onDetach() {
        painter.detach();
    }

    @Override
    public final void onReset() {
        painter.clear(null);
    }

    @Override
    public final void draw(Disposable scope) {
        final DrawContext context = scope.context;

        // Content size is scaleSize applied to the draw area, and alignment then places that size
        // inside the full area for the current layout direction.
        long size = scaleSize(
                context.getPackedSize()
        );

        final TransportRuntime canvas = context.canvas;
        long alignedPosition = alignment.align(
                SizeUtils.toSize(
                        size
                ),
                SizeUtils.toSize(
                        context.getPackedSize()
                ),
                scope.getLayoutDirection()
        );
        // The aligned offset is packed: the high 32 bits go to dstWidth and the low 32 bits to
        // dstHeight, both passed to recorder.setSize.
        int dstWidth = (int) (alignedPosition >> 32);
        int dstHeight = (int) (alignedPosition & 4294967295L);
        // The interval is saved first; if drawing throws it is restored through
        // Bits2.restoreInterval and the throwable rethrown, otherwise end is called and the
        // interval set back.
        long writeCount = canvas.getInterval();
        canvas.getTertiaryConfig().begin();
        try {
            MotionHolder recorder = (MotionHolder) canvas.backing;

            // With sizeToIntrinsics on, the recorder is reset before it is sized.
            if (sizeToIntrinsics) {
                MotionHolder.reset(recorder, 0.0F, 0.0F, 31);
            }

            recorder.setSize(dstWidth, dstHeight);
            painter.draw(scope, size, alpha, null);
        } catch (Throwable throwable) {
            Bits2.restoreInterval(canvas, writeCount);
            throw throwable;
        }

        canvas.getTertiaryConfig().end();
        canvas.setInterval(writeCount);
        scope.dispose();
    }

    /**
     * An empty destination gives 0; with no intrinsic size, or a scale factor that is not finite,
     * the destination size comes back unchanged.
     */
    public final long scaleSize(long dstSize) {
        long srcSize;
        if (PackedSize.isEmpty(dstSize)) {
            return 0L;
        } else {
            srcSize = painter.intrinsicSize();
            if (srcSize != 9205357640488583168L) {
                float w = Float.intBitsToFloat((int) (srcSize >> 32));
                // The negated check is true for NaN and infinities, so a non-finite intrinsic
                // component is replaced by the destination's, for example intrinsic width NaN with
                // destination width 300 uses 300.
                if (!(Math.abs(w) <= Float.MAX_VALUE)) {
                    w = Float.intBitsToFloat((int) (dstSize >> 32));
                }

                float h = Float.intBitsToFloat((int) (srcSize & 4294967295L));
                if (!(Math.abs(h) <= Float.MAX_VALUE)) {
                    h = Float.intBitsToFloat((int) (dstSize & 4294967295L));
                }

                long widthBits = Float.floatToRawIntBits(w);
                // Width goes into the high 32 bits and height into the low 32 bits; the mask keeps
                // the height's sign bits out of the width half.
                srcSize = Float.floatToRawIntBits(h) & 4294967295L | widthBits << 32;
                long intrinsicSize = contentScale.scale(srcSize, dstSize);
                float intrinsicScaleX = Float.intBitsToFloat((int) (intrinsicSize >> 32));
                if (Math.abs(intrinsicScaleX) <= Float.MAX_VALUE
                        && Math.abs(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) <= Float.MAX_VALUE) {
                    // Both scale components must be finite before the intrinsic size is scaled by
                    // them.
                    return Scales.scaleBy(srcSize, intrinsicSize);
                }
            }

            return dstSize;
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        long constraints = Constraints.create(0, 0, 0, width, 7);
        if (constraintsListener != null) {
            constraintsListener.onConstraints(
                    constraints
            );
        }
        // Same pattern as minIntrinsicWidth, but using the minimum width of the constrained result
        // and the child's min intrinsic height.
        if (painter.intrinsicSize() != 9205357640488583168L) {
            return Math.max(ConstraintMath.minWidth(constrainSize(constraints)), measurable.minIntrinsicHeight(width));
        }
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
        if (constraintsListener != null) {
            constraintsListener.onConstraints(
                    constraints
            );
        }
        // The child is measured with the reshaped constraints, and the layout takes the child's
        // measured size.
        final Placeable placeable = measurable.measure(
                constrainSize(constraints)
        );
        return scope.layout(
                placeable.width,
                placeable.height,
                EmptyMaps.EMPTY,
                new PlacementBlock(placeable, (byte) 0)
        );
    }
    
    public final long constrainSize(long packed) {
        final boolean hasFixedWidth = ConstraintMath.hasFixedWidth(packed);
        final boolean hasFixedHeight = ConstraintMath.hasFixedHeight(packed);
        if (hasFixedWidth && hasFixedHeight) {
            return packed;
        } else {
            final boolean hasBoundedSize = ConstraintMath.hasBoundedWidth(packed) && ConstraintMath.hasBoundedHeight(packed);
            final Painter painter = this.painter;
            long srcSize = painter.intrinsicSize();
            if (srcSize != 9205357640488583168L) {
                float v;
                float v1;
                // With bounded size and one fixed dimension, the target is the maximum width and
                // height; otherwise each finite intrinsic dimension is clamped into its min..max
                // range and a non-finite one falls back to the minimum.
                if (hasBoundedSize && (hasFixedWidth || hasFixedHeight)) {
                    v1 = ConstraintMath.maxWidth(packed);
                    v = ConstraintMath.maxHeight(packed);
                } else {
                    float srcWidth = Float.intBitsToFloat((int) (srcSize >> 32));
                    float srcHeight = Float.intBitsToFloat((int) (srcSize & 4294967295L));
                    if (Math.abs(srcWidth) <= Float.MAX_VALUE) {
                        float minWidth = ConstraintMath.minWidth(packed);
                        float maxWidth = ConstraintMath.maxWidth(packed);
                        // For example, intrinsic width 500 with range 0..300 gives 300, and 100
                        // with range 150..400 gives 150.
                        if (srcWidth < minWidth) {
                            srcWidth = minWidth;
                        }
                        v1 = !(srcWidth > maxWidth) ? srcWidth : maxWidth;
                    } else {
                        v1 = ConstraintMath.minWidth(packed);
                    }
                    if (Math.abs(srcHeight) <= Float.MAX_VALUE) {
                        float minHeight = ConstraintMath.minHeight(packed);
                        float maxHeight = ConstraintMath.maxHeight(packed);
                        if (srcHeight < minHeight) {
                            srcHeight = minHeight;
                        }
                        v = !(srcHeight > maxHeight) ? srcHeight : maxHeight;
                    } else {
                        v = ConstraintMath.minHeight(packed);
                    }
                }

                long widthBits = Float.floatToRawIntBits(v1);
                // The target then passes through scaleSize, so content scaling applies before the
                // result is written back into the constraints through Constraints.withWidth and
                // withHeight.
                final long dstPacked = scaleSize(
                        Float.floatToRawIntBits(v) & 4294967295L | widthBits << 32
                );
                float scaledWidth = Float.intBitsToFloat((int) (dstPacked >> 32));
                float scaledHeight = Float.intBitsToFloat((int) (dstPacked & 4294967295L));
                int constrainedWidth = Constraints.withWidth(packed, FloatConv.toBits(scaledWidth));
                int constrainedHeight = Constraints.withHeight(packed, FloatConv.toBits(scaledHeight));
                return ConstraintMath.copy(
                        packed,
                        constrainedWidth,
                        0,
                        constrainedHeight,
                        0,
                        10
                );
            }
            // Without an intrinsic size, bounded constraints are pinned to their maximum width and
            // height only when the painter state's current value is non-null; otherwise the input
            // is returned.
            if (hasBoundedSize && ((PainterState) painter.stateHolder.flow.getValue()).current() != null) {
                return ConstraintMath.copy(
                        packed,
                        ConstraintMath.maxWidth(packed),
                        0,
                        ConstraintMath.maxHeight(packed),
                        0,
                        10
                );
            }

            return packed;
        }
    }

    @Override
    public final void applySemantics(Editor scope) {

    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        long constraints = Constraints.create(0, 0, 0, width, 7);
        if (constraintsListener != null) {
            constraintsListener.onConstraints(
                    constraints
            );
        }
        if (painter.intrinsicSize() != 9205357640488583168L) {
            return Math.max(ConstraintMath.minWidth(constrainSize(constraints)), measurable.maxIntrinsicHeight(width));
        }
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int width) {
        long constraints = Constraints.create(0, width, 0, 0, 13);
        if (constraintsListener != null) {
            constraintsListener.onConstraints(
                    constraints
            );
        }
        if (painter.intrinsicSize() != 9205357640488583168L) {
            return Math.max(ConstraintMath.minHeight(constrainSize(constraints)), measurable.maxIntrinsicWidth(width));
        }
        return measurable.maxIntrinsicWidth(width);
    }

    public PainterNode(
            Painter painter, ConstraintsListener constraintsListener
    ) {
        super();
        this.constraintsListener = constraintsListener;
        this.painter = painter;
        // sizeToIntrinsics starts true, so draw resets the recorder until it is switched off.
        this.sizeToIntrinsics = true;
    }
}
