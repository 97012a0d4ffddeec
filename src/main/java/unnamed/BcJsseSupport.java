/*
 * Detects at class load whether the Bouncy Castle JSSE provider class can be found, and reports
 * that through isAvailable. getSelectedProtocol reads the negotiated application protocol from a
 * BCSSLSocket. configureProtocols writes ALPN names into the socket's parameters, but only after
 * isSupported accepts the socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcJsseSupport implements TlsSocketAdapter
{
    public static final dq instance = new dq();

    // Whether the Bouncy Castle JSSE provider is present at runtime.
    public static final boolean bcAvailable;

    static {
        boolean available = false;
        try {
            // Passing false loads the class without running its static initializers, so only its
            // presence is tested.
            Class.forName(
                    "org.bouncycastle.jsse.provider.BouncyCastleJsseProvider",
                    false,
                    BcJsseSupport.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException ignored) {
            // Dependency missing
        }
        // The field is assigned once, after the try, so the final field is set whether the class
        // was found or not.
        bcAvailable = available;
    }


    @Override
    public boolean isSupported(SSLSocket sslSocket)
    {
        // This always returns false, so configureProtocols returns early for every socket.
        return false;
    }

    @Override 
    public String getSelectedProtocol(SSLSocket socket)
    {
        // A socket that is not a BCSSLSocket fails this cast with ClassCastException.
        final BCSSLSocket sock = (BCSSLSocket)socket;
        final String negotiatedProtocol = sock.getApplicationProtocol();

        // Null and the empty string both mean no protocol was agreed, and both are reported as
        // null.
        if (negotiatedProtocol == null || negotiatedProtocol.equals("")) 
        {
            return null;
        }

        return negotiatedProtocol;
    }
    
    @Override 
    public boolean isAvailable()
    {
        return bcAvailable;
    }
    
    @Override 
    public void configureProtocols(SSLSocket socket, String sniHostname, List protocols, TlsOptions selector)
    {
        if (!isSupported(socket)) 
        {
            return;
        }

        final BCSSLSocket sock = (BCSSLSocket)socket;
        final BCSSLParameters params = sock.getParameters();
        ProtocolConfig platform = ConscryptDefaults.defaults;
        params.setApplicationProtocols((String[]) ProtocolConfig.alpnProtocolNames(protocols).toArray(new String[0]));
        sock.setParameters(params);
    }
}
