/*
 * Binds the row_list_caledar_event_rv layout, whose root is a ConstraintLayout and whose seven
 * children include a CardView, an ImageView and four TextViews. The inflate overloads inflate the
 * layout, attach it by hand when asked, and then call bind. bind looks the children up in a fixed
 * order and either returns a full binding or throws naming the first ID it could not find.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowListCaledarEventRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final ImageView ivTreatment;

  @NonNull
  public final TextView timeFrom;

  @NonNull
  public final TextView timeUntil;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRowTitle;

  private RowListCaledarEventRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewCycle, @NonNull LinearLayout itemContent,
      @NonNull ImageView ivTreatment, @NonNull TextView timeFrom, @NonNull TextView timeUntil,
      @NonNull TextView tvNote, @NonNull TextView tvRowTitle) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
    this.itemContent = itemContent;
    this.ivTreatment = ivTreatment;
    this.timeFrom = timeFrom;
    this.timeUntil = timeUntil;
    this.tvNote = tvNote;
    this.tvRowTitle = tvRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListCaledarEventRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListCaledarEventRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.row_list_caledar_event_rv must keep this exact spelling, since the resource name
    // and the class name are tied to the layout file name.
    View root = inflater.inflate(R.layout.row_list_caledar_event_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListCaledarEventRvBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out of this block with id left at that ID, which skips the return and
    // reaches the throw. For example, a layout without tv_note reports tv_note even if
    // tv_row_title is also absent, because lookups stop at the first miss.
    missingId: {
      id = R.id.card_view_cycle;
      CardView cardViewCycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCycle == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.iv_treatment;
      ImageView ivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      // These two IDs are camelCase while the others are snake_case; the R.id name has to match
      // the android:id in the layout exactly, or the lookup returns null and bind throws.
      id = R.id.timeFrom;
      TextView timeFrom = ViewBindings.findChildViewById(rootView, id);
      if (timeFrom == null) {
        break missingId;
      }

      id = R.id.timeUntil;
      TextView timeUntil = ViewBindings.findChildViewById(rootView, id);
      if (timeUntil == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_row_title;
      TextView tvRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTitle == null) {
        break missingId;
      }

      // The cast is the last check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all seven children were found.
      return new RowListCaledarEventRvBinding((ConstraintLayout) rootView, cardViewCycle,
          itemContent, ivTreatment, timeFrom, timeUntil, tvNote, tvRowTitle);
    }
    // getResourceName gives the full name of the missing ID for the message, and it throws
    // Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
