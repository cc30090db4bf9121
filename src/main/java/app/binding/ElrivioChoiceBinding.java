/*
 * Collects typed references to the views of a small choice panel, resolving each by id once in
 * bind and keeping it in a final field for the life of the binding. A missing child or a root of
 * the wrong type aborts construction with an exception, so a partly filled instance is never
 * returned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * Binding for the elrivio choice layout, rooted at a FrameLayout. Only bind is offered, so
 * callers pass in a view inflated elsewhere.
 */
public final class ElrivioChoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView existsText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final AppCompatButton sendRepeatButton;

  /**
   * Private; only bind calls it, after every view has been found and cast.
   */
  private ElrivioChoiceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView existsText, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout chooseLayout, @NonNull AppCompatButton sendButton,
      @NonNull AppCompatButton sendRepeatButton) {
    this.rootView = rootView;
    this.existsText = existsText;
    this.progressBar = progressBar;
    this.chooseLayout = chooseLayout;
    this.sendButton = sendButton;
    this.sendRepeatButton = sendRepeatButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The first argument casts the root itself, so rootView must be the FrameLayout and not a parent
   * of it. The lookups then run in the listed order, and the first absent id is the one named in
   * the exception.
   */
  @NonNull
  public static ElrivioChoiceBinding bind(@NonNull View rootView) {
    return new ElrivioChoiceBinding((FrameLayout) rootView,
        (TextView) findViewByIdOrThrow(rootView, R.id.elrivio_exists),
        (ProgressBar) findViewByIdOrThrow(rootView, R.id.elrivio_progress),
        (LinearLayout) findViewByIdOrThrow(rootView, R.id.ll_choose_elrivio),
        (AppCompatButton) findViewByIdOrThrow(rootView, R.id.send_on_elrivio),
        (AppCompatButton) findViewByIdOrThrow(rootView, R.id.send_on_repetiton_elrivio));
  }

  private static View findViewByIdOrThrow(@NonNull View root, int id) {
    View v = ViewBindings.findChildViewById(root, id);
    if (v == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return v;
  }
}
