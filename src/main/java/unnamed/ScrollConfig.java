/*
 * Holds the platform scroll friction, read once when the class initializes.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConfig {

  public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

}
