/*
 * Wraps an already inflated form layout so callers reach its fifteen views as final fields: four
 * text inputs, two input layouts, five titled spinners, a date widget, two radio buttons and their
 * radio group. Instances come only from bind, which looks each view up by id among the root's
 * descendants. If a view is absent, bind stops at that view and throws, naming its id. Otherwise
 * bind passes every view to the private constructor and casts the root. No inflate method exists
 * here, so the caller must inflate or obtain the root view itself.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

/**
 * Holds the elrivio form views, all of them required. The root must be a ScrollView.
 */
public final class ElrivioFormBinding2 implements ViewBinding {
  /**
   * Holds the view bind received, after its cast; it is assigned once and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText abortusInMonthText;

  @NonNull
  public final CustomSpinnerWithTitle calvGenderSpinner;

  @NonNull
  public final CustomSpinnerWithTitle calvesDestinySpinner;

  @NonNull
  public final CustomSpinnerWithTitle calvingCourseSpinner;

  @NonNull
  public final CustomSpinnerWithTitle fertDisturbSpinner;

  @NonNull
  public final CustomSpinnerWithTitle insemRutTypeSpinner;

  @NonNull
  public final DateWithIcons lastCalvingDate;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioButton radioWeek;

  @NonNull
  public final TextInputEditText elrivioTimeDaysOrWeeksText;

  @NonNull
  public final TextInputEditText elrivioTimeInHoursText;

  @NonNull
  public final TextInputLayout elrivioTimeHoursLayout;

  @NonNull
  public final RadioGroup elrivioTimeGroup;

  @NonNull
  public final TextInputEditText numberCalvesText;

  @NonNull
  public final TextInputLayout numberCalvesLayout;

  /**
   * Private, so bind is the only way to build an instance. The parameter order matches neither the
   * field order nor the lookup order in bind. When adding a view, put it at the same position in
   * this list and in the new call, or views of the same type could be swapped without a compile
   * error.
   */
  private ElrivioFormBinding2(@NonNull ScrollView rootView,
      @NonNull TextInputEditText abortusInMonthText,
      @NonNull CustomSpinnerWithTitle calvGenderSpinner,
      @NonNull CustomSpinnerWithTitle calvesDestinySpinner,
      @NonNull CustomSpinnerWithTitle calvingCourseSpinner,
      @NonNull CustomSpinnerWithTitle fertDisturbSpinner,
      @NonNull CustomSpinnerWithTitle insemRutTypeSpinner,
      @NonNull DateWithIcons lastCalvingDate, @NonNull RadioButton radioDay,
      @NonNull RadioButton radioWeek, @NonNull TextInputEditText elrivioTimeDaysOrWeeksText,
      @NonNull TextInputEditText elrivioTimeInHoursText,
      @NonNull TextInputLayout elrivioTimeHoursLayout, @NonNull RadioGroup elrivioTimeGroup,
      @NonNull TextInputEditText numberCalvesText, @NonNull TextInputLayout numberCalvesLayout) {
    this.rootView = rootView;
    this.abortusInMonthText = abortusInMonthText;
    this.calvGenderSpinner = calvGenderSpinner;
    this.calvesDestinySpinner = calvesDestinySpinner;
    this.calvingCourseSpinner = calvingCourseSpinner;
    this.fertDisturbSpinner = fertDisturbSpinner;
    this.insemRutTypeSpinner = insemRutTypeSpinner;
    this.lastCalvingDate = lastCalvingDate;
    this.radioDay = radioDay;
    this.radioWeek = radioWeek;
    this.elrivioTimeDaysOrWeeksText = elrivioTimeDaysOrWeeksText;
    this.elrivioTimeInHoursText = elrivioTimeInHoursText;
    this.elrivioTimeHoursLayout = elrivioTimeHoursLayout;
    this.elrivioTimeGroup = elrivioTimeGroup;
    this.numberCalvesText = numberCalvesText;
    this.numberCalvesLayout = numberCalvesLayout;
  }

