package unnamed;

import android.os.IInterface;

/** The account a signed-in client acts for, as a binder interface. */
public interface AccountAccessor extends IInterface {
}
