/*
 * Immutable record of one card printing with ten strings, a face index, two flags and two optional
 * prices. The plain constructor null-checks every string. The deserialization constructor uses a
 * bitmask of seen fields to enforce the required ones and to null out absent prices. Equality,
 * hashing and toString cover all fifteen fields; cacheKey, imageUrl and finish derive values from
 * them.
 */
package unnamed;

public final class Printing {
    public static final PrintingCompanion Companion = new PrintingCompanion();
    public final String artist;
    public final String collectorNumber;
    public final String frame;
    public final boolean fullArt;
    public final int face;
    public final boolean foil;
    public final String illustration;
    public final String name;
    public final Integer priceEur;
    public final Integer priceUsd;
    public final String rarity;
    public final String released;
    public final String scryfallId;
    public final String setCode;
    public final String setName;

    public Printing(String name, String setCode, String setName, String collectorNumber, String rarity,
                    String artist, String released, String scryfallId, int i, boolean foil,
                    String frame, boolean fullArt, String illustration, Integer num, Integer num2) {
        // All ten strings are required; a null one throws here, before any field is set.
        name.getClass();
        setCode.getClass();
        setName.getClass();
        collectorNumber.getClass();
        rarity.getClass();
        artist.getClass();
        released.getClass();
        scryfallId.getClass();
        frame.getClass();
        illustration.getClass();
        this.name = name;
        this.setCode = setCode;
        this.setName = setName;
        this.collectorNumber = collectorNumber;
        this.rarity = rarity;
        this.artist = artist;
        this.released = released;
        this.scryfallId = scryfallId;
        this.face = i;
        this.foil = foil;
        this.frame = frame;
        this.fullArt = fullArt;
        this.illustration = illustration;
        // num becomes the USD price and num2 the EUR price, in that order.
        this.priceUsd = num;
        this.priceEur = num2;
    }

    // Deserialization constructor: the low 13 bits of seen mark the required fields.
    public Printing(int seen, String name, String setCode, String setName, String collectorNumber, String rarity,
                    String artist, String released, String scryfallId, int i, boolean foil,
                    String frame, boolean fullArt, String illustration, Integer priceUsd, Integer priceEur) {
        // Bits 13 and 14 (8192, 16384) mark the optional USD and EUR prices. For example, seen =
        // 8191 | 8192 keeps the USD argument and sets EUR to null.
        if (8191 != (seen & 8191)) {
            SerialUtils.throwMissingFieldException(seen, 8191, NullableStringSerializer.INSTANCE.getDescriptor());
            // throw null ensures construction cannot continue past a missing field even if the
            // helper returns.
            throw null;
        }
        this.name = name;
        this.setCode = setCode;
        this.setName = setName;
        this.collectorNumber = collectorNumber;
        this.rarity = rarity;
        this.artist = artist;
        this.released = released;
        this.scryfallId = scryfallId;
        this.face = i;
        this.foil = foil;
        this.frame = frame;
        this.fullArt = fullArt;
        this.illustration = illustration;
        if ((seen & 8192) == 0) {
            this.priceUsd = null;
        } else {
            this.priceUsd = priceUsd;
        }
        if ((seen & 16384) == 0) {
            this.priceEur = null;
        } else {
            this.priceEur = priceEur;
        }
    }

    public final String cacheKey() {
        // Set code, collector number and face joined by slashes; for example "abc", "12", face 1
        // gives "abc/12/1".
        return this.setCode + "/" + this.collectorNumber + "/" + this.face;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Printing)) {
            return false;
        }
        Printing printing = (Printing) other;
        // Compares fields in declaration order and returns false at the first mismatch; primitives
        // are compared with !=.
        if (!Floats.areEqual(this.name, printing.name)) {
            return false;
        }
        if (!Floats.areEqual(this.setCode, printing.setCode)) {
            return false;
        }
        if (!Floats.areEqual(this.setName, printing.setName)) {
            return false;
        }
        if (!Floats.areEqual(this.collectorNumber, printing.collectorNumber)) {
            return false;
        }
        if (!Floats.areEqual(this.rarity, printing.rarity)) {
            return false;
        }
        if (!Floats.areEqual(this.artist, printing.artist)) {
            return false;
        }
        if (!Floats.areEqual(this.released, printing.released)) {
            return false;
        }
        if (!Floats.areEqual(this.scryfallId, printing.scryfallId)) {
            return false;
        }
        if (this.face != printing.face) {
            return false;
        }
        if (this.foil != printing.foil) {
            return false;
        }
        if (!Floats.areEqual(this.frame, printing.frame)) {
            return false;
        }
        if (this.fullArt != printing.fullArt) {
            return false;
        }
        if (!Floats.areEqual(this.illustration, printing.illustration)) {
            return false;
        }
        if (!Floats.areEqual(this.priceUsd, printing.priceUsd)) {
            return false;
        }
        return Floats.areEqual(this.priceEur, printing.priceEur);
    }

    public final String imageUrl() {
        String id = this.scryfallId;
        // Ids shorter than two characters have no image.
        if (id.length() < 2) {
            return null;
        }
        // Face 0 uses the front path and every other face the back path. The first two id
        // characters form two directory levels, so id "ab9" ends in /front/a/b/ab9.jpg.
        return "https://cards.scryfall.io/normal/" + (this.face == 0 ? "front" : "back") + "/" + id.charAt(0) + "/" + id.charAt(1) + "/" + id + ".jpg";
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals with multiplier 31, so equal printings hash alike.
        int result = CoreUtils.hashField(this.collectorNumber, CoreUtils.hashField(this.setName, CoreUtils.hashField(this.setCode, this.name.hashCode() * 31, 31), 31), 31);
        result = CoreUtils.hashField(this.artist, CoreUtils.hashField(this.rarity, result, 31), 31);
        result = Bits2.hashInt(this.face, CoreUtils.hashField(this.scryfallId, CoreUtils.hashField(this.released, result, 31), 31), 31);
        result = CoreUtils.hashFlag(result, 31, this.foil);
        result = CoreUtils.hashFlag(CoreUtils.hashField(this.frame, result, 31), 31, this.fullArt);
        result = CoreUtils.hashField(this.illustration, result, 31);
        Integer priceUsd = this.priceUsd;
        // A null price adds 0.
        result = (result + (priceUsd == null ? 0 : priceUsd.hashCode())) * 31;
        Integer priceEur = this.priceEur;
        return result + (priceEur != null ? priceEur.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output lists every field in a fixed order inside "Printing(...)".
        StringBuilder builder = Bits2.builderOf(
                "Printing(name=", this.name, ", setCode=", this.setCode,
                ", setName=");
        Bits2.appendAll(builder, this.setName, ", collector=", this.collectorNumber, ", rarity="
        );
        Bits2.appendAll(builder, this.rarity, ", artist=", this.artist, ", released="
        );
        Bits2.appendAll(builder, this.released,
                ", scryfall=", this.scryfallId, ", face="
        );
        builder.append(this.face);
        builder.append(", foil=");
        builder.append(this.foil);
        builder.append(", frame=");
        builder.append(this.frame);
        builder.append("");
        builder.append(this.fullArt);
        builder.append(", illustration=");
        builder.append(this.illustration);
        builder.append("");
        builder.append(this.priceUsd);
        builder.append("");
        builder.append(this.priceEur);
        builder.append(")");
        return builder.toString();
    }

    /** Its finish by name, as the review's candidate rows write it: "foil" or "nonfoil". */
    public final String finish() {
        return this.foil ? "foil" : "nonfoil";
    }
}
