/*
 * Connects the views of the activity_sql_editor layout to typed, final fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each required child by id
 * and either returns a binding holding all of them or throws. The root is reachable both through
 * getRoot and, under a second name, through relativeLayout.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class ActivitySqlEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btRunSql;

  @NonNull
  public final EditText etQuery;

  /**
   * Refers to the very same object as rootView, because bind fills it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final WebView wvSqlResult;

  private ActivitySqlEditorBinding(@NonNull RelativeLayout rootView, @NonNull Button btRunSql,
      @NonNull EditText etQuery, @NonNull RelativeLayout relativeLayout,
      @NonNull WebView wvSqlResult) {
    this.rootView = rootView;
    this.btRunSql = btRunSql;
    this.etQuery = etQuery;
    this.relativeLayout = relativeLayout;
    this.wvSqlResult = wvSqlResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySqlEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySqlEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters. Attaching is done
    // by hand below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sql_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySqlEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_run_sql;
      Button btRunSql = ViewBindings.findChildViewById(rootView, id);
      if (btRunSql == null) {
        break missingId;
      }

      id = R.id.et_query;
      EditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-view message.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.wv_sql_result;
      WebView wvSqlResult = ViewBindings.findChildViewById(rootView, id);
      if (wvSqlResult == null) {
        break missingId;
      }

      return new ActivitySqlEditorBinding((RelativeLayout) rootView, btRunSql, etQuery,
          relativeLayout, wvSqlResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
