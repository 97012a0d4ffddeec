/*
 * Implements mq2 by keeping the given kq2 in a public final field.
 */
package unnamed;

public final class DelegatingSource implements mq2 {
    public final kq2 source;



    public DelegatingSource(kq2 source) {
        this.source = source;
    }


}
