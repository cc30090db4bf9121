/*
 * Gives typed access to the views of the fragment_owner_gmid layout through fifteen public fields,
 * so callers do not repeat id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves the ids in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.TextInputAutoCompleteTextView;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind or from an inflate overload that calls it.
 */
public final class FragmentOwnerGmidBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; bind casts whatever view it receives to LinearLayout
   * before storing it here.
   */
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
   * Refers to the same object as rootView, because bind takes it from the root by a cast rather
   * than by a child lookup.
   */
  @NonNull
  public final LinearLayout gmidView;

  @NonNull
  public final LinearLayout llOwnerGmids;

  @NonNull
  public final AppCompatTextView titleListGmids;

  private FragmentOwnerGmidBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView acGmidFromTable, @NonNull CheckBox activeGmidStatus,
      @NonNull LinearLayout baseCardview, @NonNull ImageButton expandIc,
      @NonNull InstantAutoComplete gmidAdress, @NonNull EditText gmidCity,
      @NonNull TextInputAutoCompleteTextView gmidContact, @NonNull EditText gmidCustomer,
      @NonNull TextInputAutoCompleteTextView gmidNotifitation,
      @NonNull TextInputAutoCompleteTextView gmidPost, @NonNull Button gmidSearch,
      @NonNull InstantAutoComplete gmidSubject, @NonNull LinearLayout gmidView,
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
    this.gmidView = gmidView;
    this.llOwnerGmids = llOwnerGmids;
    this.titleListGmids = titleListGmids;
  }

  /**
   * Lets generic ViewBinding code reach the top-level view without knowing this concrete binding
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentOwnerGmidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced to add the root;
   * if false, parent may be null and only supplies layout params during inflation.
   */
  @NonNull
  public static FragmentOwnerGmidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent,
    // which is the view bind needs; any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_owner_gmid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all fourteen looked-up ids below it, or this method
   * throws.
   */
  @NonNull
  public static FragmentOwnerGmidBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any break from this labeled block skips the constructor and falls through to the exception
    // below; reaching the return means every lookup succeeded.
    missingId: {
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

      // No lookup is made here: findChildViewById searches only among the root's children, so the
      // root itself is reused for this field.
      LinearLayout gmidView = (LinearLayout) rootView;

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

      // Reached only when all fourteen lookups returned non-null, so every @NonNull argument the
      // constructor receives is actually set.
      return new FragmentOwnerGmidBinding((LinearLayout) rootView, acGmidFromTable,
          activeGmidStatus, baseCardview, expandIc, gmidAdress, gmidCity, gmidContact, gmidCustomer,
          gmidNotifitation, gmidPost, gmidSearch, gmidSubject, gmidView, llOwnerGmids,
          titleListGmids);
    }
    // For example, if expand_ic is absent, the first three lookups pass and id is left at
    // R.id.expand_ic. getResourceName then turns that id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
