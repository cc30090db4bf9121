/*
 * Holds typed references to the views of the dialog_context_item layout: a LinearLayout root and
 * four numbered rows, each with a LinearLayout, an ImageView and a TextView. The inflate overloads
 * inflate the layout and pass the root to bind, which finds all twelve children by id and only
 * then calls the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first missing id, so a returned binding has every row fully populated.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DialogContextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve row fields follow one naming pattern per row (imageView, linearLayout, textView
   * with First to Fourth); rows are distinguished only by these ids, not by position in the
   * layout.
   */
  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewFourth;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutFourth;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final LinearLayout linearLayoutThird;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  /**
   * Parameters of the same type sit side by side in first, fourth, second, third order, so a
   * swapped argument still compiles and would bind, for example, imageViewSecond to the fourth
   * image; keep this order matching the field assignments and the call in bind.
   */
  private DialogContextItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFirst, @NonNull ImageView imageViewFourth,
      @NonNull ImageView imageViewSecond, @NonNull ImageView imageViewThird,
      @NonNull LinearLayout linearLayoutFirst, @NonNull LinearLayout linearLayoutFourth,
      @NonNull LinearLayout linearLayoutSecond, @NonNull LinearLayout linearLayoutThird,
      @NonNull TextView textViewFirst, @NonNull TextView textViewFourth,
      @NonNull TextView textViewSecond, @NonNull TextView textViewThird) {
    this.rootView = rootView;
    this.imageViewFirst = imageViewFirst;
    this.imageViewFourth = imageViewFourth;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutFourth = linearLayoutFourth;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.textViewFirst = textViewFirst;
    this.textViewFourth = textViewFourth;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; a true attachToParent adds the root
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_context_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContextItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go by view kind and then first, fourth, second, third, not by row; if
    // image_view_third and text_view_first are both missing, image_view_third is checked earlier
    // and is the one named in the exception.
    missingId: {
      id = R.id.image_view_first;
      // Each ImageView, LinearLayout and TextView result is cast to its declared type at
      // assignment, so a view of the wrong type under one of these ids throws ClassCastException
      // instead of the missing-view error.
      ImageView imageViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = R.id.image_view_fourth;
      ImageView imageViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFourth == null) {
        break missingId;
      }

      id = R.id.image_view_second;
      ImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = R.id.image_view_third;
      ImageView imageViewThird = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThird == null) {
        break missingId;
      }

      id = R.id.linear_layout_first;
      LinearLayout linearLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirst == null) {
        break missingId;
      }

      id = R.id.linear_layout_fourth;
      LinearLayout linearLayoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFourth == null) {
        break missingId;
      }

      id = R.id.linear_layout_second;
      LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSecond == null) {
        break missingId;
      }

      id = R.id.linear_layout_third;
      LinearLayout linearLayoutThird = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThird == null) {
        break missingId;
      }

      id = R.id.text_view_first;
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.text_view_fourth;
      TextView textViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (textViewFourth == null) {
        break missingId;
      }

      id = R.id.text_view_second;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = R.id.text_view_third;
      TextView textViewThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; the twelve arguments follow the same
      // first, fourth, second, third order as the constructor.
      return new DialogContextItemBinding((LinearLayout) rootView, imageViewFirst, imageViewFourth,
          imageViewSecond, imageViewThird, linearLayoutFirst, linearLayoutFourth, linearLayoutSecond,
          linearLayoutThird, textViewFirst, textViewFourth, textViewSecond, textViewThird);
    }
    // Resolves the id held by the failed step into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
