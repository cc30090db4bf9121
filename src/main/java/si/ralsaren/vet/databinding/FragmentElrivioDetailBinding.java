/*
 * Binds the fragment_elrivio_detail layout: inflate builds the view tree, and bind looks up 15
 * required ids beneath its root in a fixed order. If every lookup succeeds, the views go to the
 * private constructor and are kept in final public fields. Otherwise bind throws, naming the first
 * missing id. Callers then read the fields and getRoot, and nothing is reassigned afterwards.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

/**
 * Typed, final references to the views of fragment_elrivio_detail, whose root is a
 * ScrollView. Instances come only from bind, so every field is non-null.
 */
public final class FragmentElrivioDetailBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ScrollView and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText etAbortusInMonth;

  @NonNull
  public final TextInputEditText etElrivioTimeInDaysOrWeeks;

  @NonNull
  public final TextInputEditText etElrivioTimeInHours;

  @NonNull
  public final TextInputEditText etNumberCalves;

  @NonNull
  public final DateWithIcons lastCalvingDateLayout;

  /**
   * radioDay and radioWeek are looked up separately from rgElrivioTimeInDaysOrWeeks, so each
   * button can be read or set directly.
   */
  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioButton radioWeek;

  @NonNull
  public final RadioGroup rgElrivioTimeInDaysOrWeeks;

  @NonNull
  public final CustomSpinnerWithTitle spinnerCalvGender;

  @NonNull
  public final CustomSpinnerWithTitle spinnerCalvesDestiny;

  @NonNull
  public final CustomSpinnerWithTitle spinnerCalvingCourse;

  @NonNull
  public final CustomSpinnerWithTitle spinnerFertDisturb;

  @NonNull
  public final CustomSpinnerWithTitle spinnerInsemRutType;

  @NonNull
  public final TextInputLayout tilElrivioTimeInHours;

  @NonNull
  public final TextInputLayout tilNumberCalves;

  /**
   * Reachable only from bind, which has already rejected null for every argument.
   */
  private FragmentElrivioDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText etAbortusInMonth,
      @NonNull TextInputEditText etElrivioTimeInDaysOrWeeks,
      @NonNull TextInputEditText etElrivioTimeInHours,
      @NonNull TextInputEditText etNumberCalves,
      @NonNull DateWithIcons lastCalvingDateLayout,
      @NonNull RadioButton radioDay, @NonNull RadioButton radioWeek,
      @NonNull RadioGroup rgElrivioTimeInDaysOrWeeks,
      @NonNull CustomSpinnerWithTitle spinnerCalvGender,
      @NonNull CustomSpinnerWithTitle spinnerCalvesDestiny,
      @NonNull CustomSpinnerWithTitle spinnerCalvingCourse,
      @NonNull CustomSpinnerWithTitle spinnerFertDisturb,
      @NonNull CustomSpinnerWithTitle spinnerInsemRutType,
      @NonNull TextInputLayout tilElrivioTimeInHours,
      @NonNull TextInputLayout tilNumberCalves) {
    this.rootView = rootView;
    this.etAbortusInMonth = etAbortusInMonth;
    this.etElrivioTimeInDaysOrWeeks = etElrivioTimeInDaysOrWeeks;
    this.etElrivioTimeInHours = etElrivioTimeInHours;
    this.etNumberCalves = etNumberCalves;
    this.lastCalvingDateLayout = lastCalvingDateLayout;
    this.radioDay = radioDay;
    this.radioWeek = radioWeek;
    this.rgElrivioTimeInDaysOrWeeks = rgElrivioTimeInDaysOrWeeks;
    this.spinnerCalvGender = spinnerCalvGender;
    this.spinnerCalvesDestiny = spinnerCalvesDestiny;
    this.spinnerCalvingCourse = spinnerCalvingCourse;
    this.spinnerFertDisturb = spinnerFertDisturb;
    this.spinnerInsemRutType = spinnerInsemRutType;
    this.tilElrivioTimeInHours = tilElrivioTimeInHours;
    this.tilNumberCalves = tilNumberCalves;
  }

  /**
   * Returns the ScrollView stored at bind time, satisfying the ViewBinding contract.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns a detached tree that the caller must place into a
   * hierarchy.
   */
  @NonNull
  public static FragmentElrivioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With false,
   * parent may be null and serves only to build layout params.
   */
  @NonNull
  public static FragmentElrivioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not parent, which is
    // what bind and its ScrollView cast expect.
    View root = inflater.inflate(R.layout.fragment_elrivio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a tree already added to parent stays attached.
    return bind(root);
  }

  /**
   * Resolves the 15 required views under rootView without inflating or attaching anything. It
   * either returns a fully populated binding or throws.
   */
  @NonNull
  public static FragmentElrivioDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Example: if radio_week is absent, the first six lookups succeed and id becomes
      // R.id.radio_week. The null check breaks out, and the exception names that id; lookups after
      // it are never attempted.
      id = R.id.et_abortus_in_month;
      TextInputEditText etAbortusInMonth = ViewBindings.findChildViewById(rootView, id);
      if (etAbortusInMonth == null) {
        break missingId;
      }

      id = R.id.et_elrivio_time_in_days_or_weeks;
      TextInputEditText etElrivioTimeInDaysOrWeeks = ViewBindings.findChildViewById(rootView, id);
      if (etElrivioTimeInDaysOrWeeks == null) {
        break missingId;
      }

      id = R.id.et_elrivio_time_in_hours;
      TextInputEditText etElrivioTimeInHours = ViewBindings.findChildViewById(rootView, id);
      if (etElrivioTimeInHours == null) {
        break missingId;
      }

      id = R.id.et_number_calves;
      TextInputEditText etNumberCalves = ViewBindings.findChildViewById(rootView, id);
      if (etNumberCalves == null) {
        break missingId;
      }

      id = R.id.last_calving_date_layout;
      DateWithIcons lastCalvingDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastCalvingDateLayout == null) {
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

      id = R.id.rg_elrivio_time_in_days_or_weeks;
      RadioGroup rgElrivioTimeInDaysOrWeeks = ViewBindings.findChildViewById(rootView, id);
      if (rgElrivioTimeInDaysOrWeeks == null) {
        break missingId;
      }

      id = R.id.spinner_calv_gender;
      CustomSpinnerWithTitle spinnerCalvGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCalvGender == null) {
        break missingId;
      }

      id = R.id.spinner_calves_destiny;
      CustomSpinnerWithTitle spinnerCalvesDestiny = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCalvesDestiny == null) {
        break missingId;
      }

      id = R.id.spinner_calving_course;
      CustomSpinnerWithTitle spinnerCalvingCourse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCalvingCourse == null) {
        break missingId;
      }

      id = R.id.spinner_fert_disturb;
      CustomSpinnerWithTitle spinnerFertDisturb = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFertDisturb == null) {
        break missingId;
      }

      id = R.id.spinner_insem_rut_type;
      CustomSpinnerWithTitle spinnerInsemRutType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInsemRutType == null) {
        break missingId;
      }

      id = R.id.til_elrivio_time_in_hours;
      TextInputLayout tilElrivioTimeInHours = ViewBindings.findChildViewById(rootView, id);
      if (tilElrivioTimeInHours == null) {
        break missingId;
      }

      id = R.id.til_number_calves;
      TextInputLayout tilNumberCalves = ViewBindings.findChildViewById(rootView, id);
      if (tilNumberCalves == null) {
        break missingId;
      }

      // The cast requires rootView to be a ScrollView. A different root type fails with
      // ClassCastException even when every child view is present.
      return new FragmentElrivioDetailBinding((ScrollView) rootView, etAbortusInMonth,
          etElrivioTimeInDaysOrWeeks, etElrivioTimeInHours, etNumberCalves,
          lastCalvingDateLayout, radioDay, radioWeek, rgElrivioTimeInDaysOrWeeks,
          spinnerCalvGender, spinnerCalvesDestiny, spinnerCalvingCourse, spinnerFertDisturb,
          spinnerInsemRutType, tilElrivioTimeInHours, tilNumberCalves);
    }
    // The resource name of the id left by the failed step makes the message identify the missing
    // layout entry in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
