/*
 * Rectifies a quadrilateral in a camera plane into an upright 488x680 RGBA image.
 * computeHomography solves for the projective map from a fixed 487x679 rectangle to four given
 * corners, and warp samples the source plane through that map with bilinear filtering. warpFull
 * and warpRegion call the two in that order, the second over a sub-area at eight times the
 * resolution. dragPosition packs a drag event's x and y into a long, with x in the high 32 bits.
 */
package unnamed;

import android.view.DragEvent;

import java.nio.ByteBuffer;

public abstract class PerspectiveUtil {

	public static final long dragPosition(DragEventHolder holder) {
		DragEvent event = (DragEvent) holder.event;
		float x = event.getX();
		float y = event.getY();
		return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
	}

	// Solves the 8x8 linear system for the homography that maps a 487x679 rectangle onto the given corners.
	public static final double[] computeHomography(float[] corners) {
		// The source corners run top-left, top-right, bottom-right, bottom-left, so corners is
		// read as eight floats, x,y pairs in that order.
		double[] sourceX = {0.0, 487.0, 487.0, 0.0};
		double[] sourceY = {0.0, 0.0, 679.0, 679.0};
		double[][] matrix = new double[8][];
		for (int row = 0; row < 8; row++) {
			matrix[row] = new double[8];
		}
		double[] rhs = new double[8];
		for (int corner = 0; corner < 4; corner++) {
			double x = sourceX[corner];
			double y = sourceY[corner];
			int rowX = corner * 2;
			double targetX = corners[rowX];
			int rowY = rowX + 1;
			double targetY = corners[rowY];
			double negX = -x;
			double negY = -y;
			// Each correspondence gives two linear rows from x' = (h0 x + h1 y + h2) / (h6 x + h7
			// y + 1) and the matching y' form, with h8 fixed at 1.
			matrix[rowX] = new double[]{x, y, 1.0, 0.0, 0.0, 0.0, negX * targetX, negY * targetX};
			rhs[rowX] = targetX;
			matrix[rowY] = new double[]{0.0, 0.0, 0.0, x, y, 1.0, negX * targetY, negY * targetY};
			rhs[rowY] = targetY;
		}
		// Gauss-Jordan elimination with partial pivoting
		int next;
		for (int col = 0; col < 8; col = next) {
			next = col + 1;
			int pivot = col;
			for (int row = next; row < 8; row++) {
				if (Math.abs(matrix[row][col]) > Math.abs(matrix[pivot][col])) {
					pivot = row;
				}
			}
			// A pivot below 1e-12 means the system is singular for these corners, and no
			// homography is returned.
			if (Math.abs(matrix[pivot][col]) < 1e-12) {
				return null;
			}
			double[] swapRow = matrix[col];
			matrix[col] = matrix[pivot];
			matrix[pivot] = swapRow;
			double swapValue = rhs[col];
			rhs[col] = rhs[pivot];
			rhs[pivot] = swapValue;
			// Eliminating in every other row, not just those below, leaves a diagonal matrix, so
			// each unknown is then rhs[i] / matrix[i][i].
			for (int row = 0; row < 8; row++) {
				if (row != col) {
					double factor = matrix[row][col] / matrix[col][col];
					if (factor != 0.0) {
						for (int k = col; k < 8; k++) {
							matrix[row][k] -= matrix[col][k] * factor;
						}
						rhs[row] -= factor * rhs[col];
					}
				}
			}
		}
		double[] result = new double[9];
		for (int i = 0; i < 8; i++) {
			result[i] = rhs[i] / matrix[i][i];
		}
		result[8] = 1.0;
		for (int i = 0; i < 9; i++) {
			// The negated comparison is also true for NaN, so NaN or infinite coefficients return
			// null.
			if (!(Math.abs(result[i]) <= Double.MAX_VALUE)) {
				return null;
			}
		}
		return result;
	}

