/*
 * Converts an ImageResult into an ImageOutput that holds the raw text, the bounds of the
 * metadata's symbols, the symbols themselves and the text, with empty text values replaced by
 * empty strings; apply only casts its input to byte[].
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;
import java.util.List;

public final class ImageResultConverter implements Transformer, ResultConverter {

	@Override
	public final Object apply(Object arr) {
		return (byte[]) arr;
	}

	@Override
	public final Object convert(Object result) {
		ImageResult localResults = (ImageResult) result;
		ImageMetadata meta = localResults.metadata;
		String text = localResults.text;

		List symbols = Geometry.toList(meta);
		String rawText = localResults.rawText;

		if (TextUtil.isEmpty(rawText)) {
			rawText = "";
		}
		Rect quad = Geometry.bounds(symbols);
		if (TextUtil.isEmpty(text)) {
			text = "";
		}
		// The labels are submitted with a new key before the output is built.
		GlyphSource.submit(Arrays.asList(localResults.labels), new CoroutineKey((byte) 29));

		ImageMetadata meta2 = localResults.metadata;
		float scale = meta2.scale;

		ImageOutput output = new ImageOutput(rawText, quad, symbols, text);
		return output;
	}
}
