package unnamed;

/**
 * A fallback with no content of its own.
 */
public class Fallback {
    /**
     * The platform typeface for a request whose fonts gave none (PlatformFontFamilyTypefaceAdapter):
     * a system family by name, anything else the default family, at the request's weight and style.
     */
    public Object invoke(FontRequest request) {
        String name = request.source instanceof SystemFamily ? ((SystemFamily) request.source).name : null;
        return MiscHelpers.createTypeface(name, request.weight, request.style);
    }
}
