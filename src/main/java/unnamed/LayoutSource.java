/*
 * Interface that gives an anchor and a tick duration for each wt1 tag, plus a primary layer.
 */
package unnamed;

public interface LayoutSource {
    aw2 getAnchor(wt1 sourceTag);
    long getDurationTicks(wt1 sourceTag);
    ks3 getPrimaryLayer();
}
