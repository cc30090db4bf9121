/*
 * Wraps a frame layout that includes one legend layout and exposes that layout as a nested
 * LegendLayoutBinding. bind finds the child with id legendLayout and hands it to
 * LegendLayoutBinding.bind. If the child is absent, bind throws, naming the id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class LegendFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LegendLayoutBinding legend;

  private LegendFrameBinding(@NonNull FrameLayout rootView, @NonNull LegendLayoutBinding legend) {
    this.rootView = rootView;
    this.legend = legend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendFrameBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // The nested bind casts this child to LinearLayout, so the view with this id must be one.
      LegendLayoutBinding legend = LegendLayoutBinding.bind(legendLayout);

      return new LegendFrameBinding((FrameLayout) rootView, legend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
