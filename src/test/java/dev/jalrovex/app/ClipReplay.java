package dev.jalrovex.app;

import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * Stand-in for the phone's media extractor and video decoder (android.media.MediaExtractor and
 * MediaCodec, which Robolectric's shadows serve only from tracks and codecs a test registers), for
 * one plain clip format: YUV4MPEG2 (.y4m), a text header line ("YUV4MPEG2 W480 H640 F10:1 ...
 * C420jpeg") followed by frames, each a "FRAME" line and its uncompressed 4:2:0 Y, U and V
 * planes. register(path) reads such a clip into one "video/raw" track for that path, each frame a
 * sample, and a decoder for it whose output is the planes as they are (colour format 19, planar
 * YUV 4:2:0; BT.601, limited range unless the header says XCOLORRANGE=FULL). Robolectric's
 * extractor gives every sample the time 0: Extractor, its shadow with sample times, gives frame n
 * the time n / frame rate.
 */
public final class ClipReplay {
    private ClipReplay() {
    }

    public static void register(String path) throws IOException {
        byte[] clip = Files.readAllBytes(new File(path).toPath());
        int headerEnd = lineEnd(clip, 0);
        String[] header = new String(clip, 0, headerEnd, StandardCharsets.US_ASCII).split(" ");
        if (!header[0].equals("YUV4MPEG2")) {
            throw new IOException(path + " is not a YUV4MPEG2 clip");
        }
        int width = 0;
        int height = 0;
        float fps = 30;
        boolean fullRange = false;
        for (String tag : header) {
            if (tag.startsWith("W")) {
                width = Integer.parseInt(tag.substring(1));
            } else if (tag.startsWith("H")) {
                height = Integer.parseInt(tag.substring(1));
            } else if (tag.startsWith("F")) {
                String[] rate = tag.substring(1).split(":");
                fps = Float.parseFloat(rate[0]) / Float.parseFloat(rate[1]);
            } else if (tag.startsWith("C") && !tag.startsWith("C420")) {
                throw new IOException(path + ": chroma " + tag.substring(1) + ", only 4:2:0 is read");
            } else if (tag.equals("XCOLORRANGE=FULL")) {
                fullRange = true;
            }
        }
        int frameSize = width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2);
        ByteArrayOutputStream planes = new ByteArrayOutputStream();
        for (int at = headerEnd + 1; at < clip.length; at += frameSize) {
            at = lineEnd(clip, at) + 1;
            planes.write(clip, at, Math.min(frameSize, clip.length - at));
        }
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_RAW, width, height);
        format.setFloat(MediaFormat.KEY_FRAME_RATE, fps);
        if (fullRange) {
            format.setInteger(MediaFormat.KEY_COLOR_RANGE, MediaFormat.COLOR_RANGE_FULL);
        }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(new File(path).getPath()), format, planes.toByteArray());
        // One input buffer holds one frame, so each read of the extractor is one sample.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_RAW, new ShadowMediaCodec.CodecConfig(frameSize, frameSize,
                new ShadowMediaCodec.CodecConfig.Codec() {
                    @Override
                    public void process(java.nio.ByteBuffer in, java.nio.ByteBuffer out) {
                        out.put(in);
                    }

                    @Override
                    public void onConfigured(MediaFormat outputFormat, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
                        outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
                    }
                }));
    }

    private static int lineEnd(byte[] data, int from) throws IOException {
        for (int i = from; i < data.length; i++) {
            if (data[i] == '\n') {
                return i;
            }
        }
        throw new IOException("clip ends inside a header line");
    }

    /** Robolectric's extractor with sample times: the current sample's index over the track's frame rate. */
    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        private long sample;

        @Implementation
        @Override
        protected boolean advance() {
            boolean advanced = super.advance();
            if (advanced) {
                sample++;
            }
            return advanced;
        }

        @Implementation
        protected long getSampleTime() {
            float fps = getTrackFormat(getSampleTrackIndex()).getFloat(MediaFormat.KEY_FRAME_RATE);
            return Math.round(sample * 1_000_000.0 / fps);
        }
    }
}
