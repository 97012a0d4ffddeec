package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads set_symbols.json: an object from a symbol key ("set code \t frame \t full-art 1|0 \t
 * rarity") to its reference vectors, each an array of numbers.
 */
public final class SetSymbols {
    private SetSymbols() {
    }

    public static SymbolTable parse(byte[] json) {
        JsonCursor reader = new JsonCursor(json);
        HashMap references = new HashMap();
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            ArrayList vectors = new ArrayList();
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginArray();
                float[] values = new float[64];
                int n = 0;
                while (reader.hasNext()) {
                    if (n == values.length) {
                        values = java.util.Arrays.copyOf(values, n * 2);
                    }
                    values[n++] = (float) reader.nextDouble();
                }
                vectors.add(java.util.Arrays.copyOf(values, n));
            }
            references.put(key, new SymbolReference(vectors));
        }
        return new SymbolTable(references);
    }
}
