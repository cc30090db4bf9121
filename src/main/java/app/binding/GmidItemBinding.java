/*
 * Gives typed, final references to the views of a layout with a LinearLayout root. That layout
 * holds a RecyclerView, a CheckBox, an ImageButton, a Button, two EditTexts, several auto-complete
 * fields, further LinearLayouts and an AppCompatTextView. Only bind is offered, so the caller must
 * already have inflated the layout and pass its root in. bind checks fourteen child IDs in a fixed
 * order, stops at the first absent one with an exception naming it, and otherwise builds the
 * object through the private constructor. The field llGmid is not looked up but is the root
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.TextInputAutoCompleteTextView;

public final class GmidItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView acGmidFromTable;

  @NonNull
  public final CheckBox activeGmidStatus;

  @NonNull
  public final LinearLayout baseCardview;

  @NonNull
  public final ImageButton expandIc;

  @NonNull
  public final InstantAutoComplete gmidAdress;

  @NonNull
  public final EditText gmidCity;

  @NonNull
  public final TextInputAutoCompleteTextView gmidContact;

  @NonNull
  public final EditText gmidCustomer;

  @NonNull
  public final TextInputAutoCompleteTextView gmidNotifitation;

  @NonNull
  public final TextInputAutoCompleteTextView gmidPost;

  @NonNull
  public final Button gmidSearch;

  @NonNull
  public final InstantAutoComplete gmidSubject;

  /**
   * Same object that getRoot returns, since bind fills it with the cast root view.
   */
  @NonNull
  public final LinearLayout llGmid;

  @NonNull
  public final LinearLayout llOwnerGmids;

  @NonNull
  public final AppCompatTextView titleListGmids;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GmidItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView acGmidFromTable,
      @NonNull CheckBox activeGmidStatus, @NonNull LinearLayout baseCardview,
      @NonNull ImageButton expandIc, @NonNull InstantAutoComplete gmidAdress,
      @NonNull EditText gmidCity, @NonNull TextInputAutoCompleteTextView gmidContact,
      @NonNull EditText gmidCustomer, @NonNull TextInputAutoCompleteTextView gmidNotifitation,
      @NonNull TextInputAutoCompleteTextView gmidPost, @NonNull Button gmidSearch,
      @NonNull InstantAutoComplete gmidSubject, @NonNull LinearLayout llGmid,
      @NonNull LinearLayout llOwnerGmids, @NonNull AppCompatTextView titleListGmids) {
    this.rootView = rootView;
    this.acGmidFromTable = acGmidFromTable;
    this.activeGmidStatus = activeGmidStatus;
    this.baseCardview = baseCardview;
    this.expandIc = expandIc;
    this.gmidAdress = gmidAdress;
    this.gmidCity = gmidCity;
    this.gmidContact = gmidContact;
    this.gmidCustomer = gmidCustomer;
    this.gmidNotifitation = gmidNotifitation;
    this.gmidPost = gmidPost;
    this.gmidSearch = gmidSearch;
    this.gmidSubject = gmidSubject;
    this.llGmid = llGmid;
    this.llOwnerGmids = llOwnerGmids;
    this.titleListGmids = titleListGmids;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmidItemBinding bind(@NonNull View rootView) {
    // Each findChildViewById result is assigned to a typed local. A view at the right ID but of
    // another class therefore throws ClassCastException rather than counting as absent.
    int id;
    missingId: {
      // id is updated before every lookup; on a break it still holds the ID that failed, which the
      // code after the block turns into a resource name.
      id = R.id.acGmidFromTable;
      RecyclerView acGmidFromTable = ViewBindings.findChildViewById(rootView, id);
      if (acGmidFromTable == null) {
        break missingId;
      }

      id = R.id.activeGmidStatus;
      CheckBox activeGmidStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeGmidStatus == null) {
        break missingId;
      }

      id = R.id.base_cardview;
      LinearLayout baseCardview = ViewBindings.findChildViewById(rootView, id);
      if (baseCardview == null) {
        break missingId;
      }

      id = R.id.expand_ic;
      ImageButton expandIc = ViewBindings.findChildViewById(rootView, id);
      if (expandIc == null) {
        break missingId;
      }

      id = R.id.gmidAdress;
      InstantAutoComplete gmidAdress = ViewBindings.findChildViewById(rootView, id);
      if (gmidAdress == null) {
        break missingId;
      }

      id = R.id.gmidCity;
      EditText gmidCity = ViewBindings.findChildViewById(rootView, id);
      if (gmidCity == null) {
        break missingId;
      }

      id = R.id.gmidContact;
      TextInputAutoCompleteTextView gmidContact = ViewBindings.findChildViewById(rootView, id);
      if (gmidContact == null) {
        break missingId;
      }

      id = R.id.gmidCustomer;
      EditText gmidCustomer = ViewBindings.findChildViewById(rootView, id);
      if (gmidCustomer == null) {
        break missingId;
      }

      id = R.id.gmidNotifitation;
      TextInputAutoCompleteTextView gmidNotifitation = ViewBindings.findChildViewById(rootView, id);
      if (gmidNotifitation == null) {
        break missingId;
      }

      id = R.id.gmidPost;
      TextInputAutoCompleteTextView gmidPost = ViewBindings.findChildViewById(rootView, id);
      if (gmidPost == null) {
        break missingId;
      }

      id = R.id.gmid_search;
      Button gmidSearch = ViewBindings.findChildViewById(rootView, id);
      if (gmidSearch == null) {
        break missingId;
      }

      id = R.id.gmidSubject;
      InstantAutoComplete gmidSubject = ViewBindings.findChildViewById(rootView, id);
      if (gmidSubject == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be absent and needs no check; it
      // refers to the same object as rootView.
      LinearLayout llGmid = (LinearLayout) rootView;

      id = R.id.ll_owner_gmids;
      LinearLayout llOwnerGmids = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerGmids == null) {
        break missingId;
      }

      id = R.id.title_list_gmids;
      AppCompatTextView titleListGmids = ViewBindings.findChildViewById(rootView, id);
      if (titleListGmids == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field, so rootView and llGmid end up
      // referring to the same LinearLayout.
      return new GmidItemBinding((LinearLayout) rootView, acGmidFromTable, activeGmidStatus,
          baseCardview, expandIc, gmidAdress, gmidCity, gmidContact, gmidCustomer, gmidNotifitation,
          gmidPost, gmidSearch, gmidSubject, llGmid, llOwnerGmids, titleListGmids);
    }
    // Reached only by a break. With several IDs absent, only the first in the order above,
    // starting with acGmidFromTable, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