  /**
   * Returns the root as a ScrollView, a narrower type than the View the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the root of the form layout, and every id below appears among its
   * descendants. A missing id gives a NullPointerException naming that id. A view whose id matches
   * but whose class differs gives a ClassCastException at its assignment. A root that is not a
   * ScrollView fails only at the final cast, after every lookup has passed.
   */
  @NonNull
  public static ElrivioFormBinding2 bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block and skips the return, so control reaches
    // the throw below with id holding the id that was just tried.
    missingId: {
      // Lookups run in id-name order, not field order. If both radio_day and spinner_calv_gender
      // are absent, radio_day is reported because it is checked first.
      id = R.id.et_abortus_in_month;
      // findChildViewById returns a generic type, so the cast to the declared local type happens
      // at this assignment.
      TextInputEditText abortusInMonthText = ViewBindings.findChildViewById(rootView, id);
      if (abortusInMonthText == null) {
        break missingId;
      }

      id = R.id.et_elrivio_time_in_days_or_weeks;
      TextInputEditText elrivioTimeDaysOrWeeksText = ViewBindings.findChildViewById(rootView, id);
      if (elrivioTimeDaysOrWeeksText == null) {
        break missingId;
      }

      id = R.id.et_elrivio_time_in_hours;
      TextInputEditText elrivioTimeInHoursText = ViewBindings.findChildViewById(rootView, id);
      if (elrivioTimeInHoursText == null) {
        break missingId;
      }

      id = R.id.et_number_calves;
      TextInputEditText numberCalvesText = ViewBindings.findChildViewById(rootView, id);
      if (numberCalvesText == null) {
        break missingId;
      }

      id = R.id.last_calving_date_layout;
      DateWithIcons lastCalvingDate = ViewBindings.findChildViewById(rootView, id);
      if (lastCalvingDate == null) {
        break missingId;
      }

      id = R.id.radio_day;
      RadioButton radioDay = ViewBindings.findChildViewById(rootView, id);
      if (radioDay == null) {
        break missingId;
      }

      id = R.id.radio_week;
      RadioButton radioWeek = ViewBindings.findChildViewById(rootView, id);
      if (radioWeek == null) {
        break missingId;
      }

      // The radio group is looked up separately from its two buttons, and each of the three ids
      // must be present on its own.
      id = R.id.rg_elrivio_time_in_days_or_weeks;
      RadioGroup elrivioTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (elrivioTimeGroup == null) {
        break missingId;
      }

      id = R.id.spinner_calv_gender;
      CustomSpinnerWithTitle calvGenderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (calvGenderSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_calves_destiny;
      CustomSpinnerWithTitle calvesDestinySpinner = ViewBindings.findChildViewById(rootView, id);
      if (calvesDestinySpinner == null) {
        break missingId;
      }

      id = R.id.spinner_calving_course;
      CustomSpinnerWithTitle calvingCourseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (calvingCourseSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_fert_disturb;
      CustomSpinnerWithTitle fertDisturbSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fertDisturbSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_insem_rut_type;
      CustomSpinnerWithTitle insemRutTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (insemRutTypeSpinner == null) {
        break missingId;
      }

      // The two TextInputLayout views are checked last, after all spinners, because of their til_
      // id prefix.
      id = R.id.til_elrivio_time_in_hours;
      TextInputLayout elrivioTimeHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (elrivioTimeHoursLayout == null) {
        break missingId;
      }

      id = R.id.til_number_calves;
      TextInputLayout numberCalvesLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberCalvesLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. This is the first point where the root's
      // class is checked.
      return new ElrivioFormBinding2((ScrollView) rootView, abortusInMonthText,
          calvGenderSpinner, calvesDestinySpinner, calvingCourseSpinner, fertDisturbSpinner,
          insemRutTypeSpinner, lastCalvingDate, radioDay, radioWeek, elrivioTimeDaysOrWeeksText,
          elrivioTimeInHoursText, elrivioTimeHoursLayout, elrivioTimeGroup,
          numberCalvesText, numberCalvesLayout);
    }
    // Turns the failing lookup's id into its package:type/name resource string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
