/*
 * Binds the views of the activity_warehouse_transfer layout to typed final fields. Each inflate
 * overload builds the tree and hands the root to bind. bind looks up thirteen required children by
 * id in declaration order, wraps the toolbar holder in a ToolbarBinding and calls the private
 * constructor. Any missing child makes bind throw an exception naming that view's resource, so a
 * returned binding never carries a null field.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import app.binding.ToolbarBinding;

public final class ActivityWarehouseTransferBinding implements ViewBinding {
  /**
   * The root must be a CoordinatorLayout, because bind casts to that type after all lookups
   * succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as InstantAutoComplete, so the view with this id in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final InstantAutoComplete autoCompleteIdentsWarehouseTransfer;

  @NonNull
  public final LinearLayout flWarehouseActivity;

  @NonNull
  public final ImageView ivSearchTransferIdent;

  @NonNull
  public final LinearLayout layoutIdents;

  @NonNull
  public final LinearLayout linearLayoutIdentSearch;

  @NonNull
  public final RelativeLayout relativeLayoutEmptyIdents;

  @NonNull
  public final RelativeLayout relativeLayoutOffline;

  @NonNull
  public final RecyclerView rvTransferItems;

  @NonNull
  public final RecyclerView rvVetDetails;

  @NonNull
  public final AppCompatButton sendTransferRequest;

  /**
   * Holds the binding that ToolbarBinding.bind built from the toolbar_holder view, not the raw
   * view.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final TextView tvEmptyIdentsList;

  @NonNull
  public final TextView tvOffline;

  /**
   * Only stores the arguments, because validation has already happened in bind.
   */
  private ActivityWarehouseTransferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InstantAutoComplete autoCompleteIdentsWarehouseTransfer,
      @NonNull LinearLayout flWarehouseActivity, @NonNull ImageView ivSearchTransferIdent,
      @NonNull LinearLayout layoutIdents, @NonNull LinearLayout linearLayoutIdentSearch,
      @NonNull RelativeLayout relativeLayoutEmptyIdents,
      @NonNull RelativeLayout relativeLayoutOffline, @NonNull RecyclerView rvTransferItems,
      @NonNull RecyclerView rvVetDetails, @NonNull AppCompatButton sendTransferRequest,
      @NonNull ToolbarBinding toolbarHolder, @NonNull TextView tvEmptyIdentsList,
      @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.autoCompleteIdentsWarehouseTransfer = autoCompleteIdentsWarehouseTransfer;
    this.flWarehouseActivity = flWarehouseActivity;
    this.ivSearchTransferIdent = ivSearchTransferIdent;
    this.layoutIdents = layoutIdents;
    this.linearLayoutIdentSearch = linearLayoutIdentSearch;
    this.relativeLayoutEmptyIdents = relativeLayoutEmptyIdents;
    this.relativeLayoutOffline = relativeLayoutOffline;
    this.rvTransferItems = rvTransferItems;
    this.rvVetDetails = rvVetDetails;
    this.sendTransferRequest = sendTransferRequest;
    this.toolbarHolder = toolbarHolder;
    this.tvEmptyIdentsList = tvEmptyIdentsList;
    this.tvOffline = tvOffline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root itself is returned. parent, when given, only supplies
    // layout params before the manual addView.
    View root = inflater.inflate(R.layout.activity_warehouse_transfer, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById checks only the views below rootView, so every id here must
   * belong to a descendant.
   */
  @NonNull
  public static ActivityWarehouseTransferBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // On a failed lookup, the break skips the return and falls through to the error code, with id
    // holding the id that was not found.
    missingId: {
      id = R.id.autoCompleteIdentsWarehouseTransfer;
      // findChildViewById returns a generic type, so a view of the wrong class under this id fails
      // with a ClassCastException at this assignment, not at the null check.
      InstantAutoComplete autoCompleteIdentsWarehouseTransfer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteIdentsWarehouseTransfer == null) {
        break missingId;
      }

      id = R.id.fl_warehouse_activity;
      LinearLayout flWarehouseActivity = ViewBindings.findChildViewById(rootView, id);
      if (flWarehouseActivity == null) {
        break missingId;
      }

      id = R.id.iv_search_transfer_ident;
      ImageView ivSearchTransferIdent = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTransferIdent == null) {
        break missingId;
      }

      id = R.id.layout_idents;
      LinearLayout layoutIdents = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdents == null) {
        break missingId;
      }

      id = R.id.linear_layout_ident_search;
      LinearLayout linearLayoutIdentSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIdentSearch == null) {
        break missingId;
      }

      id = R.id.relative_layout_empty_idents;
      RelativeLayout relativeLayoutEmptyIdents = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEmptyIdents == null) {
        break missingId;
      }

      id = R.id.relative_layout_offline;
      RelativeLayout relativeLayoutOffline = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOffline == null) {
        break missingId;
      }

      id = R.id.rv_transfer_items;
      RecyclerView rvTransferItems = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferItems == null) {
        break missingId;
      }

      id = R.id.rv_vet_details;
      RecyclerView rvVetDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvVetDetails == null) {
        break missingId;
      }

      id = R.id.send_transfer_request;
      AppCompatButton sendTransferRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendTransferRequest == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // Checked for null before ToolbarBinding.bind is called, so that call only ever gets a found
      // view.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding toolbarHolderBinding = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_empty_idents_list;
      TextView tvEmptyIdentsList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyIdentsList == null) {
        break missingId;
      }

      // Example: if only tv_offline is missing, all twelve earlier lookups pass, the break leaves
      // id as R.id.tv_offline, and the message names that view.
      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root cast is the last step that can
      // fail.
      return new ActivityWarehouseTransferBinding((CoordinatorLayout) rootView,
          autoCompleteIdentsWarehouseTransfer, flWarehouseActivity, ivSearchTransferIdent,
          layoutIdents, linearLayoutIdentSearch, relativeLayoutEmptyIdents, relativeLayoutOffline,
          rvTransferItems, rvVetDetails, sendTransferRequest, toolbarHolderBinding,
          tvEmptyIdentsList, tvOffline);
    }
    // Turns the int id into its full resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
