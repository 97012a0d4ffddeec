/*
 * Iterates the owner's data through the inherited sb1 logic and checks that the owner's counter
 * W.X still matches expectedModCount before each next. remove deletes lastReturned through
 * wy3.a(owner), then re-reads the counter.
 */
package unnamed;

public final class CheckedIterator extends sb1 {
    public Object lastReturned;
    public boolean canRemove;
    public final um2 owner;
    public int expectedModCount;

    public CheckedIterator(um2 owner) {
        super(owner.U, owner.W);
        this.owner = owner;
        this.expectedModCount = owner.W.X;
    }

    @Override
    public final Object next() {
        if (this.owner.W.X == this.expectedModCount) {
            Object next = this.lastReturned = super.next();
            this.canRemove = true;
            return next;
        }
        zy0.e();
        return null;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        Object obj = this.lastReturned;
        um2 owner = this.owner;
        wy3.a(owner).remove(obj);
        this.lastReturned = null;
        this.canRemove = false;
        // Re-read after the removal so that this iterator's own change does not fail the check in
        // next; the inherited U is then lowered by one.
        this.expectedModCount = owner.W.X;
        U--;
    }
}
