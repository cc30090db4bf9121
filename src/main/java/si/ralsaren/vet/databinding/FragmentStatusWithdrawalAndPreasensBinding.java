/*
 * Gives typed, non-null access to the eleven views of the fragment_status_withdrawal_and_preasens
 * layout, whose root must be a ScrollView, so callers use fields instead of looking views up by
 * ID. Control always ends in bind: both inflate methods build the view tree and pass its root to
 * it, or a caller may pass bind a tree it already holds. bind looks up every view and calls the
 * private constructor only when all were found. A failed lookup ends in an exception, so no
 * binding ever exists with a null view field.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantMultiAutoComplete;

/**
 * Every public field is final and set once in the constructor, so the references stay fixed for
 * the binding's lifetime, though the views they point to remain mutable.
 */
public final class FragmentStatusWithdrawalAndPreasensBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than
     * View because bind has already cast the root to that type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView animalWithdrawalNotes;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final EditText bodyWithdrawalPeriod;

    @NonNull
    public final CardView cardViewWithdrawal;

    @NonNull
    public final ImageView ivSearchWithdrawalNote;

    @NonNull
    public final TextView meatTextView;

    @NonNull
    public final EditText meatWithdrawalPeriod;

    @NonNull
    public final TextView milkTextView;

    @NonNull
    public final EditText milkWithdrawalPeriod;

    /**
     * Of the project's InstantMultiAutoComplete type; if the view under note_withdrawal_period is
     * of any other type, the assignment in bind fails with a ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final InstantMultiAutoComplete noteWithdrawalPeriod;

    @NonNull
    public final TextView withdrawalPeriodTitle;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor itself only stores references.
     */
    private FragmentStatusWithdrawalAndPreasensBinding(@NonNull ScrollView rootView,
            @NonNull TextView animalWithdrawalNotes, @NonNull TextView bodyTextView,
            @NonNull EditText bodyWithdrawalPeriod, @NonNull CardView cardViewWithdrawal,
            @NonNull ImageView ivSearchWithdrawalNote, @NonNull TextView meatTextView,
            @NonNull EditText meatWithdrawalPeriod, @NonNull TextView milkTextView,
            @NonNull EditText milkWithdrawalPeriod, @NonNull InstantMultiAutoComplete noteWithdrawalPeriod,
            @NonNull TextView withdrawalPeriodTitle) {
        this.rootView = rootView;
        this.animalWithdrawalNotes = animalWithdrawalNotes;
        this.bodyTextView = bodyTextView;
        this.bodyWithdrawalPeriod = bodyWithdrawalPeriod;
        this.cardViewWithdrawal = cardViewWithdrawal;
        this.ivSearchWithdrawalNote = ivSearchWithdrawalNote;
        this.meatTextView = meatTextView;
        this.meatWithdrawalPeriod = meatWithdrawalPeriod;
        this.milkTextView = milkTextView;
        this.milkWithdrawalPeriod = milkWithdrawalPeriod;
        this.noteWithdrawalPeriod = noteWithdrawalPeriod;
        this.withdrawalPeriodTitle = withdrawalPeriodTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the inflater has no container to build the
     * root's layout params from, and whoever later adds the root must supply them.
     */
    @NonNull
    public static FragmentStatusWithdrawalAndPreasensBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params unless attachToParent is true; passing true with a
     * null parent fails with a NullPointerException at addView.
     */
    @NonNull
    public static FragmentStatusWithdrawalAndPreasensBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the layout's own root rather
        // than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_status_withdrawal_and_preasens, parent, false);
        if (attachToParent) {
            // Added by hand after inflation, so the root becomes the parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root that contains these IDs, not only one made by inflate, but the root itself
     * must be a ScrollView or the final cast throws ClassCastException.
     */
    @NonNull
    public static FragmentStatusWithdrawalAndPreasensBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its ID.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the ID that
            // failed; for example, if the first two views are found and body_withdrawal_period is
            // not, the error names body_withdrawal_period and no later lookups run.
            id = R.id.animal_withdrawal_notes;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches.
            TextView animalWithdrawalNotes = ViewBindings.findChildViewById(rootView, id);
            if (animalWithdrawalNotes == null) {
                break missingId;
            }

            id = R.id.bodyTextView;
            TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.body_withdrawal_period;
            EditText bodyWithdrawalPeriod = ViewBindings.findChildViewById(rootView, id);
            if (bodyWithdrawalPeriod == null) {
                break missingId;
            }

            id = R.id.card_view_withdrawal;
            CardView cardViewWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (cardViewWithdrawal == null) {
                break missingId;
            }

            id = R.id.iv_search_withdrawal_note;
            ImageView ivSearchWithdrawalNote = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchWithdrawalNote == null) {
                break missingId;
            }

            id = R.id.meatTextView;
            TextView meatTextView = ViewBindings.findChildViewById(rootView, id);
            if (meatTextView == null) {
                break missingId;
            }

            id = R.id.meat_withdrawal_period;
            EditText meatWithdrawalPeriod = ViewBindings.findChildViewById(rootView, id);
            if (meatWithdrawalPeriod == null) {
                break missingId;
            }

            id = R.id.milkTextView;
            TextView milkTextView = ViewBindings.findChildViewById(rootView, id);
            if (milkTextView == null) {
                break missingId;
            }

            id = R.id.milk_withdrawal_period;
            EditText milkWithdrawalPeriod = ViewBindings.findChildViewById(rootView, id);
            if (milkWithdrawalPeriod == null) {
                break missingId;
            }

            id = R.id.note_withdrawal_period;
            InstantMultiAutoComplete noteWithdrawalPeriod = ViewBindings.findChildViewById(rootView, id);
            if (noteWithdrawalPeriod == null) {
                break missingId;
            }

            id = R.id.withdrawal_period_title;
            TextView withdrawalPeriodTitle = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalPeriodTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view.
            return new FragmentStatusWithdrawalAndPreasensBinding((ScrollView) rootView, animalWithdrawalNotes,
                    bodyTextView, bodyWithdrawalPeriod, cardViewWithdrawal, ivSearchWithdrawalNote, meatTextView,
                    meatWithdrawalPeriod, milkTextView, milkWithdrawalPeriod, noteWithdrawalPeriod,
                    withdrawalPeriodTitle);
        }
        // Turns the numeric ID back into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException, so code that wants to handle a layout missing one of
        // these views has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
