/*
 * Holds window insets behind an implementation object chosen by platform level, and delegates
 * equality and hashing to it. A holder is built either from platform WindowInsets, where level 35
 * and 34 devices get their own implementations and older ones the 31 variant, or from another
 * holder, whose implementation type it mirrors. fromViewAndInsets also fills root-window data from
 * an attached view in a fixed order. recomputeVisibleFrame is a standalone helper that pulls a
 * frame's edges in by given shifts.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class InsetsHolder {
  public static final Rect2 recomputeVisibleFrame(
      Rect2 visibleFrame,
      int shiftLeft,
      int shiftTop,
      int shiftRight,
      int shiftBottom) {
    // Each edge drops by its shift and is clamped at 0, so left 10 with shift 15 becomes 0.
    int adjustedLeft = Math.max(0, visibleFrame.left - shiftLeft);
    int adjustedTop = Math.max(0, visibleFrame.top - shiftTop);
    int adjustedRight = Math.max(0, visibleFrame.right - shiftRight);
    int adjustedBottom = Math.max(0, visibleFrame.bottom - shiftBottom);
    // The input instance itself is returned when no edge moves; a new Rect2 is made only
    // otherwise.
    if (adjustedLeft == visibleFrame.left
            && adjustedTop == visibleFrame.top
            && adjustedRight == visibleFrame.right
            && adjustedBottom == visibleFrame.bottom) {
        return visibleFrame;
    } else {
        return Rect2.of(adjustedLeft, adjustedTop, adjustedRight, adjustedBottom);
    }
  }

  /**
   * Chosen once in the static initializer by platform level.
   */
  public static InsetsHolder defaultInsetsImpl;
  public final InsetsImplBase impl;

  public InsetsHolder(InsetsHolder src) {
    // A null source yields a base implementation with nothing copied.
    if (src == null) {
      impl = new InsetsImplBase(this);
      return;
    }
    final InsetsImplBase srcImpl = src.impl;
    // Branches are tried in order and the first type match wins; the 35 and 34 copies apply only
    // on devices at least at that level, otherwise the source falls to later checks or to the base
    // implementation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
        && srcImpl instanceof InsetsImpl35) {
      impl = new InsetsImpl35(this, (InsetsImpl35) srcImpl);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        && srcImpl instanceof InsetsImpl34) {
      impl = new InsetsImpl34(this, (InsetsImpl34) srcImpl);
    } else if (srcImpl instanceof InsetsImpl31) {
      impl = new InsetsImpl31(this, (InsetsImpl31) srcImpl);
    } else if (srcImpl instanceof InsetsImplNone) {
      impl = new InsetsImplNone(this, (InsetsImplNone) srcImpl);
    } else if (srcImpl instanceof InsetsImplV29) {
      impl = new InsetsImplV29(this, (InsetsImplV29) srcImpl);
    } else if (srcImpl instanceof InsetsImplV28) {
      impl = new InsetsImplV28(this, (InsetsImplV28) srcImpl);
    } else if (srcImpl instanceof InsetsImplV26) {
      impl = new InsetsImplV26(this, (InsetsImplV26) srcImpl);
    } else if (srcImpl instanceof InsetsImplV20) {
      impl = new InsetsImplV20(this, (InsetsImplV20) srcImpl);
    } else {
      impl = new InsetsImplBase(this);
    }
    // The source implementation is attached to this holder once the copy exists.
    srcImpl.attach(this);
  }

  public static final InsetsHolder fromViewAndInsets(View view, WindowInsets platformInsets) {
    // platformInsets must be non-null; the view part runs only when the view is attached to a
    // window.
    InsetsHolder insetsHolder = new InsetsHolder(Objects.requireNonNull(platformInsets));
    if (view != null && view.isAttachedToWindow()) {
      int importance = AccessibilityHelper.IMPORTANCE_AUTO;
      InsetsHolder viewInsets = ViewInsetsHelper.getRootWindowInsets(view);
      InsetsImplBase holderImpl = insetsHolder.impl;
      // Default insets, root view, root-window application and finish run in this order before the
      // system UI visibility is stored.
      holderImpl.setDefaultInsets(viewInsets);
      View rootView = view.getRootView();
      holderImpl.setRootView(rootView);
      holderImpl.applyRootWindow(rootView);
      holderImpl.finish();
      int visibility = view.getWindowSystemUiVisibility();
      holderImpl.setWindowSystemUiVisibility(visibility);
    }
    return insetsHolder;
  }

  public final WindowInsets getWindowInsets() {
    // Only V20 implementations carry platform insets; any other kind gives null.
    return impl instanceof InsetsImplV20
        ? ((InsetsImplV20) impl).windowInsets
        : null;
  }

  static {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      defaultInsetsImpl = InsetsImpl34.INSTANCE;
    } else {
      defaultInsetsImpl = InsetsImplNone.INSTANCE;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InsetsHolder)) {
      return false;
    }
    InsetsHolder other = (InsetsHolder) obj;
    // Two holders are equal exactly when their implementations are equal.
    return Objects.equals(impl, other.impl);
  }

  @Override
  public final int hashCode() {
    InsetsImplBase currentImpl = impl;
    return currentImpl == null ? 0 : currentImpl.hashCode();
  }

  public InsetsHolder(WindowInsets insets) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      impl = new InsetsImpl35(this, insets);
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      impl = new InsetsImpl34(this, insets);
      return;
    }
    impl = new InsetsImpl31(this, insets);
  }
}
