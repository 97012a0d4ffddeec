package unnamed;

/** Path helpers of the card aura: outlines, corners and sizes of a quad (four x, y corners). */
public final class QuadPaths {
    private QuadPaths() {
    }

    /** The length of the quad's four edges. */
    public static float perimeter(float[] quad) {
        float length = 0.0f;
        for (int corner = 0; corner < 4; corner++) {
            int next = (corner + 1) % 4;
            length += (float) Math.hypot(quad[corner * 2] - quad[next * 2], quad[corner * 2 + 1] - quad[next * 2 + 1]);
        }
        return length;
    }

    /** destination = the quad scaled by factor about its centre. */
    public static void scaleAboutCenter(float factor, float[] quad, float[] destination) {
        float centerX = (quad[0] + quad[2] + quad[4] + quad[6]) / 4.0f;
        float centerY = (quad[1] + quad[3] + quad[5] + quad[7]) / 4.0f;
        for (int corner = 0; corner < 4; corner++) {
            destination[corner * 2] = centerX + (quad[corner * 2] - centerX) * factor;
            destination[corner * 2 + 1] = centerY + (quad[corner * 2 + 1] - centerY) * factor;
        }
    }

    /** Replaces the path with the quad's closed outline, each corner rounded with radius px. */
    public static void addRoundedQuad(PathBuilder path, float[] quad, float radius) {
        path.reset();
        for (int corner = 0; corner < 4; corner++) {
            int prev = (corner + 3) % 4;
            int next = (corner + 1) % 4;
            float x = quad[corner * 2];
            float y = quad[corner * 2 + 1];
            float[] start = toward(x, y, quad[prev * 2], quad[prev * 2 + 1], radius);
            float[] end = toward(x, y, quad[next * 2], quad[next * 2 + 1], radius);
            if (corner == 0) {
                path.moveTo(start[0], start[1]);
            } else {
                path.lineTo(start[0], start[1]);
            }
            path.path.quadTo(x, y, end[0], end[1]);
        }
        path.closePath();
    }

    /**
     * From (startX, startY) along the edge to the corner (x, y), round it with radius px and end
     * on the edge toward (endX, endY); the rounding is at most half of each edge.
     */
    public static void addCorner(PathBuilder path, float startX, float startY, float x, float y, float endX, float endY, float radius) {
        float[] in = toward(x, y, startX, startY, radius);
        float[] out = toward(x, y, endX, endY, radius);
        path.lineTo(in[0], in[1]);
        path.path.quadTo(x, y, out[0], out[1]);
    }

    /** The point distance px from (x, y) toward (towardX, towardY), at most half-way. */
    private static float[] toward(float x, float y, float towardX, float towardY, float distance) {
        float dx = towardX - x;
        float dy = towardY - y;
        float length = (float) Math.hypot(dx, dy);
        if (length == 0.0f) {
            return new float[]{x, y};
        }
        float d = Math.min(distance, length / 2.0f) / length;
        return new float[]{x + dx * d, y + dy * d};
    }
}
