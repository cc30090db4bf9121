/*
 * Wraps the views of the add-event fragment layout so callers reach each widget through a typed
 * final field instead of repeated id lookups. Callers get an instance from inflate, which builds
 * the layout and hands its root to bind, or from bind directly for a view that is already
 * inflated. bind resolves every required child id in a fixed order, stops at the first one that is
 * absent and reports it by resource name. It constructs the holder only once all lookups succeed.
 * The nested toolbar is resolved through its own binding rather than kept as a bare view.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;
import app.binding.ToolbarBinding;

/**
 * Instances come only from bind, since the constructor is private, so every field below refers to
 * a view that was found under the root at bind time.
 */
public final class FragmentAddEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allDayEvent;

  @NonNull
  public final InstantAutoComplete autoCompleteAnimal;

  @NonNull
  public final InstantAutoComplete autoCompleteOwner;

  @NonNull
  public final InstantAutoComplete autoCompleteTemplate;

  @NonNull
  public final TextInputLayout durationTime;

  @NonNull
  public final EditText eventDurationTime;

  @NonNull
  public final DateWithIcons eventEndDate;

  @NonNull
  public final EditText eventNote;

  @NonNull
  public final DateWithIcons eventStartDate;

  @NonNull
  public final EditText eventTimeFrom;

  @NonNull
  public final EditText eventTimeTo;

  @NonNull
  public final TextInputLayout fromTime;

  @NonNull
  public final ImageView ivEventType;

  @NonNull
  public final ImageView ivSearchAnimal;

  @NonNull
  public final ImageView ivSearchOwner;

  @NonNull
  public final LinearLayout linearLayoutAnimalSearch;

  @NonNull
  public final LinearLayout linearLayoutDuration;

  @NonNull
  public final LinearLayout linearLayoutEventTitle;

  @NonNull
  public final LinearLayout linearLayoutOwnerSearch;

  @NonNull
  public final ImageButton timerFrom;

  @NonNull
  public final ImageButton timerTo;

  @NonNull
  public final EditText titleEvent;

  /**
   * Holds a binding for an included toolbar layout rather than a View, so the toolbar's inner
   * views are reached through that object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  /**
   * Stores references only and does no lookups or checks, which is why all validation happens in
   * bind before this is called.
   */
  private FragmentAddEventBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allDayEvent,
      @NonNull InstantAutoComplete autoCompleteAnimal,
      @NonNull InstantAutoComplete autoCompleteOwner,
      @NonNull InstantAutoComplete autoCompleteTemplate, @NonNull TextInputLayout durationTime,
      @NonNull EditText eventDurationTime, @NonNull DateWithIcons eventEndDate,
      @NonNull EditText eventNote, @NonNull DateWithIcons eventStartDate,
      @NonNull EditText eventTimeFrom, @NonNull EditText eventTimeTo,
      @NonNull TextInputLayout fromTime, @NonNull ImageView ivEventType,
      @NonNull ImageView ivSearchAnimal, @NonNull ImageView ivSearchOwner,
      @NonNull LinearLayout linearLayoutAnimalSearch, @NonNull LinearLayout linearLayoutDuration,
      @NonNull LinearLayout linearLayoutEventTitle, @NonNull LinearLayout linearLayoutOwnerSearch,
      @NonNull ImageButton timerFrom, @NonNull ImageButton timerTo,
      @NonNull EditText titleEvent, @NonNull ToolbarBinding toolbarHolder) {
    this.rootView = rootView;
    this.allDayEvent = allDayEvent;
    this.autoCompleteAnimal = autoCompleteAnimal;
    this.autoCompleteOwner = autoCompleteOwner;
    this.autoCompleteTemplate = autoCompleteTemplate;
    this.durationTime = durationTime;
    this.eventDurationTime = eventDurationTime;
    this.eventEndDate = eventEndDate;
    this.eventNote = eventNote;
    this.eventStartDate = eventStartDate;
    this.eventTimeFrom = eventTimeFrom;
    this.eventTimeTo = eventTimeTo;
    this.fromTime = fromTime;
    this.ivEventType = ivEventType;
    this.ivSearchAnimal = ivSearchAnimal;
    this.ivSearchOwner = ivSearchOwner;
    this.linearLayoutAnimalSearch = linearLayoutAnimalSearch;
    this.linearLayoutDuration = linearLayoutDuration;
    this.linearLayoutEventTitle = linearLayoutEventTitle;
    this.linearLayoutOwnerSearch = linearLayoutOwnerSearch;
    this.timerFrom = timerFrom;
    this.timerTo = timerTo;
    this.titleEvent = titleEvent;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout's own root, which
    // bind needs; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_add_event, parent, false);
    // Attaches by hand after inflation; passing true with a null parent fails at addView, so true
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEventBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below uses.
    int id;
    // Each lookup that returns null breaks out of this block past the return, so only a pass in
    // which every lookup succeeds reaches the constructor. For example, if allDayEvent is found
    // but autoCompleteAnimal is not, id is left at R.id.autoCompleteAnimal, the error names that
    // view, and no later id is checked.
    missingId: {
      id = R.id.allDayEvent;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null if the id is absent there.
      CheckBox allDayEvent = ViewBindings.findChildViewById(rootView, id);
      if (allDayEvent == null) {
        break missingId;
      }

      id = R.id.autoCompleteAnimal;
      InstantAutoComplete autoCompleteAnimal = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteAnimal == null) {
        break missingId;
      }

      id = R.id.autoCompleteOwner;
      InstantAutoComplete autoCompleteOwner = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteOwner == null) {
        break missingId;
      }

      id = R.id.autoCompleteTemplate;
      InstantAutoComplete autoCompleteTemplate = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTemplate == null) {
        break missingId;
      }

      id = R.id.durationTime;
      TextInputLayout durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.eventDurationTime;
      EditText eventDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (eventDurationTime == null) {
        break missingId;
      }

      id = R.id.eventEndDate;
      DateWithIcons eventEndDate = ViewBindings.findChildViewById(rootView, id);
      if (eventEndDate == null) {
        break missingId;
      }

      id = R.id.eventNote;
      EditText eventNote = ViewBindings.findChildViewById(rootView, id);
      if (eventNote == null) {
        break missingId;
      }

      id = R.id.eventStartDate;
      DateWithIcons eventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (eventStartDate == null) {
        break missingId;
      }

      id = R.id.eventTimeFrom;
      EditText eventTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeFrom == null) {
        break missingId;
      }

      id = R.id.eventTimeTo;
      EditText eventTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTo == null) {
        break missingId;
      }

      id = R.id.fromTime;
      TextInputLayout fromTime = ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.iv_event_type;
      ImageView ivEventType = ViewBindings.findChildViewById(rootView, id);
      if (ivEventType == null) {
        break missingId;
      }

      id = R.id.iv_search_animal;
      ImageView ivSearchAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAnimal == null) {
        break missingId;
      }

      id = R.id.iv_search_owner;
      ImageView ivSearchOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchOwner == null) {
        break missingId;
      }

      id = R.id.linear_layout_animal_search;
      LinearLayout linearLayoutAnimalSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAnimalSearch == null) {
        break missingId;
      }

      id = R.id.linearLayoutDuration;
      LinearLayout linearLayoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDuration == null) {
        break missingId;
      }

      id = R.id.linear_layout_event_title;
      LinearLayout linearLayoutEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEventTitle == null) {
        break missingId;
      }

      id = R.id.linear_layout_owner_search;
      LinearLayout linearLayoutOwnerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOwnerSearch == null) {
        break missingId;
      }

      id = R.id.timerFrom;
      ImageButton timerFrom = ViewBindings.findChildViewById(rootView, id);
      if (timerFrom == null) {
        break missingId;
      }

      id = R.id.timerTo;
      ImageButton timerTo = ViewBindings.findChildViewById(rootView, id);
      if (timerTo == null) {
        break missingId;
      }

      id = R.id.titleEvent;
      EditText titleEvent = ViewBindings.findChildViewById(rootView, id);
      if (titleEvent == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // Looked up as a plain View because its type is the included layout's root; it is
      // null-checked here like the others before being wrapped.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the toolbar's own children separately, so a view missing inside
      // the toolbar surfaces from that call rather than from this method's error path.
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than a missing-id error.
      return new FragmentAddEventBinding((LinearLayout) rootView, allDayEvent, autoCompleteAnimal,
          autoCompleteOwner, autoCompleteTemplate, durationTime, eventDurationTime, eventEndDate,
          eventNote, eventStartDate, eventTimeFrom, eventTimeTo, fromTime, ivEventType,
          ivSearchAnimal, ivSearchOwner, linearLayoutAnimalSearch, linearLayoutDuration,
          linearLayoutEventTitle, linearLayoutOwnerSearch, timerFrom, timerTo, titleEvent,
          binding_toolbarHolder);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a layout that lacks a required view; this method never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
