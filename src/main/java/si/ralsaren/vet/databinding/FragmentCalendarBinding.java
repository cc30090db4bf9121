/*
 * Wraps the views of the fragment_calendar layout, whose root is a ConstraintLayout, in typed
 * fields. The inflate overloads create the tree and pass its root to bind, which looks up fourteen
 * child views in a fixed order and builds the binding only if all of them exist. One child,
 * toolbar_holder, is an included layout, so bind also wraps it in its own ToolbarBinding, and
 * callers reach the toolbar through toolbarHolder. A missing view ends binding with a
 * NullPointerException that names its id.
 */
package si.ralsaren.vet.databinding;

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
import app.binding.ToolbarBinding;

/**
 * Viewbinding za fragment_calendar
 */
@SuppressWarnings("unused")
public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The action fields and multipleActionsAddEvent are TextFabHorizontal widgets from the app's
   * custom_widgets package. Field names keep the spelling of their ids, as in actionAddApointment
   * from action_add_apointment.
   */
  @NonNull
  public final TextFabHorizontal actionAddApointment;

  @NonNull
  public final TextFabHorizontal actionAddGeneralEvent;

  @NonNull
  public final TextFabHorizontal actionDismissSearchForAddEvent;

  /**
   * This is the CalendarView class from the com.kizitonwose.calendar library, not the Android
   * framework widget of the same name.
   */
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
   * Holds a nested binding, not a View: bind finds the included layout's root and wraps it, so
   * toolbar views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  /**
   * Private; bind is the only caller and passes references already checked for null, with the
   * toolbar passed as its binding.
   */
  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextFabHorizontal actionAddApointment,
      @NonNull TextFabHorizontal actionAddGeneralEvent,
      @NonNull TextFabHorizontal actionDismissSearchForAddEvent, @NonNull CalendarView calendarView,
      @NonNull CoordinatorLayout coordinator, @NonNull AppBarLayout exFiveAppBarLayout,
      @NonNull ImageView exFiveNextMonthImage, @NonNull ImageView exFivePreviousMonthImage,
      @NonNull RelativeLayout formOpen, @NonNull TextView monthYearText,
      @NonNull TextFabHorizontal multipleActionsAddEvent, @NonNull RecyclerView rvEvents,
      @NonNull TextView selectedDateText, @NonNull ToolbarBinding toolbarHolder) {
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
   * Shortcut with no parent: the result is detached, and its root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to build layout params. Attaching is left to addView below so that bind
    // gets the inflated ConstraintLayout itself. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block so the id of the failed lookup can be reported.
    int id;
    // Each break jumps past the return to the throw below. For example, if calendar_view is
    // absent, the three action buttons are found, id equals R.id.calendar_view at the break, and
    // coordinator and the lookups after it are not checked.
    missingId: {
      id = R.id.action_add_apointment;
      TextFabHorizontal actionAddApointment = ViewBindings.findChildViewById(rootView, id);
      if (actionAddApointment == null) {
        break missingId;
      }

      id = R.id.action_add_general_event;
      TextFabHorizontal actionAddGeneralEvent = ViewBindings.findChildViewById(rootView, id);
      if (actionAddGeneralEvent == null) {
        break missingId;
      }

      id = R.id.action_dismiss_search_for_add_event;
      TextFabHorizontal actionDismissSearchForAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (actionDismissSearchForAddEvent == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.exFiveAppBarLayout;
      AppBarLayout exFiveAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (exFiveAppBarLayout == null) {
        break missingId;
      }

      id = R.id.exFiveNextMonthImage;
      ImageView exFiveNextMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (exFiveNextMonthImage == null) {
        break missingId;
      }

      id = R.id.exFivePreviousMonthImage;
      ImageView exFivePreviousMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (exFivePreviousMonthImage == null) {
        break missingId;
      }

      id = R.id.formOpen;
      RelativeLayout formOpen = ViewBindings.findChildViewById(rootView, id);
      if (formOpen == null) {
        break missingId;
      }

      id = R.id.monthYearText;
      TextView monthYearText = ViewBindings.findChildViewById(rootView, id);
      if (monthYearText == null) {
        break missingId;
      }

      id = R.id.multiple_actions_add_event;
      TextFabHorizontal multipleActionsAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (multipleActionsAddEvent == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.selectedDateText;
      TextView selectedDateText = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateText == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // Looked up as a plain View. The null check covers only the include's root, and anything
      // ToolbarBinding.bind throws for its own contents is not caught here and passes straight to
      // the caller.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding toolbarHolderBinding = ToolbarBinding.bind(toolbarHolder);

      // The ConstraintLayout cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException only once all ids were found.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, actionAddApointment,
          actionAddGeneralEvent, actionDismissSearchForAddEvent, calendarView, coordinator,
          exFiveAppBarLayout, exFiveNextMonthImage, exFivePreviousMonthImage, formOpen,
          monthYearText, multipleActionsAddEvent, rvEvents, selectedDateText, toolbarHolderBinding);
    }
    // Converts the numeric id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
