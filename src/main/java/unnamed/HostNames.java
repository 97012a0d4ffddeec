package unnamed;

import com.google.common.net.InetAddresses;

import java.net.IDN;
import java.util.Locale;

/** Host names in the form an address keeps them: IP literals in their shortest form, names in lower-case ASCII. */
public final class HostNames {
    private HostNames() {
    }

    /**
     * The canonical form of host, or null when it is neither a valid IP literal nor a valid name.
     * A host with a colon is an IPv6 literal, with or without its brackets; no name is looked up.
     */
    public static String canonicalHost(String host) {
        if (host.indexOf(':') >= 0) {
            String literal = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
            if (literal.indexOf('%') >= 0 || !InetAddresses.isInetAddress(literal)) {
                return null;
            }
            // An IPv4-mapped IPv6 address comes back as an IPv4 address and is written as one.
            return InetAddresses.toAddrString(InetAddresses.forString(literal));
        }
        String result;
        try {
            result = IDN.toASCII(host).toLowerCase(Locale.US);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (result.isEmpty()) {
            return null;
        }
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) >= 0) {
                return null;
            }
        }
        return result;
    }
}
