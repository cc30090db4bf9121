/*
 * Binds the add_date_layout layout, whose RelativeLayout root holds a date field, calendar and
 * delete icons, an icon row and two titles. inflate builds the tree and calls bind. bind looks up
 * six children by id, reuses the root itself as llCustomDatetimeRootLayout, and throws a
 * NullPointerException naming the first missing id. The ids match those in
 * AddCalendarLayoutBinding, but each binding searches only under its own root, so they do not
 * clash.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class AddDateLayoutBinding implements ViewBinding {
  /**
   * The same object as llCustomDatetimeRootLayout, because bind stores the root in both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etDate;

  @NonNull
  public final AppCompatImageView imageViewCalendar;

  @NonNull
  public final AppCompatImageView imageViewDeleteCalendar;

  @NonNull
  public final LinearLayout linearLayoutCalendarIcons;

  /**
   * Holds the root view, not a child, so it and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llCustomDatetimeRootLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleSmall;

  /**
   * Only stores the arguments; bind has already checked every view.
   */
  private AddDateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etDate, @NonNull AppCompatImageView imageViewCalendar,
      @NonNull AppCompatImageView imageViewDeleteCalendar,
      @NonNull LinearLayout linearLayoutCalendarIcons,
      @NonNull RelativeLayout llCustomDatetimeRootLayout, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleSmall) {
    this.rootView = rootView;
    this.etDate = etDate;
    this.imageViewCalendar = imageViewCalendar;
    this.imageViewDeleteCalendar = imageViewDeleteCalendar;
    this.linearLayoutCalendarIcons = linearLayoutCalendarIcons;
    this.llCustomDatetimeRootLayout = llCustomDatetimeRootLayout;
    this.tvTitle = tvTitle;
    this.tvTitleSmall = tvTitleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.add_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDateLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // A failed lookup breaks out with id naming the missing view; only full success returns from
    // inside.
    missingId: {
      id = R.id.et_date;
      // Views of another class under this id fail with a ClassCastException at assignment, because
      // findChildViewById returns a generic type.
      AppCompatEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.imageView_calendar;
      AppCompatImageView imageViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalendar == null) {
        break missingId;
      }

      id = R.id.imageView_delete_calendar;
      AppCompatImageView imageViewDeleteCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteCalendar == null) {
        break missingId;
      }

      id = R.id.linear_layout_calendar_icons;
      LinearLayout linearLayoutCalendarIcons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCalendarIcons == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById searches only below rootView and would
      // never match the root. The root is cast and reused instead.
      RelativeLayout llCustomDatetimeRootLayout = (RelativeLayout) rootView;

      // id is set before each lookup so that a break reports the right view. The root step needs
      // no id because it cannot fail that way.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_small;
      AppCompatTextView tvTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a RelativeLayout for both
      // casts.
      return new AddDateLayoutBinding((RelativeLayout) rootView, etDate, imageViewCalendar,
          imageViewDeleteCalendar, linearLayoutCalendarIcons, llCustomDatetimeRootLayout, tvTitle,
          tvTitleSmall);
    }
    // Example: if only tv_title_small is missing, id holds R.id.tv_title_small here, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
