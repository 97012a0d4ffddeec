/*
 * Marker interface that adds no members to BaseSettings.
 */
package unnamed;

public interface Settings2 extends BaseSettings {}
