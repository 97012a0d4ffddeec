/*
 * Immutable value holding a camera's id, display name and label, with equality, hashing and text
 * form all built from those three fields.
 */
package unnamed;

public final class CameraChoice {

	public final String cameraId;
	public final String displayName;
	public final String label;

	public CameraChoice(String id, String name, String label) {
		// getClass() dereferences id, so a null id fails here with a NullPointerException before
		// any field is set.
		id.getClass();

		this.cameraId = id;
		this.displayName = name;
		this.label = label;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof CameraChoice) {
				CameraChoice other = (CameraChoice) obj;
				if (Equality.areEqual(this.cameraId, other.cameraId) && this.displayName.equals(other.displayName) && this.label.equals(other.label)) {
					return true;
				}
			}
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// The hash draws on the same three fields that equals compares, so equal choices hash
		// alike.
		return this.label.hashCode() + CoreUtils.combineString(this.displayName, this.cameraId.hashCode() * 31, 31);
	}

	@Override
	public final String toString() {
		return CoreUtils.finish(StringUtil.builderOf("CameraChoice(id=", this.cameraId, ", name=", this.displayName, ", label="), this.label, ")");
	}
}
