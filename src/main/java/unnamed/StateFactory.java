/*
 * Resolves to a ModelHolder, reusing the passed result if it already is one and creating a new one
 * otherwise, then gives it a new StateWrapper over the current store.
 */
package unnamed;

public final class StateFactory extends BaseSource implements Resolver {
    public Store store;

    @Override
    public final Object resolve(Density3 density, Object result) {
        ModelHolder holder = result instanceof ModelHolder ? (ModelHolder) result : null;
        if (holder == null) {
            holder = new ModelHolder();
        }

        // Wrap store in a StateWrapper
        Store s = this.store;
        holder.wrapper = new StateWrapper(s);

        return holder;
    }
}
