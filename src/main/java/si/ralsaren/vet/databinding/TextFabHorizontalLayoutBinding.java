/*
 * Gives typed access to the views of the text_fab_horizontal_layout resource: a LinearLayout root
 * holding a card, a floating action button and a title text view. Both inflate variants inflate
 * the layout detached, add it to the parent only when asked, and hand the root to bind. bind looks
 * up each required child by id in a fixed order and builds the instance, or throws
 * NullPointerException naming the first id it could not find.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;

public final class TextFabHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFabCard;

  @NonNull
  public final FloatingActionButton fabMainFab;

  @NonNull
  public final LinearLayout llTextFabMainLayout;

  @NonNull
  public final AppCompatTextView tvFabTitle;

  /**
   * Private, so instances come only from bind, after every looked-up field has been checked
   * non-null.
   */
  private TextFabHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvFabCard, @NonNull FloatingActionButton fabMainFab,
      @NonNull LinearLayout llTextFabMainLayout, @NonNull AppCompatTextView tvFabTitle) {
    this.rootView = rootView;
    this.cvFabCard = cvFabCard;
    this.fabMainFab = fabMainFab;
    this.llTextFabMainLayout = llTextFabMainLayout;
    this.tvFabTitle = tvFabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFabHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFabHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; the attach happens
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.text_fab_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFabHorizontalLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.cv_fab_card;
      CardView cvFabCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFabCard == null) {
        break missingId;
      }

      id = R.id.fab_main_fab;
      FloatingActionButton fabMainFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabMainFab == null) {
        break missingId;
      }

      // The main layout is the root itself, cast rather than looked up, so it can never be
      // reported missing; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llTextFabMainLayout = (LinearLayout) rootView;

      id = R.id.tv_fab_title;
      AppCompatTextView tvFabTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFabTitle == null) {
        break missingId;
      }

      return new TextFabHorizontalLayoutBinding((LinearLayout) rootView, cvFabCard, fabMainFab,
          llTextFabMainLayout, tvFabTitle);
    }
    // Reached only through a break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
