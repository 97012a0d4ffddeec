/*
 * Holds a host name in canonical form with a port that is checked on construction, and gives value
 * equality and a short string form. A port of -1 becomes 443, and toString leaves 443 out.
 */
package unnamed;

public final class HostPort {
    public final String host;
    public final int port;

    public HostPort(String host, int port) {
        String str = HostNames.canonicalHost(host);
        // A null canonical form rejects the host: zy0.h gets the message and then null is thrown,
        // so the constructor never returns on this path.
        if (str == null) {
            zy0.h("unexpected hostname: ".concat(host));
            throw null;
        }
        this.host = str;
        if (port == -1) {
            port = 443;
        } else {
            // Valid explicit ports run from 1 to 65535; for example 0 and 65536 both reach zy0.h
            // and the throw.
            if (1 > port || port >= 65536) {
                zy0.h(CoreUtils.prefixed(port, "unexpected port: "));
                throw null;
            }
        }
        this.port = port;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof HostPort) {
            HostPort hostPort = (HostPort) object;
            return hostPort.host.equals(host) &&
                    hostPort.port == port;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (host.hashCode() * 31) + port;
    }

    @Override
    public final String toString() {
        // Mirrors the constructor's default, so port 443 prints as the host alone; port 8080
        // prints as the host followed by ":8080".
        if (port == 443) {
            return host;
        }
        StringBuilder stringBuilder = new StringBuilder(host);
        stringBuilder.append(':');
        stringBuilder.append(port);
        return stringBuilder.toString();
    }

}
