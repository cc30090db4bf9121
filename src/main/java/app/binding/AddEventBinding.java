/*
 * Holds typed references to the views of the add-event screen layout so callers can use them
 * without repeated lookups. Either inflate overload builds the layout, optionally attaches it to a
 * parent, and hands the root to bind. bind looks up twenty-three required child views in a fixed
 * order and fails on the first one absent. The toolbar area is wrapped in its own ToolbarBinding.
 * The resulting object keeps the references and changes none of them afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once an object exists.
 */
public final class AddEventBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it typed as LinearLayout rather than plain
   * View.
   */
  private final LinearLayout rootView;

  public final CheckBox allDayEvent;

  public final InstantAutoComplete autoCompleteAnimal;

  public final InstantAutoComplete autoCompleteOwner;

  public final InstantAutoComplete autoCompleteTemplate;

  public final TextInputLayout durationTime;

  public final EditText eventDurationTime;

  public final DateWithIcons eventEndDate;

  public final EditText eventNote;

  public final DateWithIcons eventStartDate;

  public final EditText eventTimeFrom;

  public final EditText eventTimeTo;

  public final TextInputLayout fromTime;

  public final ImageView ivEventType;

  public final ImageView ivSearchAnimal;

  public final ImageView ivSearchOwner;

  public final LinearLayout linearLayoutAnimalSearch;

  public final LinearLayout linearLayoutDuration;

  public final LinearLayout linearLayoutEventTitle;

  public final LinearLayout linearLayoutOwnerSearch;

  public final ImageButton timerFrom;

  public final ImageButton timerTo;

  public final EditText titleEvent;

  /**
   * Stores a nested binding for the toolbar area rather than the raw view found under
   * toolbar_holder.
   */
  public final ToolbarBinding toolbarHolder;

  private AddEventBinding(LinearLayout rootView, CheckBox allDayEvent,
      InstantAutoComplete autoCompleteAnimal,
      InstantAutoComplete autoCompleteOwner,
      InstantAutoComplete autoCompleteTemplate, TextInputLayout durationTime,
      EditText eventDurationTime, DateWithIcons eventEndDate,
      EditText eventNote, DateWithIcons eventStartDate,
      EditText eventTimeFrom, EditText eventTimeTo,
      TextInputLayout fromTime, ImageView ivEventType,
      ImageView ivSearchAnimal, ImageView ivSearchOwner,
      LinearLayout linearLayoutAnimalSearch, LinearLayout linearLayoutDuration,
      LinearLayout linearLayoutEventTitle, LinearLayout linearLayoutOwnerSearch,
      ImageButton timerFrom, ImageButton timerTo, EditText titleEvent,
      ToolbarBinding toolbarHolder) {
    // Each argument is stored as given; bind has already checked every one for null before it
    // calls here.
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is left
   * unattached.
   */
  public static AddEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddEventBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind must receive. The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_event, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddEventBinding bind(View rootView) {
    // Reassigned just before each lookup, so after a break it holds the ID of the view that was
    // not found.
    int id;
    // Any break jumps past the return to the error path below. Only a full pass through every
    // check reaches the constructor.
    missingId: {
      id = R.id.allDayEvent;
      // Views are checked in this fixed order, so if several are absent, only the first in this
      // sequence is reported.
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
      // The holder is looked up as a plain View and null-checked before the nested bind, so a
      // missing holder is reported under toolbar_holder itself.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Builds the nested binding from the holder view; its own checks apply to the views inside
      // that holder.
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here, after all lookups succeed.
      return new AddEventBinding((LinearLayout) rootView, allDayEvent, autoCompleteAnimal,
          autoCompleteOwner, autoCompleteTemplate, durationTime, eventDurationTime, eventEndDate,
          eventNote, eventStartDate, eventTimeFrom, eventTimeTo, fromTime, ivEventType,
          ivSearchAnimal, ivSearchOwner, linearLayoutAnimalSearch, linearLayoutDuration,
          linearLayoutEventTitle, linearLayoutOwnerSearch, timerFrom, timerTo, titleEvent,
          binding_toolbarHolder);
    }
    // getResourceName returns the "package:type/entry" form. For example, if autoCompleteOwner is
    // absent, id holds R.id.autoCompleteOwner and the message ends in ":id/autoCompleteOwner".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException, so a caller cannot tell it apart from
    // other null errors except by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
