/*
 * Wraps either an Android Bundle or a ContentValues and reads and writes typed values by key
 * through one set of calls. The static helpers work on a Bundle passed in, creating one when it is
 * null and returning it so calls can be chained. Their getters return null for an absent key
 * instead of Bundle's primitive default. Each constructor sets only one of the two containers, and
 * the instance methods write to whichever is non-null. The instance getters look in the Bundle
 * first and fall back to the ContentValues.
 */
package offline.util;

import android.content.ContentValues;
import android.os.Bundle;

public class BundleUtil {

    /**
     * Set only by the Bundle constructor and null after the ContentValues constructor; mValues
     * below is the reverse.
     */
    private Bundle mBundle;
    private ContentValues mValues;

    public BundleUtil(Bundle bundle) {
        this.mBundle = bundle;
    }

    public BundleUtil(ContentValues values) {
        this.mValues = values;
    }

    /**
     * A null bundle is replaced by a new one, so callers must keep the returned Bundle. A null
     * value adds nothing and does not remove an existing entry: put("a", (Integer) null, null)
     * returns a new, empty Bundle.
     */
    public static Bundle put(String key, Integer value, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (value != null) {
            bundle.putInt(key, value);
        }
        return bundle;
    }

    public static Bundle put(String key, Long value, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (value != null) {
            bundle.putLong(key, value);
        }
        return bundle;
    }

    public static Bundle put(String key, Double value, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (value != null) {
            bundle.putDouble(key, value);
        }
        return bundle;
    }

    public static Bundle put(String key, Boolean value, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (value != null) {
            bundle.putBoolean(key, value);
        }
        return bundle;
    }

    public static Bundle put(String key, String value, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (value != null) {
            bundle.putString(key, value);
        }
        return bundle;
    }

    /**
     * The bundle must not be null, since containsKey is called on it directly. The containsKey
     * check is what lets an absent key come back as null instead of 0.
     */
    public static Integer getInteger(String key, Bundle bundle) {
        if (bundle.containsKey(key)) {
            return bundle.getInt(key);
        } else {
            return null;
        }
    }

    public static Long getLong(String key, Bundle bundle) {
        if (bundle.containsKey(key)) {
            return bundle.getLong(key);
        } else {
            return null;
        }
    }

    public static Double getDouble(String key, Bundle bundle) {
        if (bundle.containsKey(key)) {
            return bundle.getDouble(key);
        } else {
            return null;
        }
    }

    public static Boolean getBoolean(String key, Bundle bundle) {
        if (bundle.containsKey(key)) {
            return bundle.getBoolean(key);
        } else {
            return null;
        }
    }

    public static String getString(String key, Bundle bundle) {
        if (bundle.containsKey(key)) {
            return bundle.getString(key);
        } else {
            return null;
        }
    }

    /**
     * Returns null when this instance was built from ContentValues.
     */
    public Bundle getBundle() {
        return mBundle;
    }

    /**
     * A null value is skipped for the Bundle but still passed to ContentValues, which stores a
     * null entry under the key.
     */
    public void put(String key, Integer value) {
        if (mBundle != null && value != null) {
            mBundle.putInt(key, value);
        }
        if (mValues != null) {
            mValues.put(key, value);
        }

    }

    public void put(String key, Long value) {
        if (mBundle != null && value != null) {
            mBundle.putLong(key, value);
        }
        if (mValues != null) {
            mValues.put(key, value);
        }
    }

    public void put(String key, Double value) {
        if (mBundle != null && value != null) {
            mBundle.putDouble(key, value);
        }
        if (mValues != null) {
            mValues.put(key, value);
        }
    }

    public void put(String key, Boolean value) {
        if (mBundle != null && value != null) {
            mBundle.putBoolean(key, value);
        }
        if (mValues != null) {
            mValues.put(key, value);
        }
    }

    public void put(String key, String value) {
        if (mBundle != null && value != null) {
            mBundle.putString(key, value);
        }
        if (mValues != null) {
            mValues.put(key, value);
        }
    }
	
	/**
	 * ContentValues has no char type, so the character is stored there as a one-character String,
	 * which getCharacter reads back.
	 */
	public void put(String key, Character value) {
        if (mBundle != null && value != null) {
            mBundle.putChar(key, value);
        }
        if (mValues != null) {
            mValues.put(key, value != null ? value.toString() : null);
        }
    }

    /**
     * The Bundle answers only if it holds the key; otherwise ContentValues answers, returning null
     * for an absent key and converting compatible stored values, so a stored String "5" reads as
     * 5.
     */
    public Integer getInteger(String key) {
        if (mBundle != null && mBundle.containsKey(key)) {
            return mBundle.getInt(key);
        } else if (mValues != null) {
            return mValues.getAsInteger(key);
        } else {
            return null;
        }
    }

    public Long getLong(String key) {
        if (mBundle != null && mBundle.containsKey(key)) {
            return mBundle.getLong(key);
        } else if (mValues != null) {
            return mValues.getAsLong(key);
        } else {
            return null;
        }
    }

    public Double getDouble(String key) {
        if (mBundle != null && mBundle.containsKey(key)) {
            return mBundle.getDouble(key);
        } else if (mValues != null) {
            return mValues.getAsDouble(key);
        } else {
            return null;
        }
    }

    public Boolean getBoolean(String key) {
        if (mBundle != null && mBundle.containsKey(key)) {
            return mBundle.getBoolean(key);
        } else if (mValues != null) {
            return mValues.getAsBoolean(key);
        } else {
            return null;
        }
    }

    public String getString(String key) {
        if (mBundle != null && mBundle.containsKey(key)) {
            return mBundle.getString(key);
        } else if (mValues != null) {
            return mValues.getAsString(key);
        } else {
            return null;
        }
    }
	public Character getCharacter(String key) {
        if (mBundle != null && mBundle.containsKey(key)) {
            return mBundle.getChar(key);
        } else if (mValues != null) {
            // A stored String is read as its first character, so "xy" gives 'x'.
            return mValues.getAsString(key) != null ? mValues.getAsString(key).charAt(0) : null;
        } else {
            return null;
        }
    }

    /**
     * Arrays go only into the Bundle, so on a ContentValues-backed instance this call stores
     * nothing.
     */
    public void putLongArray(String key, long[] value) {
        if (mBundle != null) {
            mBundle.putLongArray(key, value);
        }
    }


}