	// Bilinearly samples the source plane through the homography into an RGBA image.
	public static final RgbaImage warp(ByteBuffer buffer, ImageLayout plane, double[] homography, int width, int height, double offsetX, double offsetY, double step) {
		int planeWidth = plane.width;
		int planeHeight = plane.height;
		int rowStride = plane.rowStride;
		int pixelStride = plane.pixelStride;
		byte[] bytes;
		// Array-backed buffers are read directly with arrayOffset added, while others go through
		// absolute get calls.
		if (buffer.hasArray()) {
			bytes = buffer.array();
		} else {
			bytes = null;
		}
		int arrayOffset;
		if (buffer.hasArray()) {
			arrayOffset = buffer.arrayOffset();
		} else {
			arrayOffset = 0;
		}
		byte[] output = new byte[width * height * 4];
		// Clamping to size minus 1.001 keeps the integer part at most size - 2, so the +1 neighbor
		// column and row stay inside the plane, e.g. width 640 clamps x to 638.999, giving column
		// 638 and neighbor 639.
		double maxX = planeWidth - 1.001;
		double maxY = planeHeight - 1.001;
		int unitStep;
		// With step 1 each output pixel maps to its own rectified coordinate and the offsets are
		// ignored; otherwise it maps to offset plus index times step.
		if (step == 1.0) {
			unitStep = 1;
		} else {
			unitStep = 0;
		}
		for (int outY = 0; outY < height; outY++) {
			double y = outY;
			if (unitStep == 0) {
				y = y * step + offsetY;
			}
			for (int outX = 0; outX < width; outX++) {
				double x;
				if (unitStep != 0) {
					x = outX;
				} else {
					x = outX * step + offsetX;
				}
				double denominatorX = homography[6] * x;
				// h6 x + h7 y + h8 is the projective divisor shared by both source coordinates.
				double denominator = homography[7] * y + denominatorX + homography[8];
				double termX = homography[0] * x;
				double sourceX = MathUtil.clampDouble((homography[1] * y + termX + homography[2]) / denominator, 0.0, maxX);
				double termY = homography[3] * x;
				double sourceY = MathUtil.clampDouble((homography[4] * y + termY + homography[5]) / denominator, 0.0, maxY);
				// A single NaN coordinate makes the whole warp return null.
				if (Double.isNaN(sourceX) || Double.isNaN(sourceY)) {
					return null;
				}
				int column = (int) sourceX;
				int row = (int) sourceY;
				double fractionX = sourceX - column;
				double fractionY = sourceY - row;
				// Byte offset of the top-left neighbor; the other three lie one pixel right, one
				// row down, and both.
				int offset00 = column * pixelStride + row * rowStride;
				int offset10 = offset00 + pixelStride;
				int offset01 = offset00 + rowStride;
				int offset11 = offset01 + pixelStride;
				double inverseX = 1.0 - fractionX;
				double inverseY = 1.0 - fractionY;
				// The four weights sum to 1, e.g. fractions 0.25 in x and 0.5 in y give 0.375,
				// 0.125, 0.375 and 0.125.
				double weight00 = inverseX * inverseY;
				double weight10 = inverseY * fractionX;
				double weight01 = inverseX * fractionY;
				double weight11 = fractionX * fractionY;
				int outIndex = (outY * width + outX) * 4;
				if (bytes != null) {
					int position00 = offset00 + arrayOffset;
					// Three consecutive bytes at +0, +1 and +2 from each pixel offset are read and
					// written out as red, green and blue.
					int red00 = bytes[position00] & 0xff;
					int position10 = offset10 + arrayOffset;
					int red10 = bytes[position10] & 0xff;
					int position01 = offset01 + arrayOffset;
					double redPartial = (bytes[position01] & 0xff) * weight01 + (red10 * weight10 + red00 * weight00);
					int position11 = offset11 + arrayOffset;
					double red = (bytes[position11] & 0xff) * weight11 + redPartial;
					float[] table = ColorTables.VALUES;
					// Each channel is rounded, then clamped to 0..255 before it is narrowed to a
					// byte.
					output[outIndex] = (byte) MathUtil.clampInt((int) Math.rint(red), 0, 255);
					double green00 = (bytes[position00 + 1] & 0xff) * weight00;
					int green10 = bytes[position10 + 1] & 0xff;
					double greenPartial = (bytes[position01 + 1] & 0xff) * weight01 + (green10 * weight10 + green00);
					output[outIndex + 1] = (byte) MathUtil.clampInt((int) Math.rint((bytes[position11 + 1] & 0xff) * weight11 + greenPartial), 0, 255);
					double blue00 = (bytes[position00 + 2] & 0xff) * weight00;
					double blue10 = (bytes[position10 + 2] & 0xff) * weight10 + blue00;
					double blue01 = (bytes[position01 + 2] & 0xff) * weight01 + blue10;
					output[outIndex + 2] = (byte) MathUtil.clampInt((int) Math.rint((bytes[position11 + 2] & 0xff) * weight11 + blue01), 0, 255);
				} else {
					double red00 = (buffer.get(offset00) & 0xff) * weight00;
					double red10 = (buffer.get(offset10) & 0xff) * weight10 + red00;
					double red01 = (buffer.get(offset01) & 0xff) * weight01 + red10;
					double red = (buffer.get(offset11) & 0xff) * weight11 + red01;
					float[] table = ColorTables.VALUES;
					output[outIndex] = (byte) MathUtil.clampInt((int) Math.rint(red), 0, 255);
					double green00 = (buffer.get(offset00 + 1) & 0xff) * weight00;
					int green10 = buffer.get(offset10 + 1) & 0xff;
					double greenPartial = (buffer.get(offset01 + 1) & 0xff) * weight01 + (green10 * weight10 + green00);
					output[outIndex + 1] = (byte) MathUtil.clampInt((int) Math.rint((buffer.get(offset11 + 1) & 0xff) * weight11 + greenPartial), 0, 255);
					// offset00 and offset10 are moved in place to the third channel; they are
					// recomputed for the next pixel.
					offset00 += 2;
					double blue00 = (buffer.get(offset00) & 0xff) * weight00;
					offset10 += 2;
					double blue10 = (buffer.get(offset10) & 0xff) * weight10 + blue00;
					double blue01 = (buffer.get(offset01 + 2) & 0xff) * weight01 + blue10;
					output[outIndex + 2] = (byte) MathUtil.clampInt((int) Math.rint((buffer.get(offset11 + 2) & 0xff) * weight11 + blue01), 0, 255);
				}
				// opaque alpha
				outIndex += 3;
				output[outIndex] = -1;
			}
		}
		return new RgbaImage(width, height, output);
	}

