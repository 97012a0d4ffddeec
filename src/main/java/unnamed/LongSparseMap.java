/*
 * Immutable map from long keys to values kept in parallel arrays sorted by key; indexOfKey
 * binary-searches the keys, and put builds a new map instead of changing this one.
 */
package unnamed;

public final class LongSparseMap {

	public final int size;
	public final long[] keys;
	public final Object[] values;

	public LongSparseMap(int size, long[] keys, Object[] values) {
		this.size = size;
		this.keys = keys;
		this.values = values;
	}

	/**
	 * Returns the key's index, or -(insertion point + 1) when it is absent, e.g. keys {2,5,9} and
	 * key 6 end with low 2 and return -3; a one-key map returns -1 or -2 directly, and an empty
	 * one returns -1.
	 */
	public final int indexOfKey(long key) {
		int high = this.size - 1;
		if (high != -1) {
			long[] keys = this.keys;
			int low = 0;
			if (high != 0) {
				while (low <= high) {
					int mid = low + high >>> 1;
					long diff = keys[mid] - key;
					if (diff < 0L) {
						low = mid + 1;
						continue;
					}
					if (diff <= 0L) {
						return mid;
					}
					high = mid - 1;
				}
				low++;
				return -low;
			}

			long firstKey = keys[0];
			if (firstKey == key) {
				return 0;
			}
			if (firstKey < key) {
				return -2;
			}
		}

		return -1;
	}

	// Returns a copy without null entries and with the given key inserted in sorted order.
	public final LongSparseMap put(long key, Object value) {
		Object[] values = this.values;
		int targetIndex = 0;
		int sizeNonNullValues = 0;

		// Counts the non-null values, so the new arrays hold only those plus the inserted key.
		for (Object existing : values) {
			if (existing != null) {
				++sizeNonNullValues;
			}
		}

		int nextSize = sizeNonNullValues + 1;
		long[] nextKeys = new long[nextSize];
		Object[] nextValues = new Object[nextSize];
		if (nextSize > 1) {
			int sourceIndex = 0;

			while (targetIndex < nextSize && sourceIndex < this.size) {
				long rawKey = this.keys[sourceIndex];
				Object rawValue = values[sourceIndex];
				// The first larger key marks the insertion point, so an equal existing key is kept
				// and the new entry follows it.
				if (rawKey > key) {
					nextKeys[targetIndex] = key;
					nextValues[targetIndex] = value;

					++targetIndex;
					break;
				}

				if (rawValue != null) {
					nextKeys[targetIndex] = rawKey;
					nextValues[targetIndex] = rawValue;
					++targetIndex;
				}

				++sourceIndex;
			}

			// When every source slot was consumed, the new key is larger than all kept keys and
			// goes last.
			if (sourceIndex == this.size) {
				nextKeys[sizeNonNullValues] = key;
				nextValues[sizeNonNullValues] = value;
			} else {
				for (; targetIndex < nextSize; ++sourceIndex) {
					long rawKey = this.keys[sourceIndex];
					Object rawValue = values[sourceIndex];
					if (rawValue != null) {
						nextKeys[targetIndex] = rawKey;
						nextValues[targetIndex] = rawValue;
						++targetIndex;
					}
				}

			}
		} else {
			// With no non-null entries to keep, the result holds just the new key.
			nextKeys[0] = key;
			nextValues[0] = value;
		}

		LongSparseMap result = new LongSparseMap(nextSize, nextKeys, nextValues);
		return result;
	}
}
