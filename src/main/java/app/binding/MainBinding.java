/*
 * Binds the main screen layout: inflate() builds R.layout.activity_main, and bind() finds the
 * content frame, the drawer layout and the expandable list view under the CoordinatorLayout root,
 * which it also exposes as coordinatorLayout. Any missing child ends in a NullPointerException
 * naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExpandableListView lvLeftDrawer;

  /**
   * Same object as rootView and getRoot(); bind() sets it by casting the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private MainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull ExpandableListView lvLeftDrawer,
      @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.lvLeftDrawer = lvLeftDrawer;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that inflate() returns the inflated root and not the parent;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.lv_left_drawer;
      // findChildViewById searches each child's whole subtree, so the list is found even when it
      // is nested inside the drawer rather than being a direct child of the root.
      ExpandableListView lvLeftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (lvLeftDrawer == null) {
        break missingId;
      }

      // Cast rather than looked up, because the search covers only views beneath the root; a root
      // of another class throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new MainBinding((CoordinatorLayout) rootView, contentFrame, drawerLayout, lvLeftDrawer,
          coordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