	public static final RgbaImage warpFull(ByteBuffer buffer, ImageLayout plane, float[] corners) {
		double[] homography = computeHomography(corners);
		if (homography == null) {
			return null;
		}
		// A 488x680 output covers source coordinates 0..487 and 0..679 at one pixel per unit.
		return warp(buffer, plane, homography, 488, 680, 0.0, 0.0, 1.0);
	}

	// Samples a sub-region of the rectified area at eight times its resolution.
	public static final RgbaImage warpRegion(ByteBuffer buffer, ImageLayout plane, float[] corners) {
		double[] homography = computeHomography(corners);
		if (homography != null) {
			// The fractions of the 488x680 frame give the products 9.76, 629.68, 273.28 and 677.28
			// before MathUtil.round, and right and bottom are clamped to at least one past left
			// and top.
			int left = MathUtil.clampInt((int) MathUtil.round(0.02 * 488.0), 0, 488);
			int top = MathUtil.clampInt((int) MathUtil.round(0.926 * 680.0), 0, 680);
			int right = MathUtil.clampInt((int) MathUtil.round(0.56 * 488.0), left + 1, 488);
			int bottom = MathUtil.clampInt((int) MathUtil.round(0.996 * 680.0), top + 1, 680);
			PixelBounds bounds = new PixelBounds(left, top, right, bottom);
			int boundsRight = bounds.right;
			int boundsLeft = bounds.left;
			// Each rectified unit becomes eight output pixels to match the step of 0.125 passed to
			// warp, e.g. a span of 10 units gives 80 pixels.
			int width = (boundsRight - boundsLeft) * 8;
			int boundsBottom = bounds.bottom;
			int boundsTop = bounds.top;
			int height = (boundsBottom - boundsTop) * 8;
			if (width > 0 && height > 0) {
				return warp(buffer, plane, homography, width, height, boundsLeft, boundsTop, 0.125);
			}
		}
		return null;
	}
}
