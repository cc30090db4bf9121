/*
 * Wraps the views of the calendar fragment layout in typed, non-null fields so callers can reach
 * them without repeated lookups. An instance comes either from inflate, which creates the layout
 * and hands its root to bind, or from bind called directly on an existing root. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. The toolbar include is exposed as its own nested binding rather than as
 * a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.kizitonwose.calendar.view.CalendarView;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal;

/**
 * View binding for the fragment_calendar layout.
 */
public final class CalendarFragmentBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and returned by getRoot; it is typed as
   * ConstraintLayout because bind casts the view it was given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextFabHorizontal actionAddApointment;

  @NonNull
  public final TextFabHorizontal actionAddGeneralEvent;

  @NonNull
  public final TextFabHorizontal actionDismissSearchForAddEvent;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout exFiveAppBarLayout;

  @NonNull
  public final ImageView exFiveNextMonthImage;

  @NonNull
  public final ImageView exFivePreviousMonthImage;

  @NonNull
  public final RelativeLayout formOpen;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final TextFabHorizontal multipleActionsAddEvent;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TextView selectedDateText;

  /**
   * Nested binding for the included toolbar, built from the view found under the toolbar_holder id
   * rather than holding that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before this constructor stores them.
   */
  private CalendarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextFabHorizontal actionAddApointment,
      @NonNull TextFabHorizontal actionAddGeneralEvent,
      @NonNull TextFabHorizontal actionDismissSearchForAddEvent,
      @NonNull CalendarView calendarView, @NonNull CoordinatorLayout coordinator,
      @NonNull AppBarLayout exFiveAppBarLayout, @NonNull ImageView exFiveNextMonthImage,
      @NonNull ImageView exFivePreviousMonthImage, @NonNull RelativeLayout formOpen,
      @NonNull TextView monthYearText, @NonNull TextFabHorizontal multipleActionsAddEvent,
      @NonNull RecyclerView rvEvents, @NonNull TextView selectedDateText,
      @NonNull ToolbarBinding toolbarHolder) {
    this.rootView = rootView;
    this.actionAddApointment = actionAddApointment;
    this.actionAddGeneralEvent = actionAddGeneralEvent;
    this.actionDismissSearchForAddEvent = actionDismissSearchForAddEvent;
    this.calendarView = calendarView;
    this.coordinator = coordinator;
    this.exFiveAppBarLayout = exFiveAppBarLayout;
    this.exFiveNextMonthImage = exFiveNextMonthImage;
    this.exFivePreviousMonthImage = exFivePreviousMonthImage;
    this.formOpen = formOpen;
    this.monthYearText = monthYearText;
    this.multipleActionsAddEvent = multipleActionsAddEvent;
    this.rvEvents = rvEvents;
    this.selectedDateText = selectedDateText;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the root still gets layout params from parent, then adds it to
   * parent only when attachToParent is true, which needs a non-null parent. The view is added
   * before bind runs, so if a child is missing the root stays attached when bind throws.
   */
  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    // Set before each search so that, when the block is left early, it holds the id of the view
    // that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below; the block itself can only finish by returning.
    missingId: {
      id = R.id.action_add_apointment;
      TextFabHorizontal actionAddApointment = ViewBindings.findChildViewById(rootView, R.id.action_add_apointment);
      if (actionAddApointment == null) {
        break missingId;
      }

      id = R.id.action_add_general_event;
      TextFabHorizontal actionAddGeneralEvent = ViewBindings.findChildViewById(rootView, R.id.action_add_general_event);
      if (actionAddGeneralEvent == null) {
        break missingId;
      }

      id = R.id.action_dismiss_search_for_add_event;
      TextFabHorizontal actionDismissSearchForAddEvent = ViewBindings.findChildViewById(rootView, R.id.action_dismiss_search_for_add_event);
      if (actionDismissSearchForAddEvent == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, R.id.calendar_view);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.exFiveAppBarLayout;
      AppBarLayout exFiveAppBarLayout = ViewBindings.findChildViewById(rootView, R.id.exFiveAppBarLayout);
      if (exFiveAppBarLayout == null) {
        break missingId;
      }

      id = R.id.exFiveNextMonthImage;
      ImageView exFiveNextMonthImage = ViewBindings.findChildViewById(rootView, R.id.exFiveNextMonthImage);
      if (exFiveNextMonthImage == null) {
        break missingId;
      }

      id = R.id.exFivePreviousMonthImage;
      ImageView exFivePreviousMonthImage = ViewBindings.findChildViewById(rootView, R.id.exFivePreviousMonthImage);
      if (exFivePreviousMonthImage == null) {
        break missingId;
      }

      id = R.id.formOpen;
      RelativeLayout formOpen = ViewBindings.findChildViewById(rootView, R.id.formOpen);
      if (formOpen == null) {
        break missingId;
      }

      id = R.id.monthYearText;
      TextView monthYearText = ViewBindings.findChildViewById(rootView, R.id.monthYearText);
      if (monthYearText == null) {
        break missingId;
      }

      id = R.id.multiple_actions_add_event;
      TextFabHorizontal multipleActionsAddEvent = ViewBindings.findChildViewById(rootView, R.id.multiple_actions_add_event);
      if (multipleActionsAddEvent == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, R.id.rvEvents);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.selectedDateText;
      TextView selectedDateText = ViewBindings.findChildViewById(rootView, R.id.selectedDateText);
      if (selectedDateText == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // The include is looked up as a plain View so its absence is reported under this id before
      // it is wrapped in its own binding on the next line.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, R.id.toolbar_holder);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      // The cast throws ClassCastException if bind is handed a root of another type; the arguments
      // must follow the constructor's parameter order.
      return new CalendarFragmentBinding((ConstraintLayout) rootView, actionAddApointment,
          actionAddGeneralEvent, actionDismissSearchForAddEvent, calendarView, coordinator,
          exFiveAppBarLayout, exFiveNextMonthImage, exFivePreviousMonthImage, formOpen,
          monthYearText, multipleActionsAddEvent, rvEvents, selectedDateText, binding_toolbarHolder);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example ending in id/rvEvents when the event list is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
