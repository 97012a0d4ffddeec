/*
 * Contract for turning a MapSource into a Map; each implementation decides how the conversion is
 * done.
 */
package unnamed;

import java.util.Map;

public interface CardMapper {
    Map convert(MapSource source);
}
