/*
 * Key that pairs a name with a long version number, for use in hash maps. Equality and hash code
 * both cover the two fields, so keys built separately from the same pair find the same entry.
 */
package app.db;

public class CacheKey {
	private long version;
	private String name;

	public CacheKey(String name, long version) {
		super();
		this.name = name;
		this.version = version;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CacheKey other = (CacheKey) obj;
		if (version != other.version)
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// XOR of the high and low halves folds the long into an int, so version 5 contributes 5
		// and version 2^32 contributes 1.
		result = prime * result + (int) (version ^ (version >>> 32));
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	public String toString() {
		return name+":"+version;
	}
}
