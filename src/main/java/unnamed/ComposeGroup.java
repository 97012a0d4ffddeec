/*
 * Composable group body that, on each run it does not skip, attaches a remembered registration
 * callback to the node, registers the key with the gate's registry under the node's owner, and
 * then runs the content lambda with a remembered scope. The caller's changed bit mask decides
 * whether this work runs or the group is skipped. The callback is rebuilt only when the store, key
 * or gate instance differs from the last run.
 */
package unnamed;

public final class ComposeGroup extends ComposeBase implements ComposeFunction {
   public final Object key;
   public final StateHolder store;
   public final Gate state;
   public final ComposableLambda content;

   public ComposeGroup(Object key, StateHolder store, Gate state, ComposableLambda composableLambda) {
      super(3);
      this.key = key;
      this.store = store;
      this.state = state;
      this.content = composableLambda;
   }

   @Override
   public final Object invoke(Object nodeArg, Object composerArg, Object changedArg) {
      ComposeNode node = (ComposeNode) nodeArg;
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Work out whether the node argument changed when the caller did not know
      if ((changed & 6) == 0) {
         // Bit 8 picks an identity check over an equality check. For example, changed = 0 calls
         // composer.changed(node), and a true result makes changed 4, while false makes it 2.
         changed |= ((changed & 8) == 0 ? composer.changed(node) : composer.changedInstance(node)) ? 4 : 2;
      }

      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         StateHolder store = this.store;
         boolean storeChanged = composer.changed(store);
         Object key = this.key;
         boolean keyChanged = storeChanged | composer.changedInstance(key);
         Gate state = this.state;
         boolean anyChanged = keyChanged | composer.changedInstance(state);
         Object callback = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         // A fresh callback is also built on the first run, when the remembered slot still holds
         // the EMPTY marker.
         if (anyChanged || callback == empty) {
            callback = new RegistrationCallback(store, key, state, (byte) 2);
            composer.updateRememberedValue(callback);
         }
         ComposeEffects.attach(node, key, (Func1) callback, composer);
         KeyRegistry registry = state.registry;
         registry.register(key, ((ComposeNodeImpl) node).owner);
         Object scope = composer.rememberedValue();
         if (scope == empty) {
            scope = new ContentScope();
            composer.updateRememberedValue(scope);
         }
         this.content.invoke((ContentScope) scope, key, composer, 0);
      } else {
         composer.skipCurrentGroup();
      }
      return UnitValue.INSTANCE;
   }
}
