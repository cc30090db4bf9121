/*
 * Collects the consolidated-data screen's views, under a LinearLayout root, into one object with
 * typed, non-null fields for the list, sum row, progress bar, toolbar and texts. Both inflate
 * overloads end in bind, and bind can also be called on a tree that is already inflated. bind
 * looks up each required ID in a fixed order and either returns a complete binding or throws.
 * Every field is final and set once in the private constructor.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import app.binding.ToolbarBinding;

public final class FragmentConsolidatedDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventContinue;

  @NonNull
  public final LinearLayout linearLayoutMainConsolidated;

  @NonNull
  public final RecyclerView listViewAnimalData;

  @NonNull
  public final LinearLayout llSum;

  @NonNull
  public final ProgressBar progressBarConsolidatedData;

  @NonNull
  public final RelativeLayout relativeLayoutConsolidatedData;

  /**
   * Holds the toolbar's own binding, made by ToolbarBinding.bind from the holder view, rather than
   * the holder view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final TextView tvCurrencyLabel;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumLabel;

  private FragmentConsolidatedDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventContinue, @NonNull LinearLayout linearLayoutMainConsolidated,
      @NonNull RecyclerView listViewAnimalData, @NonNull LinearLayout llSum,
      @NonNull ProgressBar progressBarConsolidatedData,
      @NonNull RelativeLayout relativeLayoutConsolidatedData,
      @NonNull ToolbarBinding toolbarHolder, @NonNull TextView tvCurrencyLabel,
      @NonNull TextView tvEmptyList, @NonNull TextView tvSum, @NonNull TextView tvSumLabel) {
    this.rootView = rootView;
    this.eventContinue = eventContinue;
    this.linearLayoutMainConsolidated = linearLayoutMainConsolidated;
    this.listViewAnimalData = listViewAnimalData;
    this.llSum = llSum;
    this.progressBarConsolidatedData = progressBarConsolidatedData;
    this.relativeLayoutConsolidatedData = relativeLayoutConsolidatedData;
    this.toolbarHolder = toolbarHolder;
    this.tvCurrencyLabel = tvCurrencyLabel;
    this.tvEmptyList = tvEmptyList;
    this.tvSum = tvSum;
    this.tvSumLabel = tvSumLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsolidatedDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsolidatedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attaching is asked for. The parent still supplies the
    // root's layout parameters. Attaching by hand afterwards means bind always gets the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_consolidated_data, parent, false);
    // A true flag with a null parent fails here in addView, so a caller that asks to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsolidatedDataBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the single error path below. id is assigned before each
    // lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.event_continue;
      LinearLayout eventContinue = ViewBindings.findChildViewById(rootView, id);
      if (eventContinue == null) {
        break missingId;
      }

      // The root itself fills this field, so no ID is checked here. The cast throws
      // ClassCastException if bind is given a view that is not a LinearLayout.
      LinearLayout linearLayoutMainConsolidated = (LinearLayout) rootView;

      id = R.id.listViewAnimalData;
      RecyclerView listViewAnimalData = ViewBindings.findChildViewById(rootView, id);
      if (listViewAnimalData == null) {
        break missingId;
      }

      id = R.id.ll_sum;
      LinearLayout llSum = ViewBindings.findChildViewById(rootView, id);
      if (llSum == null) {
        break missingId;
      }

      id = R.id.progress_bar_consolidated_data;
      ProgressBar progressBarConsolidatedData = ViewBindings.findChildViewById(rootView, id);
      if (progressBarConsolidatedData == null) {
        break missingId;
      }

      id = R.id.relative_layout_consolidated_data;
      RelativeLayout relativeLayoutConsolidatedData = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutConsolidatedData == null) {
        break missingId;
      }

      // Only the holder's presence is checked here. The view is then passed to
      // ToolbarBinding.bind.
      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_currency_label;
      TextView tvCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyLabel == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_sum_label;
      TextView tvSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSumLabel == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The root is cast again, and the same
      // object is stored both as rootView and as linearLayoutMainConsolidated.
      return new FragmentConsolidatedDataBinding((LinearLayout) rootView, eventContinue,
          linearLayoutMainConsolidated, listViewAnimalData, llSum, progressBarConsolidatedData,
          relativeLayoutConsolidatedData, binding_toolbarHolder, tvCurrencyLabel, tvEmptyList, tvSum,
          tvSumLabel);
    }
    // Turns the int ID into a full resource name, for example si.ralsaren.vet:id/tv_sum, so the
    // message names the view. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
