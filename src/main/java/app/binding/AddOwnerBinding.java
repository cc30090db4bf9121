/*
 * Holds typed references to every view of the add-owner screen layout, so callers can reach each
 * field without doing their own lookups. A caller either inflates R.layout.activity_add_owner
 * through one of the inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind finds each required view under the root in a fixed order and wraps the
 * included toolbar in its own ToolbarBinding, then hands everything to the private constructor. If
 * any lookup returns null, it stops at that view and throws with the view's resource name. A built
 * instance only exposes the views and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.TextInputAutoCompleteTextView;

public final class AddOwnerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept private, so callers reach the root only through the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the id that bind looks up for it. Field names
   * often differ from the ids, for example footnoteLayout comes from R.id.ll_footnote and
   * ownerName from R.id.wcVetOwnerName. bind is therefore the only place that records which layout
   * id feeds which field.
   */
  @NonNull
  public final FrameLayout addOwner;

  @NonNull
  public final InstantAutoComplete autoCompleteOwner;

  @NonNull
  public final TextInputEditText etAcIdentityNo;

  @NonNull
  public final Button gmidButton;

  @NonNull
  public final LinearLayout gmidLayout;

  @NonNull
  public final LinearLayout footnoteLayout;

  @NonNull
  public final LinearLayout vatIdAddOwnerLayout;

  @NonNull
  public final LinearLayout vatIdOibNumberLayout;

  @NonNull
  public final RadioGroup sellingOptionGroup;

  @NonNull
  public final AppCompatRadioButton finalBuyerRadio;

  @NonNull
  public final AppCompatRadioButton taxpayerRadio;

  @NonNull
  public final LinearLayout sellingOptionCurrencyRow;

  @NonNull
  public final CustomSpinnerWithTitle countryCodeSpinner;

  @NonNull
  public final CustomSpinnerWithTitle countryCodeOibSpinner;

  @NonNull
  public final TextInputLayout oibNumberLayout;

  @NonNull
  public final TextInputLayout vatIdLayout;

  /**
   * This is not a view but the nested binding for the included toolbar layout. ToolbarBinding.bind
   * builds it from the view found under R.id.toolbar_holder.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextInputLayout ownerNameLayout;

  @NonNull
  public final TextInputLayout ownerSurnameLayout;

  @NonNull
  public final TextInputEditText oibNumber;

  @NonNull
  public final TextInputEditText ownerAddress;

  @NonNull
  public final TextInputEditText ownerCity;

  @NonNull
  public final TextInputAutoCompleteTextView ownerCommuneId;

  @NonNull
  public final TextInputAutoCompleteTextView ownerCountry;

  @NonNull
  public final TextInputAutoCompleteTextView ownerCurrency;

  @NonNull
  public final TextInputEditText ownerEmail;

  @NonNull
  public final TextInputAutoCompleteTextView ownerGmid;

  @NonNull
  public final TextInputEditText ownerName;

  @NonNull
  public final TextInputEditText ownerNote;

  @NonNull
  public final TextInputAutoCompleteTextView ownerPlaceId;

  @NonNull
  public final TextInputAutoCompleteTextView ownerPostCode;

  @NonNull
  public final TextInputEditText ownerRegNo;

  @NonNull
  public final TextInputEditText ownerSurname;

  @NonNull
  public final TextInputEditText ownerTelNum1;

  @NonNull
  public final TextInputEditText ownerTelNum2;

  @NonNull
  public final TextInputEditText ownerVatId;

  /**
   * Bound from R.id.wrap_content, the last lookup in bind, so it is reached only once every other
   * view has been found.
   */
  @NonNull
  public final TextInputLayout wrapContentLayout;

  /**
   * Only bind calls this, after checking that every view argument is non-null, and the constructor
   * just stores them. The argument order must match the call in bind exactly. Long runs of
   * parameters share a type, such as the TextInputEditText and TextInputAutoCompleteTextView
   * fields, so a swapped pair would still compile but put views in the wrong fields.
   */
  private AddOwnerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addOwner,
      @NonNull InstantAutoComplete autoCompleteOwner, @NonNull TextInputEditText etAcIdentityNo,
      @NonNull Button gmidButton, @NonNull LinearLayout gmidLayout,
      @NonNull LinearLayout footnoteLayout, @NonNull LinearLayout vatIdAddOwnerLayout,
      @NonNull LinearLayout vatIdOibNumberLayout, @NonNull RadioGroup sellingOptionGroup,
      @NonNull AppCompatRadioButton finalBuyerRadio, @NonNull AppCompatRadioButton taxpayerRadio,
      @NonNull LinearLayout sellingOptionCurrencyRow,
      @NonNull CustomSpinnerWithTitle countryCodeSpinner,
      @NonNull CustomSpinnerWithTitle countryCodeOibSpinner,
      @NonNull TextInputLayout oibNumberLayout, @NonNull TextInputLayout vatIdLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextInputLayout ownerNameLayout,
      @NonNull TextInputLayout ownerSurnameLayout, @NonNull TextInputEditText oibNumber,
      @NonNull TextInputEditText ownerAddress, @NonNull TextInputEditText ownerCity,
      @NonNull TextInputAutoCompleteTextView ownerCommuneId,
      @NonNull TextInputAutoCompleteTextView ownerCountry,
      @NonNull TextInputAutoCompleteTextView ownerCurrency,
      @NonNull TextInputEditText ownerEmail, @NonNull TextInputAutoCompleteTextView ownerGmid,
      @NonNull TextInputEditText ownerName, @NonNull TextInputEditText ownerNote,
      @NonNull TextInputAutoCompleteTextView ownerPlaceId,
      @NonNull TextInputAutoCompleteTextView ownerPostCode, @NonNull TextInputEditText ownerRegNo,
      @NonNull TextInputEditText ownerSurname, @NonNull TextInputEditText ownerTelNum1,
      @NonNull TextInputEditText ownerTelNum2, @NonNull TextInputEditText ownerVatId,
      @NonNull TextInputLayout wrapContentLayout) {
    this.rootView = rootView;
    this.addOwner = addOwner;
    this.autoCompleteOwner = autoCompleteOwner;
    this.etAcIdentityNo = etAcIdentityNo;
    this.gmidButton = gmidButton;
    this.gmidLayout = gmidLayout;
    this.footnoteLayout = footnoteLayout;
    this.vatIdAddOwnerLayout = vatIdAddOwnerLayout;
    this.vatIdOibNumberLayout = vatIdOibNumberLayout;
    this.sellingOptionGroup = sellingOptionGroup;
    this.finalBuyerRadio = finalBuyerRadio;
    this.taxpayerRadio = taxpayerRadio;
    this.sellingOptionCurrencyRow = sellingOptionCurrencyRow;
    this.countryCodeSpinner = countryCodeSpinner;
    this.countryCodeOibSpinner = countryCodeOibSpinner;
    this.oibNumberLayout = oibNumberLayout;
    this.vatIdLayout = vatIdLayout;
    this.toolbar = toolbar;
    this.ownerNameLayout = ownerNameLayout;
    this.ownerSurnameLayout = ownerSurnameLayout;
    this.oibNumber = oibNumber;
    this.ownerAddress = ownerAddress;
    this.ownerCity = ownerCity;
    this.ownerCommuneId = ownerCommuneId;
    this.ownerCountry = ownerCountry;
    this.ownerCurrency = ownerCurrency;
    this.ownerEmail = ownerEmail;
    this.ownerGmid = ownerGmid;
    this.ownerName = ownerName;
    this.ownerNote = ownerNote;
    this.ownerPlaceId = ownerPlaceId;
    this.ownerPostCode = ownerPostCode;
    this.ownerRegNo = ownerRegNo;
    this.ownerSurname = ownerSurname;
    this.ownerTelNum1 = ownerTelNum1;
    this.ownerTelNum2 = ownerTelNum2;
    this.ownerVatId = ownerVatId;
    this.wrapContentLayout = wrapContentLayout;
  }

  /**
   * Satisfies ViewBinding, and this is the view a caller attaches to a window or parent. It is the
   * same object bind received, only cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. No layout params come from a container and nothing is
   * attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static AddOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly. With attachToParent false, a null parent is accepted.
   */
  @NonNull
  public static AddOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here, even when a parent is given. The parent is used
    // only so the inflater can build matching layout params for the root. Attaching is done by
    // hand below, so bind receives the inflated root rather than the parent that LayoutInflater
    // would return when attaching.
    View root = inflater.inflate(R.layout.activity_add_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check applies the same way to inflated
    // roots and to roots supplied from elsewhere.
    return bind(root);
  }

  /**
   * Looks up the views one at a time in a fixed order. The labelled block lets any failed lookup
   * jump straight to the error path while id still holds the id being searched.
   */
  @NonNull
  public static AddOwnerBinding bind(@NonNull View rootView) {
    // Declared outside the block so its value survives the break. Each step assigns it before its
    // lookup, which is what lets the error message name the view that failed.
    int id;
    missingId: {
      id = R.id.addOwner;
      FrameLayout addOwner = ViewBindings.findChildViewById(rootView, id);
      if (addOwner == null) {
        break missingId;
      }

      id = R.id.autoCompleteOwner;
      InstantAutoComplete autoCompleteOwner = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteOwner == null) {
        break missingId;
      }

      id = R.id.etAcIdentityNo;
      TextInputEditText etAcIdentityNo = ViewBindings.findChildViewById(rootView, id);
      if (etAcIdentityNo == null) {
        break missingId;
      }

      id = R.id.gmidButton;
      Button gmidButton = ViewBindings.findChildViewById(rootView, id);
      if (gmidButton == null) {
        break missingId;
      }

      id = R.id.gmidLayout;
      LinearLayout gmidLayout = ViewBindings.findChildViewById(rootView, id);
      if (gmidLayout == null) {
        break missingId;
      }

      id = R.id.ll_footnote;
      LinearLayout footnoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (footnoteLayout == null) {
        break missingId;
      }

      id = R.id.ll_vat_id_add_owner;
      LinearLayout vatIdAddOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vatIdAddOwnerLayout == null) {
        break missingId;
      }

      id = R.id.ll_vat_id_oib_number;
      LinearLayout vatIdOibNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (vatIdOibNumberLayout == null) {
        break missingId;
      }

      id = R.id.radio_group_selling_option_add_owner;
      RadioGroup sellingOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionGroup == null) {
        break missingId;
      }

      id = R.id.rb_final_buyer_add_owner;
      AppCompatRadioButton finalBuyerRadio = ViewBindings.findChildViewById(rootView, id);
      if (finalBuyerRadio == null) {
        break missingId;
      }

      id = R.id.rb_taxpayer_add_owner;
      AppCompatRadioButton taxpayerRadio = ViewBindings.findChildViewById(rootView, id);
      if (taxpayerRadio == null) {
        break missingId;
      }

      id = R.id.row_selling_option_currency;
      LinearLayout sellingOptionCurrencyRow = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionCurrencyRow == null) {
        break missingId;
      }

      id = R.id.spinner_country_code;
      CustomSpinnerWithTitle countryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_country_code_oib;
      CustomSpinnerWithTitle countryCodeOibSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeOibSpinner == null) {
        break missingId;
      }

      id = R.id.til_id_oib_number;
      TextInputLayout oibNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (oibNumberLayout == null) {
        break missingId;
      }

      id = R.id.til_id_vat_add_owner;
      TextInputLayout vatIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (vatIdLayout == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because it is an included layout. Its inner views
      // are resolved separately by ToolbarBinding.bind on the next line.
      id = R.id.toolbar_holder;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind always receives a non-null
      // view. Views inside the toolbar are not checked by this block.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvWcVetOwnerName;
      TextInputLayout ownerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameLayout == null) {
        break missingId;
      }

      id = R.id.tvWcVetOwnerSurname;
      TextInputLayout ownerSurnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerSurnameLayout == null) {
        break missingId;
      }

      id = R.id.wcVetOIBNumber;
      TextInputEditText oibNumber = ViewBindings.findChildViewById(rootView, id);
      if (oibNumber == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerAddress;
      TextInputEditText ownerAddress = ViewBindings.findChildViewById(rootView, id);
      if (ownerAddress == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerCity;
      TextInputEditText ownerCity = ViewBindings.findChildViewById(rootView, id);
      if (ownerCity == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerCommuneId;
      TextInputAutoCompleteTextView ownerCommuneId = ViewBindings.findChildViewById(rootView, id);
      if (ownerCommuneId == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerCountry;
      TextInputAutoCompleteTextView ownerCountry = ViewBindings.findChildViewById(rootView, id);
      if (ownerCountry == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerCurrency;
      TextInputAutoCompleteTextView ownerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ownerCurrency == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerEMail;
      TextInputEditText ownerEmail = ViewBindings.findChildViewById(rootView, id);
      if (ownerEmail == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerGmid;
      TextInputAutoCompleteTextView ownerGmid = ViewBindings.findChildViewById(rootView, id);
      if (ownerGmid == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerName;
      TextInputEditText ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerNote;
      TextInputEditText ownerNote = ViewBindings.findChildViewById(rootView, id);
      if (ownerNote == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerPlaceId;
      TextInputAutoCompleteTextView ownerPlaceId = ViewBindings.findChildViewById(rootView, id);
      if (ownerPlaceId == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerPostCode;
      TextInputAutoCompleteTextView ownerPostCode = ViewBindings.findChildViewById(rootView, id);
      if (ownerPostCode == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerRegNo;
      TextInputEditText ownerRegNo = ViewBindings.findChildViewById(rootView, id);
      if (ownerRegNo == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerSurname;
      TextInputEditText ownerSurname = ViewBindings.findChildViewById(rootView, id);
      if (ownerSurname == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerTelNum1;
      TextInputEditText ownerTelNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ownerTelNum1 == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerTelNum2;
      TextInputEditText ownerTelNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ownerTelNum2 == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerVATID;
      TextInputEditText ownerVatId = ViewBindings.findChildViewById(rootView, id);
      if (ownerVatId == null) {
        break missingId;
      }

      id = R.id.wrap_content;
      TextInputLayout wrapContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapContentLayout == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast assumes the root is a
      // LinearLayout to match the rootView field. A root of another type throws ClassCastException
      // here instead of the missing-view error.
      return new AddOwnerBinding((LinearLayout) rootView, addOwner, autoCompleteOwner,
          etAcIdentityNo, gmidButton, gmidLayout, footnoteLayout, vatIdAddOwnerLayout,
          vatIdOibNumberLayout, sellingOptionGroup, finalBuyerRadio, taxpayerRadio,
          sellingOptionCurrencyRow, countryCodeSpinner, countryCodeOibSpinner, oibNumberLayout,
          vatIdLayout, binding_toolbar, ownerNameLayout, ownerSurnameLayout, oibNumber,
          ownerAddress, ownerCity, ownerCommuneId, ownerCountry, ownerCurrency, ownerEmail,
          ownerGmid, ownerName, ownerNote, ownerPlaceId, ownerPostCode, ownerRegNo, ownerSurname,
          ownerTelNum1, ownerTelNum2, ownerVatId, wrapContentLayout);
    }
    // Reached only through a break, so id is the first id in lookup order that was not found. For
    // example, if R.id.gmidButton is absent, the three earlier lookups pass and id stays at
    // R.id.gmidButton. getResourceName then gives a name of the form package:id/gmidButton for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps bind's @NonNull
    // contract. Any later missing views are not reported, because the scan stops at the first one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
