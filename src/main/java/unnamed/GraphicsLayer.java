/*
 * Holds the drawing properties of one layer and pushes them onto a platform RenderNode, with
 * update methods that recompute its clip, compositing layer, pivot and position from the fields.
 * Size is packed into one long: the width's float bits are in the high 32 bits and the height's
 * are in the low 32 bits, and pivotOffset uses the same packing. Each update method reads the
 * fields at call time, so callers set the fields first and then call the matching update to apply
 * them.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class GraphicsLayer {
   public final StateHolder2 drawScope;
   public final DrawContextState drawContext;
   public final RenderNode renderNode;
   public long size;
   public float alpha;
   public int blendMode;
   public int compositingStrategy;
   public boolean clipEnabled;
   public int topOffset;
   public int leftOffset;
   public int rightOffset;
   public int bottomOffset;
   public boolean hasOutline;
   /**
    * These record the last clip flags sent to the RenderNode, which lets updateClip skip calls
    * whose value did not change.
    */
   public boolean appliedClipToBounds;
   public boolean appliedClipToOutline;
   public int top;
   public int left;
   public ColorFilter outline;
   public RenderEffect renderEffect;
   public long spotShadowColor;
   public long pivotOffset;
   public float rotationZ;
   public long ambientShadowColor;
   public float rotationX;
   public float rotationY;
   public float shadowElevation;
   public Paint layerPaint;
   public Matrix layerMatrix;
   public float cameraDistance;
   public float translationX;
   public float translationY;
   public float scaleX;
   public float scaleY;

   public GraphicsLayer() {
      StateHolder2 drawScope = new StateHolder2();
      DrawContextState drawContext = new DrawContextState();
      this.drawScope = drawScope;
      this.drawContext = drawContext;
      this.renderNode = new RenderNode("graphicsLayer");
      this.size = 0L;
      this.renderNode.setClipToBounds(false);
      // layerPaint is still null here, so the default layer type is applied with no paint.
      applyLayerType(this.renderNode, 0);
      this.alpha = 1.0F;
      this.blendMode = 3;
      // Packed sentinel meaning "no pivot set": the center is used instead
      this.pivotOffset = 9205357640488583168L;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.spotShadowColor = this.ambientShadowColor = Colors.UNSPECIFIED;
      this.cameraDistance = 8.0F;
      this.compositingStrategy = 0;
   }

   public final void updateClip() {
      boolean clipEnabled = this.clipEnabled;
      // With clipping on, an outline moves the clip from the bounds rectangle to the outline; with
      // clipping off, both flags are false.
      boolean clipToBounds = clipEnabled && !this.hasOutline;
      boolean clipToOutline = clipEnabled && this.hasOutline;
      RenderNode renderNode = this.renderNode;
      if (clipToBounds != this.appliedClipToBounds) {
         this.appliedClipToBounds = clipToBounds;
         renderNode.setClipToBounds(clipToBounds);
      }

      if (clipToOutline != this.appliedClipToOutline) {
         this.appliedClipToOutline = clipToOutline;
         renderNode.setClipToOutline(clipToOutline);
      }

   }

   /**
    * Type 1 forces an offscreen compositing layer with overlapping rendering, type 2 turns both
    * off, and any other value uses no layer but keeps overlapping rendering on.
    */
   public final void applyLayerType(RenderNode renderNode, int layerType) {
      if (layerType == 1) {
         renderNode.setUseCompositingLayer(true, this.layerPaint);
         renderNode.setHasOverlappingRendering(true);
         return;
      }
      if (layerType == 2) {
         renderNode.setUseCompositingLayer(false, this.layerPaint);
         renderNode.setHasOverlappingRendering(false);
         return;
      }
      renderNode.setUseCompositingLayer(false, this.layerPaint);
      renderNode.setHasOverlappingRendering(true);
   }

   public final void updateLayerType() {
      int strategy = this.compositingStrategy;
      RenderNode renderNode = this.renderNode;
      // Anything beyond plain source-over drawing needs an offscreen layer
      if (strategy == 1 || this.blendMode != 3 || this.outline != null || this.renderEffect != null) {
         this.applyLayerType(renderNode, 1);
         return;
      }
      // strategy is not 1 here, so 2 turns off overlapping rendering and 0 or any other value
      // takes the default branch.
      this.applyLayerType(renderNode, strategy);
   }

   public final void updatePivot() {
      long pivot = this.pivotOffset;
      RenderNode renderNode = this.renderNode;
      // The mask clears the sign bit of each 32-bit half before comparing with the sentinel. The
      // pivot is then the center, so a width of 100.0 with leftOffset 4 gives pivotX 54.
      if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
         renderNode.setPivotX(Float.intBitsToFloat((int) (this.size >> 32)) / 2.0F + this.leftOffset);
         renderNode.setPivotY(Float.intBitsToFloat((int) (this.size & 0xffffffffL)) / 2.0F + this.topOffset);
         return;
      }
      renderNode.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)) + this.leftOffset);
      renderNode.setPivotY(Float.intBitsToFloat((int) (this.pivotOffset & 0xffffffffL)) + this.topOffset);
   }

   public final void updatePosition() {
      int left = this.left;
      int positionLeft = left - this.leftOffset;
      int positionTop = this.top - this.topOffset;
      // The float width is truncated to int. For example, left 10, leftOffset 2, width 100.5 and
      // rightOffset 3 give a horizontal span from 8 to 113, so the offsets widen the node on each
      // side.
      int positionRight = left + (int) Float.intBitsToFloat((int) (this.size >> 32)) + this.rightOffset;
      int positionBottom = this.top + (int) Float.intBitsToFloat((int) (this.size & 0xffffffffL)) + this.bottomOffset;
      this.renderNode.setPosition(positionLeft, positionTop, positionRight, positionBottom);
   }
}
