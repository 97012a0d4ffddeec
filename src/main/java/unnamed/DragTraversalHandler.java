/*
 * Serves as a one-argument callback whose job is picked by the byte $CONTEXT$ given at
 * construction; the three Object fields are read as different types in each case. With 0 it tests
 * a visited drag node against the owner's drag-and-drop manager and the target's position, records
 * a match in the shared state and stops the traversal. Any other value removes a pre-draw listener
 * from a view tree observer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.ViewTreeObserver;

public final class DragTraversalHandler implements Function1
{
	/**
	 * 0 selects the drag match test; every other value selects listener removal.
	 */
	public final byte $CONTEXT$;

	public final Object state;
	public final Object owner, target;

	public DragTraversalHandler(final Object state, final Object owner, final Object target, final byte $CONTEXT$)
	{
		super();

		this.$CONTEXT$ = $CONTEXT$;

		this.state = state;
		this.owner = owner;
		this.target = target;
	}

	@Override
	public final Object invoke(final Object p)
	{
		final byte $CONTEXT$;
		final Object state;
		final Object owner;
		final Object target;

		$CONTEXT$ = this.$CONTEXT$;
		state = this.state;
		owner = this.owner;
		target = this.target;

		switch ($CONTEXT$)
		{
			case 0:
			{
				final ValueSource value;
				final DragSource source;
				final DragAndDropManager manager;
				final boolean accepted;

				value = (ValueSource)p;

				source = (DragSource)value;

				// The manager comes from the host of owner, not of the visited node.
				manager = (DragAndDropManager)(((Host2)(NodeLookup.hostOf((DragSource)owner))).getDragAndDropManager());

				// The position check only runs for registered nodes
				accepted = manager.registered.contains(source)
					&& DragMatcher.matches(source, PerspectiveUtil.positionOf((MotionHolder)target));

				// The match is stored in state before CancelTraversal is returned, so the node
				// that stopped the traversal is the one kept.
				if (accepted)
				{
					((Owner)state).pending = value;

					return TraversalResult.CancelTraversal;
				}
				else
				{
					return TraversalResult.ContinueTraversal;
				}
			}

			default:
			{
				final Throwable cause;
				final ListenerHolder holder;
				final ViewTreeObserver owner1;
				final PreDrawListener listener1;
				final ViewTreeObserver observer;
				final boolean flag;
				final Unit unit;

				cause = (Throwable)p;
				holder = (ListenerHolder)state;
				owner1 = (ViewTreeObserver)owner;
				listener1 = (PreDrawListener)target;

				// removeOnPreDrawListener throws IllegalStateException on an observer that is no
				// longer alive, hence this check.
				flag = owner1.isAlive();

				if (flag)
				{
					owner1.removeOnPreDrawListener(listener1);
				}
				else
				{
					// A dead observer can't be used any more; fall back to the view's current one
					observer = holder.view.getViewTreeObserver();

					observer.removeOnPreDrawListener(listener1);
				}

				unit = Unit.INSTANCE;
				return unit;
			}
		}
	}
}
