/*
 * Binds an SQL editor screen: a run button, a query EditText and a WebView, plus the
 * RelativeLayout root, which is exposed a second time as sqlEditorLayout. Either inflate call
 * creates the layout and passes its root to bind.
 */
package app.binding;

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

public final class SqlEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btRunSql;

  @NonNull
  public final EditText etQuery;

  /**
   * Refers to the same object as rootView; both fields point at the root.
   */
  @NonNull
  public final RelativeLayout sqlEditorLayout;

  @NonNull
  public final WebView wvSqlResult;

  private SqlEditorBinding(@NonNull RelativeLayout rootView, @NonNull Button btRunSql,
      @NonNull EditText etQuery, @NonNull RelativeLayout sqlEditorLayout,
      @NonNull WebView wvSqlResult) {
    this.rootView = rootView;
    this.btRunSql = btRunSql;
    this.etQuery = etQuery;
    this.sqlEditorLayout = sqlEditorLayout;
    this.wvSqlResult = wvSqlResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqlEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqlEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attachToRoot is false; attaching happens by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sql_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqlEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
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

      // The child lookup searches only below the root, so the root is taken by a cast instead of a
      // lookup. id is not updated here, so a failure on the next lookup still reports
      // wv_sql_result.
      RelativeLayout sqlEditorLayout = (RelativeLayout) rootView;

      id = R.id.wv_sql_result;
      WebView wvSqlResult = ViewBindings.findChildViewById(rootView, id);
      if (wvSqlResult == null) {
        break missingId;
      }

      return new SqlEditorBinding((RelativeLayout) rootView, btRunSql, etQuery, sqlEditorLayout,
          wvSqlResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
