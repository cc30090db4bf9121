/*
 * Collects the views of the withdrawal period form in typed fields: rows for meat, milk, eggs and
 * honey with a container, label and input each, a body input, an organs container, a note field
 * with its search icon, an apply-to-all checkbox, a spinner, a save button and a title. There is
 * no inflate method, so callers inflate the layout themselves and pass its root, which must be a
 * ScrollView, to bind. bind finds each of the 26 required children in a fixed order and throws on
 * the first one absent, naming its id.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantMultiAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal;

/**
 * View binding for the withdrawal period views.
 */
public final class WithdrawalPeriodBinding2 implements ViewBinding {
  /**
   * Root of the form, returned by getRoot; bind requires the view it receives to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Input for the extra days value, paired with the label below; the binding only holds the
   * references, and reading or parsing the text is left to callers.
   */
  @NonNull
  public final EditText addDaysEditText;

  @NonNull
  public final TextView addDaysTextView;

  @NonNull
  public final TextView animalWithdrawalNotes;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final EditText bodyWithdrawalPeriod;

  @NonNull
  public final CardView cardViewWithdrawal;

  @NonNull
  public final AppCompatCheckBox cbApplyToAll;

  /**
   * Container for the whole eggs row, held apart from its label and input so the row as a unit can
   * be reached.
   */
  @NonNull
  public final LinearLayout eggsLinearLayout;

  @NonNull
  public final TextView eggsTextView;

  @NonNull
  public final EditText eggsWithdrawalPeriod;

  @NonNull
  public final TextFabHorizontal fabSaveWithdrawalPeriod;

  /**
   * Container for the honey row, bound alongside its own label and input.
   */
  @NonNull
  public final LinearLayout honeyLinearLayout;

  @NonNull
  public final TextView honeyTextView;

  @NonNull
  public final EditText honeyWithdrawalPeriod;

  @NonNull
  public final ImageView ivSearchWithdrawalNote;

  @NonNull
  public final LinearLayout llSaveWithdrawalPeriod;

  /**
   * Container for the meat row, bound alongside its own label and input.
   */
  @NonNull
  public final LinearLayout meatLinearLayout;

  @NonNull
  public final TextView meatTextView;

  @NonNull
  public final EditText meatWithdrawalPeriod;

  /**
   * Container for the milk row, bound alongside its own label and input.
   */
  @NonNull
  public final LinearLayout milkLinearLayout;

  @NonNull
  public final TextView milkTextView;

  @NonNull
  public final EditText milkWithdrawalPeriod;

  /**
   * Note input typed as the app's InstantMultiAutoComplete widget; the search icon is bound
   * separately.
   */
  @NonNull
  public final InstantMultiAutoComplete noteWithdrawalPeriod;

  /**
   * Only a container is bound for organs; unlike meat, milk, eggs and honey there is no label or
   * input field for it in this binding.
   */
  @NonNull
  public final LinearLayout organsLinearLayout;

  @NonNull
  public final CustomSpinnerWithTitle spinnerTreatmentAnimals;

  @NonNull
  public final TextView withdrawalPeriodTitle;

  /**
   * Takes all 26 views in the same order bind looks them up; private, so only bind can create an
   * instance, after its null checks.
   */
  private WithdrawalPeriodBinding2(@NonNull ScrollView rootView,
      @NonNull EditText addDaysEditText, @NonNull TextView addDaysTextView,
      @NonNull TextView animalWithdrawalNotes, @NonNull TextView bodyTextView,
      @NonNull EditText bodyWithdrawalPeriod, @NonNull CardView cardViewWithdrawal,
      @NonNull AppCompatCheckBox cbApplyToAll, @NonNull LinearLayout eggsLinearLayout,
      @NonNull TextView eggsTextView, @NonNull EditText eggsWithdrawalPeriod,
      @NonNull TextFabHorizontal fabSaveWithdrawalPeriod,
      @NonNull LinearLayout honeyLinearLayout, @NonNull TextView honeyTextView,
      @NonNull EditText honeyWithdrawalPeriod, @NonNull ImageView ivSearchWithdrawalNote,
      @NonNull LinearLayout llSaveWithdrawalPeriod, @NonNull LinearLayout meatLinearLayout,
      @NonNull TextView meatTextView, @NonNull EditText meatWithdrawalPeriod,
      @NonNull LinearLayout milkLinearLayout, @NonNull TextView milkTextView,
      @NonNull EditText milkWithdrawalPeriod,
      @NonNull InstantMultiAutoComplete noteWithdrawalPeriod,
      @NonNull LinearLayout organsLinearLayout,
      @NonNull CustomSpinnerWithTitle spinnerTreatmentAnimals,
      @NonNull TextView withdrawalPeriodTitle) {
    this.rootView = rootView;
    this.addDaysEditText = addDaysEditText;
    this.addDaysTextView = addDaysTextView;
    this.animalWithdrawalNotes = animalWithdrawalNotes;
    this.bodyTextView = bodyTextView;
    this.bodyWithdrawalPeriod = bodyWithdrawalPeriod;
    this.cardViewWithdrawal = cardViewWithdrawal;
    this.cbApplyToAll = cbApplyToAll;
    this.eggsLinearLayout = eggsLinearLayout;
    this.eggsTextView = eggsTextView;
    this.eggsWithdrawalPeriod = eggsWithdrawalPeriod;
    this.fabSaveWithdrawalPeriod = fabSaveWithdrawalPeriod;
    this.honeyLinearLayout = honeyLinearLayout;
    this.honeyTextView = honeyTextView;
    this.honeyWithdrawalPeriod = honeyWithdrawalPeriod;
    this.ivSearchWithdrawalNote = ivSearchWithdrawalNote;
    this.llSaveWithdrawalPeriod = llSaveWithdrawalPeriod;
    this.meatLinearLayout = meatLinearLayout;
    this.meatTextView = meatTextView;
    this.meatWithdrawalPeriod = meatWithdrawalPeriod;
    this.milkLinearLayout = milkLinearLayout;
    this.milkTextView = milkTextView;
    this.milkWithdrawalPeriod = milkWithdrawalPeriod;
    this.noteWithdrawalPeriod = noteWithdrawalPeriod;
    this.organsLinearLayout = organsLinearLayout;
    this.spinnerTreatmentAnimals = spinnerTreatmentAnimals;
    this.withdrawalPeriodTitle = withdrawalPeriodTitle;
  }

