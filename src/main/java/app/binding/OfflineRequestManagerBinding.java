/*
 * Resolves the views of the activity_offline_request_manager layout into final fields. These are
 * an app bar with a collapsing toolbar, a request list, four buttons, a log checkbox, a floating
 * button, a header image, an empty-state view, a text view, and two included layouts exposed as
 * nested bindings. Both inflate overloads inflate that layout, optionally add it to a parent, and
 * then call bind. bind looks each view up by id and throws, naming the first one missing.
 * Otherwise it builds the binding through the private constructor, with the root cast to
 * RelativeLayout.
 */
package app.binding;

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

public final class OfflineRequestManagerBinding implements ViewBinding {
  /**
   * The view passed to bind, after its cast; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton syncButton;

  @NonNull
  public final AppCompatCheckBox showLogCheckBox;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton sendRequestsByMailButton;

  @NonNull
  public final AppCompatImageView livestockListHeader;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * A nested binding built from the view with id progressbar_holder, not the raw view.
   */
  @NonNull
  public final ProgressBarBinding progressBarHolder;

  @NonNull
  public final RecyclerView requestsRecyclerView;

  /**
   * A nested binding for the view with id toolbar_holder. ToolbarHolderBinding.bind requires that
   * view to be a Toolbar itself.
   */
  @NonNull
  public final ToolbarHolderBinding toolbarHolder;

  @NonNull
  public final AppCompatTextView statisticsSyncOfflineText;

  @NonNull
  public final AppCompatButton btDeleteAll;

  @NonNull
  public final AppCompatButton btPrintLogs;

  @NonNull
  public final AppCompatButton btUpdateInvoices;

  /**
   * Private, so inflate and bind are the only ways to build an instance. The three trailing
   * AppCompatButton parameters sit together, so misordered arguments in bind would still compile
   * and bind each button to the wrong field.
   */
  private OfflineRequestManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton syncButton,
      @NonNull AppCompatCheckBox showLogCheckBox, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton sendRequestsByMailButton,
      @NonNull AppCompatImageView livestockListHeader, @NonNull LinearLayout emptyView,
      @NonNull ProgressBarBinding progressBarHolder, @NonNull RecyclerView requestsRecyclerView,
      @NonNull ToolbarHolderBinding toolbarHolder,
      @NonNull AppCompatTextView statisticsSyncOfflineText, @NonNull AppCompatButton btDeleteAll,
      @NonNull AppCompatButton btPrintLogs, @NonNull AppCompatButton btUpdateInvoices) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.syncButton = syncButton;
    this.showLogCheckBox = showLogCheckBox;
    this.collapsingToolbar = collapsingToolbar;
    this.sendRequestsByMailButton = sendRequestsByMailButton;
    this.livestockListHeader = livestockListHeader;
    this.emptyView = emptyView;
    this.progressBarHolder = progressBarHolder;
    this.requestsRecyclerView = requestsRecyclerView;
    this.toolbarHolder = toolbarHolder;
    this.statisticsSyncOfflineText = statisticsSyncOfflineText;
    this.btDeleteAll = btDeleteAll;
    this.btPrintLogs = btPrintLogs;
    this.btUpdateInvoices = btUpdateInvoices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static OfflineRequestManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  @NonNull
  public static OfflineRequestManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root rather than the parent.
    // The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_offline_request_manager, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation, so bind still receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout, and every id below appears among its descendants.
   * A missing id gives a NullPointerException naming it; a view of the wrong class gives a
   * ClassCastException at its assignment.
   */
  @NonNull
  public static OfflineRequestManagerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in name order up to tv_statistics_sync_offline, then the three bt_
      // buttons. When several views are absent, the first one in this order is reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_sync_button;
      AppCompatButton syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.cb_show_log;
      AppCompatCheckBox showLogCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showLogCheckBox == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab_send_requests_by_mail;
      FloatingActionButton sendRequestsByMailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestsByMailButton == null) {
        break missingId;
      }

      id = R.id.livestock_list_header;
      AppCompatImageView livestockListHeader = ViewBindings.findChildViewById(rootView, id);
      if (livestockListHeader == null) {
        break missingId;
      }

      id = R.id.offline_requests_empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      // The included layout is found as a plain View and then bound by its own binding class.
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      // Runs before the remaining lookups. An exception from the nested bind propagates unchanged
      // and does not produce the missing-id message below.
      ProgressBarBinding progressBarHolder = ProgressBarBinding.bind(progressbarHolder);

      id = R.id.recyclerview_requests;
      RecyclerView requestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (requestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Throws ClassCastException if the toolbar_holder view is not a Toolbar.
      ToolbarHolderBinding binding_toolbarHolder = ToolbarHolderBinding.bind(toolbarHolder);

      id = R.id.tv_statistics_sync_offline;
      AppCompatTextView statisticsSyncOfflineText = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSyncOfflineText == null) {
        break missingId;
      }

      id = R.id.bt_delete_all;
      AppCompatButton btDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteAll == null) {
        break missingId;
      }

      id = R.id.bt_print_logs;
      AppCompatButton btPrintLogs = ViewBindings.findChildViewById(rootView, id);
      if (btPrintLogs == null) {
        break missingId;
      }

      id = R.id.bt_update_invoices;
      AppCompatButton btUpdateInvoices = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateInvoices == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. binding_toolbarHolder fills the
      // toolbarHolder field.
      return new OfflineRequestManagerBinding((RelativeLayout) rootView, appBarLayout, syncButton,
          showLogCheckBox, collapsingToolbar, sendRequestsByMailButton, livestockListHeader,
          emptyView, progressBarHolder, requestsRecyclerView, binding_toolbarHolder,
          statisticsSyncOfflineText, btDeleteAll, btPrintLogs, btUpdateInvoices);
    }
    // id still holds the failing lookup and is turned into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
