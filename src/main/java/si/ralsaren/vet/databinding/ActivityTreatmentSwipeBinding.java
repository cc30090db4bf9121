/*
 * Inflates or wraps the treatment swipe layout and holds typed references to its tab strip, pager,
 * content frame and toolbar, under a coordinator layout root. Both inflate overloads end in bind.
 * bind looks up each required child by id and returns a new holder only when all four are found;
 * otherwise it throws with the resource name of the first id that failed. The holder keeps no
 * other state, so callers inflate once and then reach the views through its fields.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.treatment.TreatmentViewPager;

public final class ActivityTreatmentSwipeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout addTreatmentTablayout;

  @NonNull
  public final TreatmentViewPager addVetViewpager;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as rootView, exposed under its own field; bind takes it by casting the root
   * instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout treatmentCoordinatorLayout;

  private ActivityTreatmentSwipeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout addTreatmentTablayout, @NonNull TreatmentViewPager addVetViewpager,
      @NonNull FrameLayout contentFrame, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout treatmentCoordinatorLayout) {
    this.rootView = rootView;
    this.addTreatmentTablayout = addTreatmentTablayout;
    this.addVetViewpager = addVetViewpager;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.treatmentCoordinatorLayout = treatmentCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below. If attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_treatment_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentSwipeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each id is assigned before its lookup, so after a break id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.add_treatment_tablayout;
      TabLayout addTreatmentTablayout = ViewBindings.findChildViewById(rootView, id);
      if (addTreatmentTablayout == null) {
        break missingId;
      }

      id = R.id.add_vet_viewpager;
      TreatmentViewPager addVetViewpager = ViewBindings.findChildViewById(rootView, id);
      if (addVetViewpager == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, not the
      // missing-view error below.
      CoordinatorLayout treatmentCoordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivityTreatmentSwipeBinding((CoordinatorLayout) rootView, addTreatmentTablayout,
          addVetViewpager, contentFrame, toolbar, treatmentCoordinatorLayout);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
