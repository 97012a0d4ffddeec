/*
 * Contract for a touch handler that is checked against sources and motions and then dispatched;
 * accepts admits every source unless an implementation overrides it.
 */
package unnamed;

public interface TouchHandler {
	default boolean accepts(BaseSource src) {
		return true;
	}

	boolean canStart(BaseSource src);

	boolean isActive(Quality params);

	boolean matches(Motion motion, Quality variant);

	void dispatch(Quality quality, long timeMs, Motion motion, int deviceId, boolean isStop);

	int getPointerCount();
}
