/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with geometry helpers
 * that return new rectangles. Points, offsets and sizes travel as a long packing two float bit
 * patterns, x or width in the high 32 bits and y or height in the low 32. contains and
 * translatePacked unpack that form, while topLeft, center, size and topLeftPacked produce it.
 */
package unnamed;

public final class FloatRect {
	
	public final float left;
    public final float top;
    public final float right;
    public final float bottom;

	public FloatRect(float left, float top, float right, float bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
	
   // Bits 1, 4 and 8 of mask keep left, right and bottom from rect; top is always kept.
   public static FloatRect copy$default(FloatRect rect, float left, float right, float bottom, int mask) {
      float newLeft = (mask & 1) != 0 ? rect.left : left;
      float top = rect.top;
      float newRight = (mask & 4) != 0 ? rect.right : right;
      float newBottom = (mask & 8) != 0 ? rect.bottom : bottom;
      return new FloatRect(newLeft, top, newRight, newBottom);
   }
	
   public static final FloatRect ZERO = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);

   /**
    * Half-open test: the left and top edges are inside and the right and bottom edges are not, so
    * ZERO contains no point; the non-short-circuit & evaluates all four comparisons.
    */
   public final boolean contains(long offset) {
      float x = Float.intBitsToFloat((int) (offset >> 32));
      float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
      float left = this.left;
      return x >= left & x < this.right & y >= this.top & y < this.bottom;
   }

   public final long topLeft() {
      return ((long) Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 0xffffffffL);
   }

   public final long center() {
      float right = this.right;
      float left = this.left;
      float bottom = this.bottom;
      float top = this.top;
      // Each coordinate is half the extent added to the near edge, e.g. left 2 and right 10 give x
      // = 6.
      long x = Float.floatToRawIntBits((right - left) / 2.0F + left);
      return Float.floatToRawIntBits((bottom - top) / 2.0F + top) & 0xffffffffL | x << 32;
   }

   public final long size() {
      float width = this.right - this.left;
      float height = this.bottom - this.top;
      long packedWidth = Float.floatToRawIntBits(width);
      // The height bits are masked to 32 so that the sign extension of a negative height's int
      // cannot overwrite the width in the high word.
      return Float.floatToRawIntBits(height) & 0xffffffffL | packedWidth << 32;
   }

   public final long topLeftPacked() {
      return (long) Float.floatToRawIntBits(this.left) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL;
   }

   @Override
   public boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof FloatRect)) {
        return false;
    }

    var that = (FloatRect) other;
    // Float.compare treats NaN as equal to itself and 0.0F as different from -0.0F, unlike ==,
    // which keeps equals consistent with Float.hashCode in hashCode.
    return Float.compare(left, that.left) == 0
      && Float.compare(top, that.top) == 0
      && Float.compare(right, that.right) == 0
      && Float.compare(bottom, that.bottom) == 0;
   }
	
	/**
	 * Disjoint rectangles give an inverted result that isEmpty reports, e.g. (0,0,2,2) with
	 * (3,0,5,2) gives left 3 and right 2.
	 */
	public final FloatRect intersect(FloatRect r2) {
        var leftIntersect = (Math.max(this.left, r2.left));
        var topIntersect = (Math.max(this.top, r2.top));
        var rightIntersect = (Math.min(this.right, r2.right));
        var bottomIntersect = (Math.min(this.bottom, r2.bottom));
        return new FloatRect(leftIntersect, topIntersect, rightIntersect, bottomIntersect);
    }
	
	public final boolean isEmpty() {
      return this.left >= this.right | this.top >= this.bottom;
   }

	/**
	 * Strict comparisons mean rectangles that only share an edge do not overlap.
	 */
	public final boolean overlaps(FloatRect other) {
		return this.left < other.right & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
	}
	
	@Override
	public int hashCode() {
      int hash = CoreUtils.hashFloat(CoreUtils.hashFloat(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
      return Float.hashCode(this.bottom) + hash;
   }

   public final FloatRect translate(float dx, float dy) {
      return new FloatRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
   }

   /**
    * Adds the unpacked x to left and right and the unpacked y to top and bottom, the same as
    * translate(dx, dy) for a packed offset.
    */
   public final FloatRect translatePacked(long offset) {
      int xBits = (int) (offset >> 32);
      float newLeft = Float.intBitsToFloat(xBits) + this.left;
      int yBits = (int) (offset & 0xffffffffL);
      float newTop = Float.intBitsToFloat(yBits) + this.top;
      float right = this.right;
      float newRight = Float.intBitsToFloat(xBits) + right;
      float bottom = this.bottom;
      return new FloatRect(newLeft, newTop, newRight, Float.intBitsToFloat(yBits) + bottom);
   }

	@Override
	public String toString() {
		String leftText = FloatFormat.format(this.left);
		String topText = FloatFormat.format(this.top);
		String rightText = FloatFormat.format(this.right);
		String bottomText = FloatFormat.format(this.bottom);
		return StringUtil.builderOf("Rect.fromLTRB(", leftText, ", ", topText, ", ").append(rightText).append(", ").append(bottomText).append(")").toString();
	}

}
