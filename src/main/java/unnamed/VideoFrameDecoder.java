/*
 * Decodes the first video track of a file into ARGB frames, one per nextFrame call. The
 * constructor opens the extractor, picks the track, derives display size from rotation and starts
 * a decoder configured for flexible YUV. nextFrame feeds samples and drains output until it can
 * return a frame or the stream ends. It hands each output buffer to toFrame, which converts it
 * through an Image or by reading the flat buffer. Callers call nextFrame until it returns null,
 * then close, which releases the codec and extractor once.
 */
package unnamed;

import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class VideoFrameDecoder implements AutoCloseable {
    public final MediaExtractor extractor;
    public final MediaCodec.BufferInfo bufferInfo;
    public final MediaFormat format;
    /**
     * Rotation comes from the track format and is 0 when the key is absent.
     */
    public final int rotationDegrees;
    public final int displayWidth;
    public final int displayHeight;
    /**
     * The converter is rebuilt whenever the decoder reports a new output format.
     */
    public YuvConverter colorConverter;
    public final MediaCodec codec;
    /**
     * Counts consecutive empty output polls after input has ended. It is reset by any dequeued
     * buffer.
     */
    public int noOutputCount;
    public boolean closed;
    public boolean inputEnded;
    public boolean outputEnded;

    public VideoFrameDecoder(File file) {
        this.extractor = new MediaExtractor();
        try {
            this.bufferInfo = new MediaCodec.BufferInfo();
            // A missing file ends construction here. The extractor already exists, so the outer
            // catch releases it.
            if (!file.isFile()) {
                ErrorLogger.fail(StringConcat.pair("no such clip: ", file.getPath()));
                throw null;
            }
            this.extractor.setDataSource(file.getPath());
            // Tracks are scanned in index order and the first one whose mime starts with "video/"
            // is taken. If none matches, index stays null.
            Iterator iterator = MathUtil.until(0, this.extractor.getTrackCount()).iterator();
            Integer index;
            while (true) {
                IntStepIterator trackIterator = (IntStepIterator) iterator;
                if (!trackIterator.hasNext) {
                    index = null;
                    break;
                }
                index = (Integer) trackIterator.next();
                String mime = this.extractor.getTrackFormat(index).getString("mime");
                if (mime != null && Text.startsWith(mime, "video/", false)) {
                    break;
                }
            }
            if (index == null) {
                ErrorLogger.error(StringConcat.pair("no video track in ", file.getName()));
                throw null;
            }
            int videoTrack = index;
            this.extractor.selectTrack(videoTrack);
            MediaFormat format = this.extractor.getTrackFormat(videoTrack);
            this.format = format;
            String mime = format.getString("mime");
            this.rotationDegrees = format.containsKey("rotation-degrees") ? format.getInteger("rotation-degrees") : 0;
            int width = format.getInteger("width");
            int height = format.getInteger("height");
            // The modulo handles negative rotations: -90 gives ((-90 % 360) + 360) % 180 = 90, so
            // 1920x1080 displays as 1080x1920. At 180 the result is 0 and there is no swap.
            boolean swap = ((this.rotationDegrees % 360) + 360) % 180 == 90;
            this.displayWidth = swap ? height : width;
            this.displayHeight = swap ? width : height;
            // This first converter is built from the track format alone. A format change rebuilds
            // it from the output format with the track format as a reference.
            this.colorConverter = ColorConverters.create(format, null);
            MediaCodec createDecoderByType = MediaCodec.createDecoderByType(mime);
            this.codec = createDecoderByType;
            try {
                // A copy is configured so that format keeps the track's own values.
                MediaFormat copy = new MediaFormat(format);
                // request flexible YUV 4:2:0 output
                copy.setInteger("color-format", 2135033992);
                createDecoderByType.configure(copy, null, null, 0);
                createDecoderByType.start();
            } catch (Exception e) {
                // If configure or start fails, the codec is released before the error propagates
                // (the extractor below).
                createDecoderByType.release();
                throw e;
            }
        } catch (Throwable t) {
            // The constructor does not finish, so close can never run. The extractor is released
            // here before the error propagates.
            this.extractor.release();
            throw sneakyThrow(t);
        }
    }

    /**
     * Tries the output Image first and falls back to the raw output buffer, described by the
     * current output format. Returns null when neither is available or the colour format is not
     * handled. The caller releases the output buffer. Only the Image path closes what it opened.
     */
    public final FrameData2 toFrame(int outIdx, double presentationMs) {
        MediaCodec codec = this.codec;
        Image outputImage = codec.getOutputImage(outIdx);
        if (outputImage != null) {
            FrameData2 frame;
            try {
                // An Image in any other format throws, and the image is still closed in the catch
                // below.
                if (outputImage.getFormat() != 35) {
                    throw new IllegalArgumentException(("decoder image format " + outputImage.getFormat() + ", expected YUV_420_888").toString());
                }
                Rect cropRect = outputImage.getCropRect();
                int width = cropRect.width();
                int height = cropRect.height();
                // 4 bytes per pixel, so a 1920x1080 crop takes 8,294,400 bytes.
                byte[] argb = new byte[width * height * 4];
                Image.Plane[] planes = outputImage.getPlanes();
                YuvConverter converter = this.colorConverter;
                ByteBuffer buffer = planes[0].getBuffer();
                int rowStride = planes[0].getRowStride();
                int pixelStride = planes[0].getPixelStride();
                ByteBuffer buffer2 = planes[1].getBuffer();
                int rowStride2 = planes[1].getRowStride();
                int pixelStride2 = planes[1].getPixelStride();
                ByteBuffer buffer3 = planes[2].getBuffer();
                // Each of the three planes is passed with its own row and pixel stride. The crop
                // origin makes the converter read only the visible rectangle.
                converter.convert(buffer, rowStride, pixelStride, buffer2, rowStride2, pixelStride2, buffer3, planes[2].getRowStride(), planes[2].getPixelStride(), cropRect.left, cropRect.top, width, height, argb);
                frame = new FrameData2(ByteBuffer.wrap(argb), new ImageLayout(width, height, width * 4, 4), presentationMs, this.rotationDegrees);
            } catch (Throwable e) {
                Closer.closeWith(outputImage, e);
                throw e;
            }
            // The image is closed on success too, before the frame is returned.
            Closer.closeWith(outputImage, null);
            return frame;
        }
        ByteBuffer outputBuffer = codec.getOutputBuffer(outIdx);
        if (outputBuffer == null) {
            return null;
        }
        MediaFormat outputFormat = codec.getOutputFormat();
        int colorFormat = outputFormat.getInteger("color-format");
        // Missing keys fall back to the frame width and height, and to no crop offset.
        int stride = outputFormat.containsKey("stride") ? outputFormat.getInteger("stride") : outputFormat.getInteger("width");
        int sliceHeight = outputFormat.containsKey("slice-height") ? outputFormat.getInteger("slice-height") : outputFormat.getInteger("height");
        int cropLeft = outputFormat.containsKey("crop-left") ? outputFormat.getInteger("crop-left") : 0;
        int cropTop = outputFormat.containsKey("crop-top") ? outputFormat.getInteger("crop-top") : 0;
        // Crop edges are inclusive: crop-left 0 and crop-right 1919 give a width of 1920.
        int cropWidth = outputFormat.containsKey("crop-right") ? (outputFormat.getInteger("crop-right") - cropLeft) + 1 : outputFormat.getInteger("width");
        int cropHeight = outputFormat.containsKey("crop-bottom") ? (outputFormat.getInteger("crop-bottom") - cropTop) + 1 : outputFormat.getInteger("height");
        // The Y plane starts at the offset nextFrame just filled into bufferInfo. This relies on
        // toFrame being called right after that dequeue for this same index.
        int yStart = this.bufferInfo.offset;
        // For example, a stride of 1920 and a slice height of 1088 give 2,088,960 bytes of Y.
        int ySize = stride * sliceHeight;
        ByteBuffer slice = slice(outputBuffer, yStart, ySize);
        // Both flat layouts below convert the crop into this array.
        byte[] argb2 = new byte[cropWidth * cropHeight * 4];
        // Only formats 19 and 21 are read here. Any other format logs a warning and returns null,
        // and nextFrame then keeps decoding.
        if (colorFormat != 19) {
            if (colorFormat != 21) {
                ErrorLogger.warning(StringConcat.around("decoder colour format ", colorFormat, " has no Image view and no flat-buffer reading here"));
                return null;
            }
            // semi-planar: interleaved U/V plane after the Y plane
            ByteBuffer uv = slice(outputBuffer, yStart + ySize, ySize / 2);
            // U starts at byte 0 and V at byte 1 of the interleaved region. Both use pixel stride
            // 2 and the luma row stride, and the region is half of ySize (1,044,480 in the example
            // above).
            ByteBuffer vBuffer = slice(uv, 1, uv.capacity() - 1);
            this.colorConverter.convert(slice, stride, 1, uv, stride, 2, vBuffer, stride, 2, cropLeft, cropTop, cropWidth, cropHeight, argb2);
        } else {
            // planar: separate U and V planes after the Y plane
            int uvSliceHeight2 = (sliceHeight + 1) / 2;
            int chromaWidth = (stride + 1) / 2;
            int uStart = yStart + ySize;
            int chromaSize = uvSliceHeight2 * chromaWidth;
            ByteBuffer u = slice(outputBuffer, uStart, chromaSize);
            ByteBuffer v = slice(outputBuffer, uStart + chromaSize, chromaSize);
            this.colorConverter.convert(slice, stride, 1, u, chromaWidth, 1, v, chromaWidth, 1, cropLeft, cropTop, cropWidth, cropHeight, argb2);
        }
        // The layout's row stride is cropWidth * 4, matching the packed array.
        return new FrameData2(ByteBuffer.wrap(argb2), new ImageLayout(cropWidth, cropHeight, cropWidth * 4, 4), presentationMs, this.rotationDegrees);
    }

    @Override
    public final void close() {
        // The closed flag makes close idempotent and makes nextFrame return null afterwards.
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            // A stop that throws IllegalStateException is ignored so that both releases still run.
            this.codec.stop();
        } catch (IllegalStateException unused) {
        }
        this.codec.release();
        this.extractor.release();
    }

    /**
     * Returns the next decoded frame, or null once output has ended or after close. Each loop pass
     * offers at most one input sample and polls for one output buffer, each wait lasting 10,000
     * µs.
     */
    public final FrameData2 nextFrame() {
        FrameData2 frame;
        if (this.outputEnded || this.closed) {
            return null;
        }
        while (true) {
            if (!this.inputEnded) {
                MediaCodec codec = this.codec;
                // A negative index means no input buffer freed up in time, so the pass goes
                // straight to polling output.
                int dequeueInputBuffer = codec.dequeueInputBuffer(10000L);
                if (dequeueInputBuffer >= 0) {
                    ByteBuffer inputBuffer = codec.getInputBuffer(dequeueInputBuffer);
                    if (inputBuffer != null) {
                        MediaExtractor extractor = this.extractor;
                        int readSampleData = extractor.readSampleData(inputBuffer, 0);
                        MediaCodec mediaCodec2 = this.codec;
                        // A negative read means the samples are exhausted. An empty buffer with
                        // the end-of-stream flag (4) is queued, only once, because inputEnded
                        // stops further feeding.
                        if (readSampleData < 0) {
                            mediaCodec2.queueInputBuffer(dequeueInputBuffer, 0, 0, 0L, 4);
                            this.inputEnded = true;
                        } else {
                            // The sample's timestamp is queued with it, and the extractor then
                            // advances to the next sample.
                            mediaCodec2.queueInputBuffer(dequeueInputBuffer, 0, readSampleData, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
            }
            MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
            MediaCodec mediaCodec3 = this.codec;
            int dequeueOutputBuffer = mediaCodec3.dequeueOutputBuffer(bufferInfo, 10000L);
            if (dequeueOutputBuffer < 0) {
                // -2: output format changed, -1: no output yet
                if (dequeueOutputBuffer == -2) {
                    // The new output format can change plane layout, so the converter is rebuilt
                    // before any later buffer is converted.
                    MediaFormat outputFormat = mediaCodec3.getOutputFormat();
                    this.colorConverter = ColorConverters.create(outputFormat, this.format);
                } else if (this.inputEnded && dequeueOutputBuffer == -1) {
                    // Counting starts only after input has ended. The 202nd consecutive empty
                    // poll, about 2 s at 10 ms each, ends output. Other negative codes simply
                    // loop.
                    int i = this.noOutputCount;
                    this.noOutputCount = i + 1;
                    if (i > 200) {
                        this.outputEnded = true;
                        return null;
                    }
                }
            } else {
                this.noOutputCount = 0;
                // The end-of-stream flag is bit 4 of the buffer info flags.
                boolean endOfStream = (bufferInfo.flags & 4) != 0;
                // A buffer with data is converted even when it carries end-of-stream. An empty
                // end-of-stream buffer is released and ends output.
                if (bufferInfo.size > 0 || !endOfStream) {
                    // Microseconds become milliseconds: 33,366 µs gives 33.366.
                    double presentationMs = bufferInfo.presentationTimeUs / 1000.0;
                    // The finally block returns the buffer to the codec even if conversion throws.
                    try {
                        frame = toFrame(dequeueOutputBuffer, presentationMs);
                    } finally {
                        mediaCodec3.releaseOutputBuffer(dequeueOutputBuffer, false);
                    }
                } else {
                    mediaCodec3.releaseOutputBuffer(dequeueOutputBuffer, false);
                    this.outputEnded = true;
                    return null;
                }
                // A final buffer that carried data still returns its frame. The next call then
                // returns null.
                if (endOfStream) {
                    this.outputEnded = true;
                }
                // A null frame from an unhandled format does not stop decoding unless output has
                // ended.
                if (frame != null) {
                    return frame;
                }
                if (this.outputEnded) {
                    return null;
                }
            }
        }
    }

    /**
     * Returns a zero-based view of buffer's bytes from offset to offset + length, cut off at
     * capacity. With capacity 100, offset 90 and length 20, it holds 10 bytes.
     */
    public static ByteBuffer slice(ByteBuffer buffer, int offset, int length) {
        // Working on a duplicate leaves the caller's position and limit untouched. clear() resets
        // any earlier bounds first.
        ByteBuffer slice = buffer.duplicate();
        ((Buffer) slice).clear();
        ((Buffer) slice).position(offset);
        ((Buffer) slice).limit(Math.min(slice.capacity(), offset + length));
        ByteBuffer slice2 = slice.slice();
        return slice2;
    }

    // Rethrows checked exceptions from the extractor and codec without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
