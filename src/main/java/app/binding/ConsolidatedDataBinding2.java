/*
 * Binds a consolidated data screen whose LinearLayout root holds a list, a sum row with label,
 * currency and value texts, a progress bar, a RelativeLayout, a nested toolbar and an empty-list
 * text. Only bind is offered, so the view must already be inflated. bind walks ten ids in a fixed
 * order and stops at the first that finds no view. It then throws a NullPointerException carrying
 * that id's resource name. On success every field is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class ConsolidatedDataBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the event_continue id, so the layout must give its content LinearLayout that id for
   * this lookup to succeed.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Refers to the same object as rootView; bind stores the root under this name as well.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView animalList;

  @NonNull
  public final LinearLayout sumLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout consolidatedDataLayout;

  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView sumLabel;

  private ConsolidatedDataBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView animalList,
      @NonNull LinearLayout sumLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout consolidatedDataLayout, @NonNull ToolbarBinding toolbarHolder,
      @NonNull TextView currencyLabel, @NonNull TextView emptyListText, @NonNull TextView sumText,
      @NonNull TextView sumLabel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.animalList = animalList;
    this.sumLayout = sumLayout;
    this.progressBar = progressBar;
    this.consolidatedDataLayout = consolidatedDataLayout;
    this.toolbarHolder = toolbarHolder;
    this.currencyLabel = currencyLabel;
    this.emptyListText = emptyListText;
    this.sumText = sumText;
    this.sumLabel = sumLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsolidatedDataBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.event_continue;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The root is cast here, after the first lookup. A root that is not a LinearLayout therefore
      // throws ClassCastException only once event_continue has been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.listViewAnimalData;
      RecyclerView animalList = ViewBindings.findChildViewById(rootView, id);
      if (animalList == null) {
        break missingId;
      }

      id = R.id.ll_sum;
      LinearLayout sumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_consolidated_data;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_layout_consolidated_data;
      RelativeLayout consolidatedDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedDataLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs in place, between the toolbar and currency-label lookups.
      // Anything it throws comes before the remaining text views are checked.
      ToolbarBinding toolbarHolderBinding = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_currency_label;
      TextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView sumText = ViewBindings.findChildViewById(rootView, id);
      if (sumText == null) {
        break missingId;
      }

      id = R.id.tv_sum_label;
      TextView sumLabel = ViewBindings.findChildViewById(rootView, id);
      if (sumLabel == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Both casts act on the same object, so
      // rootView and rootLayout always refer to it.
      return new ConsolidatedDataBinding2((LinearLayout) rootView, contentLayout, rootView_,
          animalList, sumLayout, progressBar, consolidatedDataLayout, toolbarHolderBinding,
          currencyLabel, emptyListText, sumText, sumLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
