/*
 * Binds the views of the fragment_withdrawal_period layout, whose root is a ScrollView, to typed
 * final fields so callers reach each widget without their own id lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves all twenty-six child ids in a
 * fixed order and builds the binding only after every lookup has returned a view. At the first id
 * that is not found, bind stops and throws a NullPointerException naming it, so a built instance
 * never holds a null widget.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantMultiAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal;

/**
 * As a ViewBinding, it lets code that knows only the interface still reach the root through
 * getRoot. Every public field is final and assigned once in the private constructor, so the
 * references stay fixed for the life of the binding.
 */
public final class FragmentWithdrawalPeriodBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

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

  /**
   * Declared as AppCompatCheckBox rather than the platform CheckBox, so the view under
   * cb_apply_to_all must be of that class or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatCheckBox cbApplyToAll;

  /**
   * The eggs, honey, meat, milk and organs rows each get a LinearLayout field, and all but organs
   * also get a TextView and an EditText field, so organsLinearLayout is the only row bound with no
   * input of its own.
   */
  @NonNull
  public final LinearLayout eggsLinearLayout;

  @NonNull
  public final TextView eggsTextView;

  @NonNull
  public final EditText eggsWithdrawalPeriod;

  /**
   * The lookup in bind is generic, so the class of this app widget is checked only when the result
   * is assigned to its typed local. A different class under fab_save_withdrawal_period therefore
   * throws ClassCastException there, not the missing-view message.
   */
  @NonNull
  public final TextFabHorizontal fabSaveWithdrawalPeriod;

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

  @NonNull
  public final LinearLayout meatLinearLayout;

  @NonNull
  public final TextView meatTextView;

  @NonNull
  public final EditText meatWithdrawalPeriod;

  @NonNull
  public final LinearLayout milkLinearLayout;

  @NonNull
  public final TextView milkTextView;

  @NonNull
  public final EditText milkWithdrawalPeriod;

  @NonNull
  public final InstantMultiAutoComplete noteWithdrawalPeriod;

  @NonNull
  public final LinearLayout organsLinearLayout;

  @NonNull
  public final CustomSpinnerWithTitle spinnerTreatmentAnimals;

  @NonNull
  public final TextView withdrawalPeriodTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameters include six LinearLayouts, eight TextViews and six EditTexts, so two same-typed
   * arguments swapped in the call would still compile and bind the wrong widgets; the argument
   * order must track the field order.
   */
  private FragmentWithdrawalPeriodBinding(@NonNull ScrollView rootView,
      @NonNull EditText addDaysEditText, @NonNull TextView addDaysTextView,
      @NonNull TextView animalWithdrawalNotes, @NonNull TextView bodyTextView,
      @NonNull EditText bodyWithdrawalPeriod, @NonNull CardView cardViewWithdrawal,
      @NonNull AppCompatCheckBox cbApplyToAll, @NonNull LinearLayout eggsLinearLayout,
      @NonNull TextView eggsTextView, @NonNull EditText eggsWithdrawalPeriod,
      @NonNull TextFabHorizontal fabSaveWithdrawalPeriod, @NonNull LinearLayout honeyLinearLayout,
      @NonNull TextView honeyTextView, @NonNull EditText honeyWithdrawalPeriod,
      @NonNull ImageView ivSearchWithdrawalNote, @NonNull LinearLayout llSaveWithdrawalPeriod,
      @NonNull LinearLayout meatLinearLayout, @NonNull TextView meatTextView,
      @NonNull EditText meatWithdrawalPeriod, @NonNull LinearLayout milkLinearLayout,
      @NonNull TextView milkTextView, @NonNull EditText milkWithdrawalPeriod,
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
   * Returns the root that bind was given, so every call yields the same ScrollView, which is the
   * ancestor of every bound field.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from, and the
   * root's layout attributes are not turned into params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentWithdrawalPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater with attach always false, so the inflater builds layout
   * params suited to parent without adding the view. The add is then done here only when
   * attachToParent is true, which needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentWithdrawalPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdrawal_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries all twenty-six ids, not only one from inflate. The
   * root itself must be a ScrollView, or the cast in the final constructor call throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentWithdrawalPeriodBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // throw below. The success path returns from inside, so the throw is reached only after a null
    // lookup.
    missingId: {
      // Lookups run in field-name order, so with several views missing, the earliest one here is
      // reported. If cb_apply_to_all and milkTextView are both absent, id still holds
      // R.id.cb_apply_to_all when the break fires, and the message names it.
      id = R.id.addDaysEditText;
      EditText addDaysEditText = ViewBindings.findChildViewById(rootView, id);
      if (addDaysEditText == null) {
        break missingId;
      }

      id = R.id.addDaysTextView;
      TextView addDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (addDaysTextView == null) {
        break missingId;
      }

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

      id = R.id.card_view_withdrawal;
      CardView cardViewWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWithdrawal == null) {
        break missingId;
      }

      id = R.id.cb_apply_to_all;
      AppCompatCheckBox cbApplyToAll = ViewBindings.findChildViewById(rootView, id);
      if (cbApplyToAll == null) {
        break missingId;
      }

      id = R.id.eggsLinearLayout;
      LinearLayout eggsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (eggsLinearLayout == null) {
        break missingId;
      }

      id = R.id.eggsTextView;
      TextView eggsTextView = ViewBindings.findChildViewById(rootView, id);
      if (eggsTextView == null) {
        break missingId;
      }

      id = R.id.eggs_withdrawal_period;
      EditText eggsWithdrawalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (eggsWithdrawalPeriod == null) {
        break missingId;
      }

      id = R.id.fab_save_withdrawal_period;
      TextFabHorizontal fabSaveWithdrawalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (fabSaveWithdrawalPeriod == null) {
        break missingId;
      }

      id = R.id.honeyLinearLayout;
      LinearLayout honeyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (honeyLinearLayout == null) {
        break missingId;
      }

      id = R.id.honeyTextView;
      TextView honeyTextView = ViewBindings.findChildViewById(rootView, id);
      if (honeyTextView == null) {
        break missingId;
      }

      id = R.id.honey_withdrawal_period;
      EditText honeyWithdrawalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (honeyWithdrawalPeriod == null) {
        break missingId;
      }

      id = R.id.iv_search_withdrawal_note;
      ImageView ivSearchWithdrawalNote = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchWithdrawalNote == null) {
        break missingId;
      }

      id = R.id.ll_save_withdrawal_period;
      LinearLayout llSaveWithdrawalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llSaveWithdrawalPeriod == null) {
        break missingId;
      }

      id = R.id.meatLinearLayout;
      LinearLayout meatLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (meatLinearLayout == null) {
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

      id = R.id.milkLinearLayout;
      LinearLayout milkLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (milkLinearLayout == null) {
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

      id = R.id.organsLinearLayout;
      LinearLayout organsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (organsLinearLayout == null) {
        break missingId;
      }

      id = R.id.spinner_treatment_animals;
      // CustomSpinnerWithTitle is an app widget, so like the other custom types it is checked only
      // here, by the cast implied in the generic lookup.
      CustomSpinnerWithTitle spinnerTreatmentAnimals = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTreatmentAnimals == null) {
        break missingId;
      }

      id = R.id.withdrawal_period_title;
      TextView withdrawalPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalPeriodTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six locals are non-null, so the constructor's @NonNull
      // parameters hold.
      return new FragmentWithdrawalPeriodBinding((ScrollView) rootView, addDaysEditText,
          addDaysTextView, animalWithdrawalNotes, bodyTextView, bodyWithdrawalPeriod,
          cardViewWithdrawal, cbApplyToAll, eggsLinearLayout, eggsTextView, eggsWithdrawalPeriod,
          fabSaveWithdrawalPeriod, honeyLinearLayout, honeyTextView, honeyWithdrawalPeriod,
          ivSearchWithdrawalNote, llSaveWithdrawalPeriod, meatLinearLayout, meatTextView,
          meatWithdrawalPeriod, milkLinearLayout, milkTextView, milkWithdrawalPeriod,
          noteWithdrawalPeriod, organsLinearLayout, spinnerTreatmentAnimals, withdrawalPeriodTitle);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a
    // package:type/entry string. The label above and this local share the name missingId, which
    // Java allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking a required view must catch
    // NullPointerException; the message is the fixed prefix followed by that resource name, ending
    // for example in id/cb_apply_to_all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
