/*
 * A Function0 that passes scroller.current() through m60.a, casting the result to ScrollPosition
 * for kind 0 and to ScrollDelta for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
	public final byte kind;
	public final Scroller scroller;

	public ProviderFactory(Scroller scroller, byte kind) {
		this.kind = kind;
		this.scroller = scroller;
	}

	@Override
	public final Object invoke() {
		return a();
	}

	public final Object a() {
		switch (this.kind) {
			case 0:
				return (ScrollPosition) m60.a(this.scroller.current());
			default:
				return (ScrollDelta) m60.a(this.scroller.current());
		}
	}
}
