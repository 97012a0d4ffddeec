package unnamed;

/**
 * The parcelable type AndroidApiHelper.getParcelableFromBundle asks a Bundle for; no file shows
 * its contents or uses a member of it.
 */
public final class SavedParcel {
}
