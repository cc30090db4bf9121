package si.ralsaren.vet.elrivio.model;

import android.content.Context;

import si.ralsaren.vet.R;

/**
 * One entry of the elrivio spinners: a coded key and its description. The key is what the forms
 * store; key 0 is the "choose" entry that heads each list and counts as nothing selected.
 */
public class ElrivioBookmarks {
    private final int key;
    private final String description;

    public ElrivioBookmarks(int key, String description) {
        this.key = key;
        this.description = description;
    }

    /** The "choose" entry at the top of a list. */
    public ElrivioBookmarks(Context context) {
        this(0, context.getString(R.string.choose));
    }

    public int getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }

    /** The spinners show the description. */
    @Override
    public String toString() {
        return String.valueOf(description);
    }
}
