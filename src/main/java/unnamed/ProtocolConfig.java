package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The TLS settings shared by the socket adapters (OkHttp's Platform companion): the protocol names offered in ALPN. */
public final class ProtocolConfig {
    /** The ALPN names of protocols, in order; HTTP/1.0 is left out, since ALPN has no name for it. */
    public static List<String> alpnProtocolNames(List protocols) {
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            String name = String.valueOf(protocol);
            if (!name.equals("http/1.0")) {
                names.add(name);
            }
        }
        return names;
    }
}
