/*
 * Two-valued enum with constants Effect and Source, in that order.
 */
package unnamed;

public enum EffectSource {
    Effect,
    Source;

    EffectSource() {
    }
}
