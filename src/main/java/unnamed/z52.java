package unnamed;

/** OkHttp's MediaType under its minified name: the whole value ("application/json; charset=utf-8"), its type and subtype. c is its companion (parsing). */
public final class z52 {
    public static final im1 c = new im1();

    public final String mediaType;
    public final String type;
    public final String subtype;

    public z52(String mediaType, String type, String subtype) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
