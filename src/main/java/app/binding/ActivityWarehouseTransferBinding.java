/*
 * Binds the activity_warehouse_transfer layout, whose root is a CoordinatorLayout, to typed fields
 * for its search, list, button and status views and for an included toolbar. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each child by ID, wraps the toolbar
 * holder in its own ToolbarBinding, and builds the instance through the private constructor. If a
 * child cannot be found, bind throws a NullPointerException naming that ID.
 */
package app.binding;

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

public final class ActivityWarehouseTransferBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the app's InstantAutoComplete and bound from autoCompleteIdentsWarehouseTransfer. The
   * layout must declare that class, or a subclass of it, at this ID, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final InstantAutoComplete autoCompleteIdents;

  /**
   * Bound from fl_warehouse_activity but typed as LinearLayout. A view of another class at that ID
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout warehouseActivityLayout;

  /**
   * Bound from iv_search_transfer_ident; the field name does not follow the ID.
   */
  @NonNull
  public final ImageView searchIcon;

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
   * Holds a nested binding rather than a view. bind passes the view found at toolbar_holder to
   * ToolbarBinding.bind and stores the result.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final TextView tvEmptyIdentsList;

  @NonNull
  public final TextView tvOffline;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityWarehouseTransferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InstantAutoComplete autoCompleteIdents,
      @NonNull LinearLayout warehouseActivityLayout, @NonNull ImageView searchIcon,
      @NonNull LinearLayout layoutIdents, @NonNull LinearLayout linearLayoutIdentSearch,
      @NonNull RelativeLayout relativeLayoutEmptyIdents,
      @NonNull RelativeLayout relativeLayoutOffline, @NonNull RecyclerView rvTransferItems,
      @NonNull RecyclerView rvVetDetails, @NonNull AppCompatButton sendTransferRequest,
      @NonNull ToolbarBinding toolbarHolder, @NonNull TextView tvEmptyIdentsList,
      @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.autoCompleteIdents = autoCompleteIdents;
    this.warehouseActivityLayout = warehouseActivityLayout;
    this.searchIcon = searchIcon;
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
    // With a null parent, the root gets no parent-derived layout params, and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warehouse_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseTransferBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup, so a break leaves it on the failing ID. For example, if
    // rv_vet_details is absent, eight lookups succeed first, id stays R.id.rv_vet_details, and
    // send_transfer_request, toolbar_holder and the views after them are never searched.
    missingId: {
      id = R.id.autoCompleteIdentsWarehouseTransfer;
      InstantAutoComplete autoCompleteIdents = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteIdents == null) {
        break missingId;
      }

      id = R.id.fl_warehouse_activity;
      LinearLayout warehouseActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (warehouseActivityLayout == null) {
        break missingId;
      }

      id = R.id.iv_search_transfer_ident;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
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
      // Read as a plain View because only its presence is checked here; ToolbarBinding.bind
      // handles the view below.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Runs before tv_empty_idents_list and tv_offline are looked up, so an exception from
      // ToolbarBinding.bind surfaces ahead of a missing-ID error for either of those.
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_empty_idents_list;
      TextView tvEmptyIdentsList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyIdentsList == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all thirteen children are found, so a root of
      // another class fails here with a ClassCastException.
      return new ActivityWarehouseTransferBinding((CoordinatorLayout) rootView, autoCompleteIdents,
          warehouseActivityLayout, searchIcon, layoutIdents, linearLayoutIdentSearch,
          relativeLayoutEmptyIdents, relativeLayoutOffline, rvTransferItems, rvVetDetails,
          sendTransferRequest, binding_toolbarHolder, tvEmptyIdentsList, tvOffline);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and both inflate
    // overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
