package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcJsseSupport implements ki3
{
    public static final dq instance = new dq();

    // Whether the Bouncy Castle JSSE provider is present at runtime.
    public static final boolean bcAvailable;

    static {
        boolean available = false;
        try {
            // Passing false checks only that the class can be found; it is not initialized.
            Class.forName(
                    "org.bouncycastle.jsse.provider.BouncyCastleJsseProvider",
                    false,
                    eq.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException ignored) {
            // Dependency missing
        }
        bcAvailable = available;
    }


    @Override
    public boolean a(SSLSocket sslSocket)
    {
        // This always returns false, so d returns early for every socket.
        return false;
    }

    @Override 
    public String b(SSLSocket socket)
    {
        // The cast throws ClassCastException for a socket that is not a BCSSLSocket.
        final BCSSLSocket sock = (BCSSLSocket)socket;
        final String negotiatedProtocol = sock.getApplicationProtocol();

        // An empty protocol is reported as null, the same as none.
        if (negotiatedProtocol == null || negotiatedProtocol.equals("")) 
        {
            return null;
        }

        return negotiatedProtocol;
    }
    
    @Override 
    public boolean c()
    {
        return bcAvailable;
    }
    
    @Override 
    public void d(SSLSocket socket, String sniHostname, List protocols, jt selector)
    {
        if (!a(socket)) 
        {
            return;
        }

        final BCSSLSocket sock = (BCSSLSocket)socket;
        final BCSSLParameters params = sock.getParameters();
        l5 platform = pn2.a;
        params.setApplicationProtocols((String[]) xt5.e(protocols).toArray(new String[0]));
        sock.setParameters(params);
    }
}
