/*
 * Binds the activity_offline_request_manager layout, rooted at a RelativeLayout, to typed final
 * fields, two of which are nested bindings. The inflate methods inflate the layout and pass its
 * root to bind, which can also be called on a view that already exists. bind looks up the ids in a
 * fixed order. For progressbar_holder and toolbar_holder it finds the view and passes it to
 * ProgressbarBinding.bind or ToolbarTransparentBinding.bind, storing the returned binding rather
 * than the view. The first id that is not found stops bind with a NullPointerException naming it.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;

public final class ActivityOfflineRequestManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btSyncButton;

  @NonNull
  public final AppCompatCheckBox cbShowLog;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabSendRequestsByMail;

  @NonNull
  public final AppCompatImageView livestockListHeader;

  @NonNull
  public final LinearLayout offlineRequestsEmptyView;

  /**
   * Holds the object returned by ProgressbarBinding.bind for the progressbar_holder view, not the
   * view itself.
   */
  @NonNull
  public final ProgressbarBinding progressbarHolder;

  @NonNull
  public final RecyclerView recyclerviewRequests;

  /**
   * Holds the object returned by ToolbarTransparentBinding.bind for the toolbar_holder view, not
   * the view itself.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarHolder;

  @NonNull
  public final AppCompatTextView tvStatisticsSyncOffline;

  /**
   * Private, so only bind creates instances, once every lookup and both nested binds have
   * completed.
   */
  private ActivityOfflineRequestManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btSyncButton,
      @NonNull AppCompatCheckBox cbShowLog, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabSendRequestsByMail,
      @NonNull AppCompatImageView livestockListHeader,
      @NonNull LinearLayout offlineRequestsEmptyView,
      @NonNull ProgressbarBinding progressbarHolder, @NonNull RecyclerView recyclerviewRequests,
      @NonNull ToolbarTransparentBinding toolbarHolder,
      @NonNull AppCompatTextView tvStatisticsSyncOffline) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btSyncButton = btSyncButton;
    this.cbShowLog = cbShowLog;
    this.collapsingToolbar = collapsingToolbar;
    this.fabSendRequestsByMail = fabSendRequestsByMail;
    this.livestockListHeader = livestockListHeader;
    this.offlineRequestsEmptyView = offlineRequestsEmptyView;
    this.progressbarHolder = progressbarHolder;
    this.recyclerviewRequests = recyclerviewRequests;
    this.toolbarHolder = toolbarHolder;
    this.tvStatisticsSyncOffline = tvStatisticsSyncOffline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineRequestManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineRequestManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root is the inflated RelativeLayout itself; parent only shapes the
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_offline_request_manager, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineRequestManagerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // The ids are checked in this order, so the error names the first absent view, for example
    // app_bar_layout before toolbar_holder.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_sync_button;
      AppCompatButton btSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (btSyncButton == null) {
        break missingId;
      }

      id = R.id.cb_show_log;
      AppCompatCheckBox cbShowLog = ViewBindings.findChildViewById(rootView, id);
      if (cbShowLog == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab_send_requests_by_mail;
      FloatingActionButton fabSendRequestsByMail = ViewBindings.findChildViewById(rootView, id);
      if (fabSendRequestsByMail == null) {
        break missingId;
      }

      id = R.id.livestock_list_header;
      AppCompatImageView livestockListHeader = ViewBindings.findChildViewById(rootView, id);
      if (livestockListHeader == null) {
        break missingId;
      }

      id = R.id.offline_requests_empty_view;
      LinearLayout offlineRequestsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (offlineRequestsEmptyView == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by ProgressbarBinding.bind
      // leaves this method here and recyclerview_requests and the later ids are never checked.
      ProgressbarBinding binding_progressbarHolder = ProgressbarBinding.bind(progressbarHolder);

      id = R.id.recyclerview_requests;
      RecyclerView recyclerviewRequests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRequests == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // As with the progress bar, any exception thrown by this nested bind propagates at once, and
      // tv_statistics_sync_offline is never checked.
      ToolbarTransparentBinding binding_toolbarHolder = ToolbarTransparentBinding.bind(toolbarHolder);

      id = R.id.tv_statistics_sync_offline;
      AppCompatTextView tvStatisticsSyncOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsSyncOffline == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a RelativeLayout fails here
      // with ClassCastException rather than with the missing-view error.
      return new ActivityOfflineRequestManagerBinding((RelativeLayout) rootView, appBarLayout,
          btSyncButton, cbShowLog, collapsingToolbar, fabSendRequestsByMail, livestockListHeader,
          offlineRequestsEmptyView, binding_progressbarHolder, recyclerviewRequests,
          binding_toolbarHolder, tvStatisticsSyncOffline);
    }
    // Resolves the numeric id to "package:id/name", for example
    // "si.ralsaren.vet:id/toolbar_holder", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because every complete lookup returns from inside the block
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
