package unnamed;

/** A config being filled in (CameraX's MutableOptionsBundle under the name MeteringRepeatingConfig uses). */
public class MutableConfig extends MutableOptions {
    public static MutableConfig create() {
        return new MutableConfig();
    }
}
