/*
 * Looks up a listener by interface name under a lock and sends it an event carrying the serial and
 * the allowed flag; unknown names are ignored.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ListenerRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap listeners = new LinkedHashMap<>();
	
	
	public final void notifyListener(int serial, String interfaceName, boolean allowed) {
		interfaceName.getClass();
        
        ListenerEntry entry;
		// Only the lookup is synchronized; the send happens after the lock is released.
		synchronized(lock) {
            entry = (ListenerEntry) listeners.get(new InterfaceKey(interfaceName));
        }
        
        if (entry == null) {
            return;
        }
        entry.sink.send(new ListenerEvent(serial, allowed));
    }
}
