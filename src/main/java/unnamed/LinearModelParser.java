/*
 * Parses a byte buffer into a LinearModel with a streaming ab0 reader. Named fields are read in
 * any order and unknown ones are skipped. The model is returned only if it passes the version,
 * feature and size checks; otherwise the result is null. A separate helper halves two floats
 * packed into one long.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class LinearModelParser {
    public static LinearModel parseModel(byte[] data) {
        ab0 reader = new ab0(data);

        reader.d();
        Integer version = null;
        Double bias = null;
        List features = null;
        double[] weights = null;

        // Each pass reads one field name and its value; if a name appears twice, the later value
        // replaces the earlier one.
        while (reader.j()) {
            switch (reader.r()) {
                case "weights":
                    List temp = new ArrayList();
                    reader.b();

                    while (reader.j()) {
                        temp.add(reader.o());
                    }

                    weights = a90.X(temp);
                    break;
                case "features":
                    features = fi.C(reader.t());
                    break;
                case "version":
                    version = (int) reader.q();
                    break;
                case "bias":
                    bias = reader.o();
                    break;
                default:
                    reader.D();
                    break;
            }
        }

        // A model is accepted only if version is 2, features matches LinearModel.FEATURES under
        // ep1.b, weights has exactly one entry per expected feature, and bias is present; with 5
        // expected features, exactly 5 weights are needed.
        if (version != null && version == 2) {
            List expectedFeatures = LinearModel.FEATURES;
            if (ep1.b(features, expectedFeatures) && weights != null && weights.length == expectedFeatures.size()
                    && bias != null) {
                return new LinearModel(version, features, weights, bias);
            }
        }

        return null;
    }

    /**
     * The high 32 bits and the low 32 bits are read as two floats, each is halved, and they are
     * packed back in the same order; the low half is masked so that its sign bit does not spread
     * into the high word.
     */
    public static final long halveFloatPair(long packedFloats) {

        float first = Float.intBitsToFloat((int) (packedFloats >> 32)) / 2.0f;

        float second = Float.intBitsToFloat((int) (packedFloats & 4294967295L)) / 2.0f;

        long resultFirst = ((long) Float.floatToRawIntBits(first)) << 32;

        long resultSecond = (long) Float.floatToRawIntBits(second) & 4294967295L;

        return resultFirst | resultSecond;

    }



}
