/*
 * Holds typed references to eleven views under a ScrollView root: five TextViews, three EditTexts,
 * a CardView, an ImageView and an InstantMultiAutoComplete. Only bind is offered, so the caller
 * inflates the layout and passes its root. bind resolves the eleven IDs in order and throws on the
 * first one missing, and getRoot returns the root it was given.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantMultiAutoComplete;

/**
 * Instances come only from bind, so every field of a returned binding is non-null and of its
 * declared class.
 */
public final class WithdrawalPeriodBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView animalWithdrawalNotes;

  @NonNull
  public final TextView bodyTextView;

  /**
   * The three period inputs are plain EditText, so any input type or validation comes from the
   * layout or from callers, not from this class.
   */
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

  @NonNull
  public final InstantMultiAutoComplete noteWithdrawalPeriod;

  @NonNull
  public final TextView withdrawalPeriodTitle;

  private WithdrawalPeriodBinding(@NonNull ScrollView rootView,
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
   * Resolves the eleven IDs in declaration order and builds the binding only if all of them exist.
   * Some IDs are camelCase, such as bodyTextView, and others snake_case, such as
   * body_withdrawal_period, so each constant must match the layout exactly.
   */
  @NonNull
  public static WithdrawalPeriodBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animal_withdrawal_notes;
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

      // The CardView is matched by ID like the rest; views nested inside it are still found,
      // because the search descends through every child subtree.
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

      // The note field must be an InstantMultiAutoComplete; a plain EditText with this ID would
      // throw ClassCastException at this assignment.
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

      // The ScrollView cast runs only after every lookup succeeds, so a root of another type fails
      // here rather than with the missing-view message.
      return new WithdrawalPeriodBinding((ScrollView) rootView, animalWithdrawalNotes, bodyTextView,
          bodyWithdrawalPeriod, cardViewWithdrawal, ivSearchWithdrawalNote, meatTextView,
          meatWithdrawalPeriod, milkTextView, milkWithdrawalPeriod, noteWithdrawalPeriod,
          withdrawalPeriodTitle);
    }
    // For example, when milk_withdrawal_period is absent, the message ends with
    // id/milk_withdrawal_period, and the two IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
