/*
 * Bounds an LruCache by bitmap memory. Each value is cast to StateValue and weighed by its
 * bitmap's width and height, so maxSize acts as a byte budget.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache
{
	public BitmapLruCache(int maxSize)
	{
		super(maxSize);
	}
	
	@Override
	public final int sizeOf(Object key, Object value)
	{
		StateValue stateValue = (StateValue)value;
		Bitmap bitmap = stateValue.bitmap;
		/* counts 4 bytes per pixel */
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// For example, a 100 by 50 bitmap weighs 20000.
		return width * height * 4;
	}
}
