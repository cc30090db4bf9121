/*
 * Turns the fragment_fiscal_counter layout into typed, non-null references to its 18 id'd views.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up every view
 * by id in a fixed order and passes them, with the ScrollView root, to the private constructor, so
 * a returned binding has no null field. Nothing is cached or shared between instances: each
 * binding belongs to one inflated view hierarchy, and getRoot gives back that hierarchy's root.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * View binding for fragment_fiscal_counter (the fiscal settings' fiscal counter tab): the ScrollView
 * root and every view of the layout that has an id.
 */
@SuppressWarnings("unused")
public final class FragmentFiscalCounterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is set once by the constructor and never reassigned, but the views
   * themselves stay mutable, so text, checked state or visibility set through a field shows in the
   * layout.
   */
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CardView cardCurrentSetting;

  @NonNull
  public final CardView cardStatus;

  /**
   * The view under this id must be an EditText or a subclass; a view of another type there makes
   * bind throw ClassCastException at its assignment rather than the missing-view exception.
   */
  @NonNull
  public final EditText etStartNumber;

  @NonNull
  public final AppCompatImageView ivStatusIcon;

  @NonNull
  public final LinearLayout linearLayoutFiscalCounter;

  @NonNull
  public final LinearLayout llStartNumber;

  /**
   * A RadioGroup keeps one button checked only among buttons that are its direct children in the
   * layout; the three RadioButton fields are separate references whatever their nesting.
   */
  @NonNull
  public final RadioGroup rgCounterType;

  @NonNull
  public final RadioButton rbContinue;

  @NonNull
  public final RadioButton rbSetStart;

  @NonNull
  public final RadioButton rbYearly;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final AppCompatTextView tvCurrentSettingType;

  @NonNull
  public final AppCompatTextView tvCurrentSettingValue;

  @NonNull
  public final AppCompatTextView tvInvoicesCount;

  @NonNull
  public final AppCompatTextView tvSelectTypeLabel;

  @NonNull
  public final AppCompatTextView tvStartNumberError;

  @NonNull
  public final AppCompatTextView tvStatusMessage;

  /**
   * Private, so only bind builds a binding; it checks nothing itself and relies on bind having
   * rejected every null.
   */
  private FragmentFiscalCounterBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnSave,
      @NonNull CardView cardCurrentSetting,
      @NonNull CardView cardStatus,
      @NonNull EditText etStartNumber,
      @NonNull AppCompatImageView ivStatusIcon,
      @NonNull LinearLayout linearLayoutFiscalCounter,
      @NonNull LinearLayout llStartNumber,
      @NonNull RadioGroup rgCounterType,
      @NonNull RadioButton rbContinue,
      @NonNull RadioButton rbSetStart,
      @NonNull RadioButton rbYearly,
      @NonNull Spinner spinnerYear,
      @NonNull AppCompatTextView tvCurrentSettingType,
      @NonNull AppCompatTextView tvCurrentSettingValue,
      @NonNull AppCompatTextView tvInvoicesCount,
      @NonNull AppCompatTextView tvSelectTypeLabel,
      @NonNull AppCompatTextView tvStartNumberError,
      @NonNull AppCompatTextView tvStatusMessage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardCurrentSetting = cardCurrentSetting;
    this.cardStatus = cardStatus;
    this.etStartNumber = etStartNumber;
    this.ivStatusIcon = ivStatusIcon;
    this.linearLayoutFiscalCounter = linearLayoutFiscalCounter;
    this.llStartNumber = llStartNumber;
    this.rgCounterType = rgCounterType;
    this.rbContinue = rbContinue;
    this.rbSetStart = rbSetStart;
    this.rbYearly = rbYearly;
    this.spinnerYear = spinnerYear;
    this.tvCurrentSettingType = tvCurrentSettingType;
    this.tvCurrentSettingValue = tvCurrentSettingValue;
    this.tvInvoicesCount = tvInvoicesCount;
    this.tvSelectTypeLabel = tvSelectTypeLabel;
    this.tvStartNumberError = tvStartNumberError;
    this.tvStatusMessage = tvStatusMessage;
  }

  /**
   * Returns the same ScrollView on every call, the view to attach or return as this layout's
   * content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_ attributes into layout params,
   * and the root is attached nowhere; use the three-argument overload when the container is known.
   */
  @NonNull
  public static FragmentFiscalCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentFiscalCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the parent build layout params for the root
    // from its XML; the root is then added by hand below only when asked, since a view can have
    // only one parent.
    View root = inflater.inflate(R.layout.fragment_fiscal_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Also works on a hierarchy inflated elsewhere, as long as it has a ScrollView root and every id
   * below; calling it twice on one root gives two bindings over the same views.
   */
  @NonNull
  public static FragmentFiscalCounterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the single throw below,
    // instead of repeating the throw for each of the 18 views.
    missingId: {
      // The lookups stop at the first null, so when several views are missing only the first in
      // this order is reported, for example btn_save before card_status.
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_current_setting;
      CardView cardCurrentSetting = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentSetting == null) {
        break missingId;
      }

      id = R.id.card_status;
      CardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.et_start_number;
      EditText etStartNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStartNumber == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      AppCompatImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout_fiscal_counter;
      LinearLayout linearLayoutFiscalCounter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFiscalCounter == null) {
        break missingId;
      }

      id = R.id.ll_start_number;
      LinearLayout llStartNumber = ViewBindings.findChildViewById(rootView, id);
      if (llStartNumber == null) {
        break missingId;
      }

      id = R.id.rg_counter_type;
      RadioGroup rgCounterType = ViewBindings.findChildViewById(rootView, id);
      if (rgCounterType == null) {
        break missingId;
      }

      id = R.id.rb_continue;
      RadioButton rbContinue = ViewBindings.findChildViewById(rootView, id);
      if (rbContinue == null) {
        break missingId;
      }

      id = R.id.rb_set_start;
      RadioButton rbSetStart = ViewBindings.findChildViewById(rootView, id);
      if (rbSetStart == null) {
        break missingId;
      }

      id = R.id.rb_yearly;
      RadioButton rbYearly = ViewBindings.findChildViewById(rootView, id);
      if (rbYearly == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tv_current_setting_type;
      AppCompatTextView tvCurrentSettingType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSettingType == null) {
        break missingId;
      }

      id = R.id.tv_current_setting_value;
      AppCompatTextView tvCurrentSettingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSettingValue == null) {
        break missingId;
      }

      id = R.id.tv_invoices_count;
      AppCompatTextView tvInvoicesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicesCount == null) {
        break missingId;
      }

      id = R.id.tv_select_type_label;
      AppCompatTextView tvSelectTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_number_error;
      AppCompatTextView tvStartNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNumberError == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      AppCompatTextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, and it runs only after
      // all 18 lookups succeeded.
      return new FragmentFiscalCounterBinding((ScrollView) rootView, btnSave, cardCurrentSetting, cardStatus, etStartNumber, ivStatusIcon, linearLayoutFiscalCounter, llStartNumber, rgCounterType, rbContinue, rbSetStart, rbYearly, spinnerYear, tvCurrentSettingType, tvCurrentSettingValue, tvInvoicesCount, tvSelectTypeLabel, tvStartNumberError, tvStatusMessage);
    }
    // Only reached after a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource's full name in the form package:id/entry, for example
    // ending in id/btn_save when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
