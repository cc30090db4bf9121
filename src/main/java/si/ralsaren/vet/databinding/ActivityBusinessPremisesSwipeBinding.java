/*
 * Binds the business premises swipe layout in the same manner as ActivityBillHistoryDetailBinding.
 * inflate reads R.layout.activity_business_premises_swipe and passes the root to bind. bind looks
 * up the tab layout, the toolbar and the view pager in that order. It either returns a binding
 * holding all three or throws a NullPointerException naming the first ID it could not find.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import si.ralsaren.vet.R;

public final class ActivityBusinessPremisesSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout businessPremisesTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerBusinessPremises;

  private ActivityBusinessPremisesSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout businessPremisesTabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerBusinessPremises) {
    this.rootView = rootView;
    this.businessPremisesTabLayout = businessPremisesTabLayout;
    this.toolbar = toolbar;
    this.viewPagerBusinessPremises = viewPagerBusinessPremises;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessPremisesSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessPremisesSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; attaching happens on the next lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_premises_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessPremisesSwipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it names the missing view; with several
    // missing, the earliest in this order is reported.
    missingId: {
      id = R.id.business_premises_tab_layout;
      TabLayout businessPremisesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessPremisesTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_business_premises;
      ViewPager viewPagerBusinessPremises = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBusinessPremises == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBusinessPremisesSwipeBinding((LinearLayout) rootView,
          businessPremisesTabLayout, toolbar, viewPagerBusinessPremises);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
