/*
 * Abstracts a TLS helper that reports whether it is available and supports a socket, applies
 * protocols and options to an SSLSocket for a hostname, and reports the selected protocol.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {

    boolean isAvailable();

    boolean isSupported(SSLSocket socket);

    void configureProtocols(SSLSocket socket,
                                   String hostname,
                                   List protocols,
                                   TlsOptions options) throws EOFException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;
}
