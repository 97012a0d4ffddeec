/*
 * Adapts TLS sockets to the Conscrypt provider. A one-time static probe decides whether Conscrypt
 * can be used, and the per-socket methods act only on sockets that Conscrypt reports as its own.
 * configureProtocols turns on session tickets and sets the ALPN list built from the given
 * protocols, and getSelectedProtocol reads the negotiated application protocol back.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements TlsSocketAdapter {
    public static final ConscryptFactory factory = new ConscryptFactory();
    public static final boolean available;

    static {
        boolean supported = false;
        try {
            // The class is looked up without being initialised. If it is missing, the thrown error
            // is caught and available stays false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptProbe.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptProbe.isPresent()) {
                supported = true;
            }
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            // Conscrypt is not on the classpath
        }
        available = supported;
    }

    @Override // unnamed.TlsSocketAdapter
    public final boolean isSupported(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override // unnamed.TlsSocketAdapter
    public final String getSelectedProtocol(SSLSocket socket) {
        // Sockets from another provider yield null instead of being passed to Conscrypt.
        return !isSupported(socket) ? null : Conscrypt.getApplicationProtocol(socket);
    }

    @Override // unnamed.TlsSocketAdapter
    public final boolean isAvailable() {
        return available;
    }

    @Override // unnamed.TlsSocketAdapter
    public final void configureProtocols(SSLSocket socket, String hostname, List protocols, TlsOptions logFactory) {
        // Sockets from another provider are left untouched.
        if (isSupported(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            ProtocolConfig protocolConfig = ConscryptDefaults.defaults;
            // ProtocolConfig.alpnProtocolNames turns the protocols list into names, which are
            // copied into the String array that Conscrypt expects.
            Conscrypt.setApplicationProtocols(socket, (String[]) ProtocolConfig.alpnProtocolNames(protocols).toArray(new String[0]));
        }
    }
}
