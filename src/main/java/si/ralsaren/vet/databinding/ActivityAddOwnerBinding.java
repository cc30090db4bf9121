/*
 * Holds typed references to the views of the activity_add_owner layout that other code works with,
 * so callers read fields instead of searching the tree themselves. Instances come only through the
 * static methods. inflate builds the tree from R.layout.activity_add_owner and hands its root to
 * bind, while bind accepts a tree that is already inflated. bind looks up each required id in a
 * fixed order and either passes every result to the private constructor or throws, so a returned
 * binding never has a null field. The toolbar area is held as a nested ToolbarBinding rather than
 * as a plain view.
 */
package si.ralsaren.vet.databinding;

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
import app.binding.ToolbarBinding;

/**
 * Use the static factory methods to create instances.
 */
public final class ActivityAddOwnerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so a layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set once in the constructor from a lookup in bind that was
   * checked for null, which is what makes the NonNull annotations hold.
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
  public final LinearLayout llFootnote;

  @NonNull
  public final LinearLayout llVatIdAddOwner;

  @NonNull
  public final LinearLayout llVatIdOibNumber;

  @NonNull
  public final RadioGroup radioGroupSellingOptionAddOwner;

  @NonNull
  public final AppCompatRadioButton rbFinalBuyerAddOwner;

  @NonNull
  public final AppCompatRadioButton rbTaxpayerAddOwner;

  @NonNull
  public final CustomSpinnerWithTitle spinnerCountryCode;

  @NonNull
  public final CustomSpinnerWithTitle spinnerCountryCodeOib;

  @NonNull
  public final TextInputLayout tilIdOibNumber;

  @NonNull
  public final TextInputLayout tilIdVatAddOwner;

  /**
   * Unlike the other fields this is a binding, not a view. bind finds the view with id
   * toolbar_holder and wraps it with ToolbarBinding.bind, so the toolbar's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final TextInputLayout tvWcVetOwnerName;

  @NonNull
  public final TextInputLayout tvWcVetOwnerSurname;

  @NonNull
  public final TextInputEditText wcVetOIBNumber;

  @NonNull
  public final TextInputEditText wcVetOwnerAddress;

  @NonNull
  public final TextInputEditText wcVetOwnerCity;

  @NonNull
  public final TextInputAutoCompleteTextView wcVetOwnerCommuneId;

  @NonNull
  public final TextInputEditText wcVetOwnerEMail;

  @NonNull
  public final TextInputAutoCompleteTextView wcVetOwnerGmid;

  @NonNull
  public final TextInputEditText wcVetOwnerName;

  @NonNull
  public final TextInputEditText wcVetOwnerNote;

  @NonNull
  public final TextInputAutoCompleteTextView wcVetOwnerPlaceId;

  @NonNull
  public final TextInputAutoCompleteTextView wcVetOwnerPostCode;

  @NonNull
  public final TextInputEditText wcVetOwnerRegNo;

  @NonNull
  public final TextInputEditText wcVetOwnerSurname;

  @NonNull
  public final TextInputEditText wcVetOwnerTelNum1;

  @NonNull
  public final TextInputEditText wcVetOwnerTelNum2;

  @NonNull
  public final TextInputEditText wcVetOwnerVATID;

  @NonNull
  public final TextInputLayout wrapContent;

  /**
   * Private, so bind is the only way in. It stores its arguments as given and checks nothing,
   * relying on bind to pass only views that were found.
   */
  private ActivityAddOwnerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addOwner,
      @NonNull InstantAutoComplete autoCompleteOwner, @NonNull TextInputEditText etAcIdentityNo,
      @NonNull Button gmidButton, @NonNull LinearLayout gmidLayout,
      @NonNull LinearLayout llFootnote, @NonNull LinearLayout llVatIdAddOwner,
      @NonNull LinearLayout llVatIdOibNumber,
      @NonNull RadioGroup radioGroupSellingOptionAddOwner,
      @NonNull AppCompatRadioButton rbFinalBuyerAddOwner,
      @NonNull AppCompatRadioButton rbTaxpayerAddOwner,
      @NonNull CustomSpinnerWithTitle spinnerCountryCode,
      @NonNull CustomSpinnerWithTitle spinnerCountryCodeOib,
      @NonNull TextInputLayout tilIdOibNumber, @NonNull TextInputLayout tilIdVatAddOwner,
      @NonNull ToolbarBinding toolbarHolder, @NonNull TextInputLayout tvWcVetOwnerName,
      @NonNull TextInputLayout tvWcVetOwnerSurname, @NonNull TextInputEditText wcVetOIBNumber,
      @NonNull TextInputEditText wcVetOwnerAddress, @NonNull TextInputEditText wcVetOwnerCity,
      @NonNull TextInputAutoCompleteTextView wcVetOwnerCommuneId,
      @NonNull TextInputEditText wcVetOwnerEMail,
      @NonNull TextInputAutoCompleteTextView wcVetOwnerGmid,
      @NonNull TextInputEditText wcVetOwnerName, @NonNull TextInputEditText wcVetOwnerNote,
      @NonNull TextInputAutoCompleteTextView wcVetOwnerPlaceId,
      @NonNull TextInputAutoCompleteTextView wcVetOwnerPostCode,
      @NonNull TextInputEditText wcVetOwnerRegNo, @NonNull TextInputEditText wcVetOwnerSurname,
      @NonNull TextInputEditText wcVetOwnerTelNum1, @NonNull TextInputEditText wcVetOwnerTelNum2,
      @NonNull TextInputEditText wcVetOwnerVATID, @NonNull TextInputLayout wrapContent) {
    this.rootView = rootView;
    this.addOwner = addOwner;
    this.autoCompleteOwner = autoCompleteOwner;
    this.etAcIdentityNo = etAcIdentityNo;
    this.gmidButton = gmidButton;
    this.gmidLayout = gmidLayout;
    this.llFootnote = llFootnote;
    this.llVatIdAddOwner = llVatIdAddOwner;
    this.llVatIdOibNumber = llVatIdOibNumber;
    this.radioGroupSellingOptionAddOwner = radioGroupSellingOptionAddOwner;
    this.rbFinalBuyerAddOwner = rbFinalBuyerAddOwner;
    this.rbTaxpayerAddOwner = rbTaxpayerAddOwner;
    this.spinnerCountryCode = spinnerCountryCode;
    this.spinnerCountryCodeOib = spinnerCountryCodeOib;
    this.tilIdOibNumber = tilIdOibNumber;
    this.tilIdVatAddOwner = tilIdVatAddOwner;
    this.toolbarHolder = toolbarHolder;
    this.tvWcVetOwnerName = tvWcVetOwnerName;
    this.tvWcVetOwnerSurname = tvWcVetOwnerSurname;
    this.wcVetOIBNumber = wcVetOIBNumber;
    this.wcVetOwnerAddress = wcVetOwnerAddress;
    this.wcVetOwnerCity = wcVetOwnerCity;
    this.wcVetOwnerCommuneId = wcVetOwnerCommuneId;
    this.wcVetOwnerEMail = wcVetOwnerEMail;
    this.wcVetOwnerGmid = wcVetOwnerGmid;
    this.wcVetOwnerName = wcVetOwnerName;
    this.wcVetOwnerNote = wcVetOwnerNote;
    this.wcVetOwnerPlaceId = wcVetOwnerPlaceId;
    this.wcVetOwnerPostCode = wcVetOwnerPostCode;
    this.wcVetOwnerRegNo = wcVetOwnerRegNo;
    this.wcVetOwnerSurname = wcVetOwnerSurname;
    this.wcVetOwnerTelNum1 = wcVetOwnerTelNum1;
    this.wcVetOwnerTelNum2 = wcVetOwnerTelNum2;
    this.wcVetOwnerVATID = wcVetOwnerVATID;
    this.wrapContent = wrapContent;
  }

  /**
   * Returns the same LinearLayout instance that bind received, the top of the tree that every
   * field points into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the layout root gets no LayoutParams
    // from a container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the inflated view, and bind needs the inflated layout root. parent is
    // still passed so that the root's layout attributes are turned into LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_add_owner, parent, false);
    // parent must be non-null when attachToParent is true. With a null parent and true, addView
    // throws NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required id is absent the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as on one from inflate. Lookups run in the same
   * order as the fields and stop at the first null, so a tree lacking two required ids reports
   * only the earlier one.
   */
  @NonNull
  public static ActivityAddOwnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path with a single break,
    // instead of repeating the throw for every view. The code after the block runs only through a
    // break, since the block ends in a return.
    missingId: {
      id = R.id.addOwner;
      // findChildViewById is generic, so its result is assigned straight to FrameLayout. If a view
      // with this id exists but has an incompatible class, this assignment throws
      // ClassCastException instead of breaking out.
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
      // If addOwner and autoCompleteOwner are found but this lookup returns null, the break leaves
      // id at R.id.etAcIdentityNo. The remaining lookups, through wrapContent, are never
      // attempted.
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
      LinearLayout llFootnote = ViewBindings.findChildViewById(rootView, id);
      if (llFootnote == null) {
        break missingId;
      }

      id = R.id.ll_vat_id_add_owner;
      LinearLayout llVatIdAddOwner = ViewBindings.findChildViewById(rootView, id);
      if (llVatIdAddOwner == null) {
        break missingId;
      }

      id = R.id.ll_vat_id_oib_number;
      LinearLayout llVatIdOibNumber = ViewBindings.findChildViewById(rootView, id);
      if (llVatIdOibNumber == null) {
        break missingId;
      }

      id = R.id.radio_group_selling_option_add_owner;
      RadioGroup radioGroupSellingOptionAddOwner = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSellingOptionAddOwner == null) {
        break missingId;
      }

      id = R.id.rb_final_buyer_add_owner;
      // The radio buttons are searched from rootView, not from radioGroupSellingOptionAddOwner, so
      // bind does not check that they sit inside that group.
      AppCompatRadioButton rbFinalBuyerAddOwner = ViewBindings.findChildViewById(rootView, id);
      if (rbFinalBuyerAddOwner == null) {
        break missingId;
      }

      id = R.id.rb_taxpayer_add_owner;
      AppCompatRadioButton rbTaxpayerAddOwner = ViewBindings.findChildViewById(rootView, id);
      if (rbTaxpayerAddOwner == null) {
        break missingId;
      }

      id = R.id.spinner_country_code;
      CustomSpinnerWithTitle spinnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode == null) {
        break missingId;
      }

      id = R.id.spinner_country_code_oib;
      CustomSpinnerWithTitle spinnerCountryCodeOib = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCodeOib == null) {
        break missingId;
      }

      id = R.id.til_id_oib_number;
      TextInputLayout tilIdOibNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilIdOibNumber == null) {
        break missingId;
      }

      id = R.id.til_id_vat_add_owner;
      TextInputLayout tilIdVatAddOwner = ViewBindings.findChildViewById(rootView, id);
      if (tilIdVatAddOwner == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // Looked up as a plain View because ToolbarBinding.bind takes a View. The null check here
      // means ToolbarBinding.bind only ever receives a view that was found.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind leaves this method directly, so the missingId
      // message below is not built and the lookups after this one never run.
      ToolbarBinding toolbarHolderBinding = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tvWcVetOwnerName;
      TextInputLayout tvWcVetOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWcVetOwnerName == null) {
        break missingId;
      }

      id = R.id.tvWcVetOwnerSurname;
      TextInputLayout tvWcVetOwnerSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvWcVetOwnerSurname == null) {
        break missingId;
      }

      id = R.id.wcVetOIBNumber;
      TextInputEditText wcVetOIBNumber = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOIBNumber == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerAddress;
      TextInputEditText wcVetOwnerAddress = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerAddress == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerCity;
      TextInputEditText wcVetOwnerCity = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerCity == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerCommuneId;
      TextInputAutoCompleteTextView wcVetOwnerCommuneId = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerCommuneId == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerEMail;
      TextInputEditText wcVetOwnerEMail = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerEMail == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerGmid;
      TextInputAutoCompleteTextView wcVetOwnerGmid = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerGmid == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerName;
      TextInputEditText wcVetOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerName == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerNote;
      TextInputEditText wcVetOwnerNote = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerNote == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerPlaceId;
      TextInputAutoCompleteTextView wcVetOwnerPlaceId = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerPlaceId == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerPostCode;
      TextInputAutoCompleteTextView wcVetOwnerPostCode = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerPostCode == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerRegNo;
      TextInputEditText wcVetOwnerRegNo = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerRegNo == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerSurname;
      TextInputEditText wcVetOwnerSurname = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerSurname == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerTelNum1;
      TextInputEditText wcVetOwnerTelNum1 = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerTelNum1 == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerTelNum2;
      TextInputEditText wcVetOwnerTelNum2 = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerTelNum2 == null) {
        break missingId;
      }

      id = R.id.wcVetOwnerVATID;
      TextInputEditText wcVetOwnerVATID = ViewBindings.findChildViewById(rootView, id);
      if (wcVetOwnerVATID == null) {
        break missingId;
      }

      id = R.id.wrap_content;
      // The last of 34 lookups. A tree that has every other id but lacks wrap_content still fails,
      // after all 33 earlier lookups succeeded.
      TextInputLayout wrapContent = ViewBindings.findChildViewById(rootView, id);
      if (wrapContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to LinearLayout happens here, so a root
      // of the wrong type that does contain all ids fails with ClassCastException rather than with
      // the missing-view exception.
      return new ActivityAddOwnerBinding((LinearLayout) rootView, addOwner, autoCompleteOwner,
          etAcIdentityNo, gmidButton, gmidLayout, llFootnote, llVatIdAddOwner, llVatIdOibNumber,
          radioGroupSellingOptionAddOwner, rbFinalBuyerAddOwner, rbTaxpayerAddOwner,
          spinnerCountryCode, spinnerCountryCodeOib, tilIdOibNumber, tilIdVatAddOwner,
          toolbarHolderBinding, tvWcVetOwnerName, tvWcVetOwnerSurname, wcVetOIBNumber,
          wcVetOwnerAddress, wcVetOwnerCity, wcVetOwnerCommuneId, wcVetOwnerEMail, wcVetOwnerGmid,
          wcVetOwnerName, wcVetOwnerNote, wcVetOwnerPlaceId, wcVetOwnerPostCode, wcVetOwnerRegNo,
          wcVetOwnerSurname, wcVetOwnerTelNum1, wcVetOwnerTelNum2, wcVetOwnerVATID, wrapContent);
    }
    // id still holds the value set just before the failed lookup, so this names the missing view.
    // getResourceName gives package:type/entry, for example si.ralsaren.vet:id/addOwner. It throws
    // Resources.NotFoundException if id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId does not clash with the label of the same name, because Java
    // keeps labels and variables in separate namespaces. Throwing instead of returning null keeps
    // the NonNull return of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
