/*
 * Serves as a one-argument callback on a TextFieldState, with $CONTEXT$ choosing the job. With 0
 * it appends a restyled copy of the current layout result to a given list; with 1 it binds a new
 * key, updating or creating the pending binding and its text layout; with any other value it
 * applies an enabled flag to that binding. Case 1 and the default both end by notifying,
 * dispatching events and refreshing the state, in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TextFieldStateUpdater implements Function1
{
	public final TextFieldState state;
	public final byte $CONTEXT$;

	public TextFieldStateUpdater(final TextFieldState state, final byte $CONTEXT$)
	{
		super();

		this.state = state;
		this.$CONTEXT$ = $CONTEXT$;
	}

	@Override
	public final Object invoke(final Object p)
	{
		final TextFieldState state;

		state = this.state;

		switch ($CONTEXT$)
		{
			case 0:
			{
				final List textState;
				final Text current;
				final Text text;

				textState = (List)p;

				current = state.layoutState().textLayoutResult;

				if (current != null)
				{
					final LayoutInput input;
					final LayoutInput restyled;

					input = current.input;

					// Copy of the input with the state's current style
					restyled = new LayoutInput(input.text,
						TextStyle.copyDefault(state.style, Colors.UNSPECIFIED, 0L, 0L, 0, 0L, 16777214),
						input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density,
						input.layoutDirection, input.fontFamilyResolver, input.constraints);

					// Measurement and size come from the current result unchanged; only the style
					// in the input differs.
					text = new Text(restyled, current.measured, current.size);

					textState.add(text);
				}
				else
				{
					text = null;
				}

				// True only when a copy was added; with no current layout result the list is left
				// as it is.
				return Boolean.valueOf(text != null);
			}

			case 1:
			{
				final Key2 key1;
				final PendingBinding pendingBinding1;
				final EmptyList placeholder;

				key1 = (Key2)p;

				pendingBinding1 = state.pendingBinding;

				// Both paths below give the layout an empty placeholder list.
				placeholder = EmptyList.INSTANCE;

				if (pendingBinding1 != null)
				{
					// An equal key leaves the binding untouched, but the notifications below still
					// run and TRUE is returned.
					if (!Floats.areEqual(key1, pendingBinding1.key))
					{
						final TextLayout layout_1;

						pendingBinding1.key = key1;

						layout_1 = pendingBinding1.layout;

						if (layout_1 != null)
						{
							final TextStyle style1;
							final Density density1;
							final int maxLines, minLines, overflow;
							final boolean softWrap;
							final FontFamilyResolver fontFamilyResolver;

							style1 = state.style;
							density1 = state.density;
							maxLines = state.maxLines;
							softWrap = state.softWrap;
							minLines = state.minLines;
							overflow = state.overflow;
							fontFamilyResolver = state.fontFamilyResolver;

							layout_1.key = key1;
							layout_1.setStyle(style1);
							layout_1.density = density1;
							layout_1.maxLines = maxLines;
							layout_1.softWrap = softWrap;
							layout_1.minLines = minLines;
							layout_1.overflow = overflow;
							layout_1.placeholders = placeholder;
							layout_1.fontFamilyResolver = fontFamilyResolver;

							// Shifts the old flags up two bits and sets bit 1, so 1 becomes 6,
							// then drops every cached result tied to the old key and parameters.
							layout_1.stateFlags = layout_1.stateFlags << 2 | 2L;
							layout_1.cachedLayout = null;
							layout_1.textLayoutResult = null;
							layout_1.lastHeightConstraints = -1;
							layout_1.lastWidthConstraints = -1;
							layout_1.textSubstringForAccessibility = null;
						}
					}
				}
				else
				{
					final PendingBinding container3;
					final TextLayout layout3;

					container3 = new PendingBinding(state.source, key1);

					layout3 = new TextLayout(key1, state.style, state.density, state.maxLines, state.softWrap, state.minLines, state.overflow, placeholder, state.fontFamilyResolver);

					// The new layout is bound to the layout state's binding before the container
					// is stored in state.
					layout3.bind(state.layoutState().binding);

					container3.layout = layout3;

					state.pendingBinding = container3;
				}

				TextFieldNotifier.notifyChanged(state);
				TextFieldEvents.dispatch(state);
				PresenterUtils.refresh(state);

				return Boolean.TRUE;
			}

			default: {
				final boolean enabled1;
				final PendingBinding pendingBinding;

				enabled1 = (Boolean)p;

				pendingBinding = state.pendingBinding;

				if (pendingBinding == null)
				{
					return Boolean.valueOf(false);
				}
				else
				{
					final Function1 onBind;
					final PendingBinding temp;

					onBind = state.onBind;

					if (onBind != null)
					{
						onBind.invoke(pendingBinding);
					}

					// The callback may have replaced the binding
					temp = state.pendingBinding;

					// If the callback cleared the binding the flag is dropped, yet the
					// notifications still run and true is returned.
					if (temp != null)
					{
						temp.enabled = enabled1;
					}

					TextFieldNotifier.notifyChanged(state);
					TextFieldEvents.dispatch(state);
					PresenterUtils.refresh(state);

					return Boolean.valueOf(true);
				}
			}
		}
	}
}
