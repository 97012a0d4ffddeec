package unnamed;

/**
 * What a camera stream is used for (CameraX's StreamUseCase). DEFAULT places no demand, so it is
 * compatible with every use.
 */
public class jl3 {
    public static final jl3 DEFAULT = new Aspect("DEFAULT");
    public static final jl3 PREVIEW = new Aspect("PREVIEW");
    public static final jl3 STILL_CAPTURE = new Aspect("STILL_CAPTURE");
    public static final jl3 VIDEO_RECORD = new Aspect("VIDEO_RECORD");

    public final String name;

    jl3(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