  /**
   * Returns the ScrollView passed to bind, not a child such as the card.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The only way to get an instance: rootView must already hold the whole form, since every view
   * is found among its descendants.
   */
  @NonNull
  public static WithdrawalPeriodBinding2 bind(@NonNull View rootView) {
    // Rewritten before every lookup; when a break leaves the block it still holds the id of the
    // view that was not found, for example the milk input's id if all earlier lookups succeeded.
    int id;
    // A break from anywhere in this block skips the return and goes straight to the exception
    // after it.
    missingId: {
      id = R.id.addDaysEditText;
      // findChildViewById returns null when no descendant has the id, and also when rootView is
      // not a ViewGroup; a view with the id but of another class fails the assignment's cast with
      // ClassCastException instead of taking the null path.
      EditText addDaysEditText = ViewBindings.findChildViewById(rootView, R.id.addDaysEditText);
      if (addDaysEditText == null) {
        break missingId;
      }

      id = R.id.addDaysTextView;
      TextView addDaysTextView = ViewBindings.findChildViewById(rootView, R.id.addDaysTextView);
      if (addDaysTextView == null) {
        break missingId;
      }

      id = R.id.animal_withdrawal_notes;
      TextView animalWithdrawalNotes = ViewBindings.findChildViewById(rootView, R.id.animal_withdrawal_notes);
      if (animalWithdrawalNotes == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, R.id.bodyTextView);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.body_withdrawal_period;
      EditText bodyWithdrawalPeriod = ViewBindings.findChildViewById(rootView, R.id.body_withdrawal_period);
      if (bodyWithdrawalPeriod == null) {
        break missingId;
      }

      id = R.id.card_view_withdrawal;
      CardView cardViewWithdrawal = ViewBindings.findChildViewById(rootView, R.id.card_view_withdrawal);
      if (cardViewWithdrawal == null) {
        break missingId;
      }

      id = R.id.cb_apply_to_all;
      AppCompatCheckBox cbApplyToAll = ViewBindings.findChildViewById(rootView, R.id.cb_apply_to_all);
      if (cbApplyToAll == null) {
        break missingId;
      }

      id = R.id.eggsLinearLayout;
      LinearLayout eggsLinearLayout = ViewBindings.findChildViewById(rootView, R.id.eggsLinearLayout);
      if (eggsLinearLayout == null) {
        break missingId;
      }

      id = R.id.eggsTextView;
      TextView eggsTextView = ViewBindings.findChildViewById(rootView, R.id.eggsTextView);
      if (eggsTextView == null) {
        break missingId;
      }

      id = R.id.eggs_withdrawal_period;
      EditText eggsWithdrawalPeriod = ViewBindings.findChildViewById(rootView, R.id.eggs_withdrawal_period);
      if (eggsWithdrawalPeriod == null) {
        break missingId;
      }

      // The save button and its surrounding layout are looked up under separate ids, so both must
      // exist for bind to succeed.
      id = R.id.fab_save_withdrawal_period;
      TextFabHorizontal fabSaveWithdrawalPeriod = ViewBindings.findChildViewById(rootView, R.id.fab_save_withdrawal_period);
      if (fabSaveWithdrawalPeriod == null) {
        break missingId;
      }

      id = R.id.honeyLinearLayout;
      LinearLayout honeyLinearLayout = ViewBindings.findChildViewById(rootView, R.id.honeyLinearLayout);
      if (honeyLinearLayout == null) {
        break missingId;
      }

      id = R.id.honeyTextView;
      TextView honeyTextView = ViewBindings.findChildViewById(rootView, R.id.honeyTextView);
      if (honeyTextView == null) {
        break missingId;
      }

      id = R.id.honey_withdrawal_period;
      EditText honeyWithdrawalPeriod = ViewBindings.findChildViewById(rootView, R.id.honey_withdrawal_period);
      if (honeyWithdrawalPeriod == null) {
        break missingId;
      }

      id = R.id.iv_search_withdrawal_note;
      ImageView ivSearchWithdrawalNote = ViewBindings.findChildViewById(rootView, R.id.iv_search_withdrawal_note);
      if (ivSearchWithdrawalNote == null) {
        break missingId;
      }

      id = R.id.ll_save_withdrawal_period;
      LinearLayout llSaveWithdrawalPeriod = ViewBindings.findChildViewById(rootView, R.id.ll_save_withdrawal_period);
      if (llSaveWithdrawalPeriod == null) {
        break missingId;
      }

      id = R.id.meatLinearLayout;
      LinearLayout meatLinearLayout = ViewBindings.findChildViewById(rootView, R.id.meatLinearLayout);
      if (meatLinearLayout == null) {
        break missingId;
      }

      id = R.id.meatTextView;
      TextView meatTextView = ViewBindings.findChildViewById(rootView, R.id.meatTextView);
      if (meatTextView == null) {
        break missingId;
      }

      id = R.id.meat_withdrawal_period;
      EditText meatWithdrawalPeriod = ViewBindings.findChildViewById(rootView, R.id.meat_withdrawal_period);
      if (meatWithdrawalPeriod == null) {
        break missingId;
      }

      id = R.id.milkLinearLayout;
      LinearLayout milkLinearLayout = ViewBindings.findChildViewById(rootView, R.id.milkLinearLayout);
      if (milkLinearLayout == null) {
        break missingId;
      }

      id = R.id.milkTextView;
      TextView milkTextView = ViewBindings.findChildViewById(rootView, R.id.milkTextView);
      if (milkTextView == null) {
        break missingId;
      }

      id = R.id.milk_withdrawal_period;
      EditText milkWithdrawalPeriod = ViewBindings.findChildViewById(rootView, R.id.milk_withdrawal_period);
      if (milkWithdrawalPeriod == null) {
        break missingId;
      }

      // Looked up by its own id like the plain views, so this custom widget must carry
      // note_withdrawal_period in the layout.
      id = R.id.note_withdrawal_period;
      InstantMultiAutoComplete noteWithdrawalPeriod = ViewBindings.findChildViewById(rootView, R.id.note_withdrawal_period);
      if (noteWithdrawalPeriod == null) {
        break missingId;
      }

      id = R.id.organsLinearLayout;
      LinearLayout organsLinearLayout = ViewBindings.findChildViewById(rootView, R.id.organsLinearLayout);
      if (organsLinearLayout == null) {
        break missingId;
      }

      id = R.id.spinner_treatment_animals;
      CustomSpinnerWithTitle spinnerTreatmentAnimals = ViewBindings.findChildViewById(rootView, R.id.spinner_treatment_animals);
      if (spinnerTreatmentAnimals == null) {
        break missingId;
      }

      id = R.id.withdrawal_period_title;
      TextView withdrawalPeriodTitle = ViewBindings.findChildViewById(rootView, R.id.withdrawal_period_title);
      if (withdrawalPeriodTitle == null) {
        break missingId;
      }

      // Reached only after all 26 checks pass; the cast throws ClassCastException for any other
      // root type, and the arguments must stay in constructor order because many share a type and
      // a swap would still compile.
      return new WithdrawalPeriodBinding2((ScrollView) rootView, addDaysEditText, addDaysTextView,
          animalWithdrawalNotes, bodyTextView, bodyWithdrawalPeriod, cardViewWithdrawal,
          cbApplyToAll, eggsLinearLayout, eggsTextView, eggsWithdrawalPeriod,
          fabSaveWithdrawalPeriod, honeyLinearLayout, honeyTextView, honeyWithdrawalPeriod,
          ivSearchWithdrawalNote, llSaveWithdrawalPeriod, meatLinearLayout, meatTextView,
          meatWithdrawalPeriod, milkLinearLayout, milkTextView, milkWithdrawalPeriod,
          noteWithdrawalPeriod, organsLinearLayout, spinnerTreatmentAnimals, withdrawalPeriodTitle);
    }
    // Only reachable by a break from the block; getResourceName gives the full resource name used
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
