/*
 * A compound input field that inflates its layout into itself, giving a main title, a small title
 * and an editable text field. Callers read and write the field's text, set its hint, input type
 * and enabled state, and switch which of the two titles is shown. Visibility of the titles is
 * shared state changed by several methods, so the last title call decides what is on screen.
 */
package si.ralsaren.vet.misc.custom_widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import si.ralsaren.vet.R;

public class EditTextWithTitle extends LinearLayout {

    private TextView tvTitle;
    private TextView tvTitleSmall;
    private EditText etData;

    public EditTextWithTitle(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root it attached to, which is this widget,
        // so the cast holds and the three children are looked up inside this widget.
        EditTextWithTitle view = (EditTextWithTitle) inflater.inflate(R.layout.text_edit_text_layout, this, true);
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.tvTitleSmall = (TextView) view.findViewById(R.id.tv_title_small);
        this.etData = (EditText) view.findViewById(R.id.et_data);

    }

    /**
     * Only the edit field is enabled or disabled; the titles are left as they are.
     */
    public void setEtLayoutEnable(boolean isEnable) {
        this.etData.setEnabled(isEnable);
    }

    public String getTvTitle() {
        return tvTitle.getText().toString();
    }

    public void setTvTitle(String tvTitle) {
        this.tvTitle.setText(tvTitle);
    }

    /**
     * Returns the current text as a plain String; an empty field gives an empty string.
     */
    public String getEtData() {
        return etData.getText().toString();
    }

    public void setEtData(String etData) {
        this.etData.setText(etData);
    }

    public void setEditTextInputeType(int inputType) {
        etData.setInputType(inputType);
    }

    /**
     * colorId is a color resource id, resolved through the widget's context, not a packed color
     * value.
     */
    public void setTitleColor(int colorId) {
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * Showing the small title hides the main one; setTvTitle does not bring the main title back,
     * only setBothTitlesVisible does.
     */
    public void setSmallTitle(String title) {
        tvTitleSmall.setText(title);
        tvTitleSmall.setVisibility(VISIBLE);
        tvTitle.setVisibility(GONE);
    }

    public void setSmallTitleColor(int colorId) {
        tvTitleSmall.setTextColor(ContextCompat.getColor(getContext(),colorId));
    }
    public void setBothTitlesVisible(){
        tvTitle.setVisibility(VISIBLE);
        tvTitleSmall.setVisibility(VISIBLE);
    }
    public void setTitleGone(){
        tvTitleSmall.setVisibility(GONE);
        tvTitle.setVisibility(GONE);
    }

    /**
     * Sets the small title text without touching visibility, so it is paired with
     * setBothTitlesVisible to show both titles.
     */
    public void setSmallTitleWithMainTitle(String title) {
        tvTitleSmall.setText(title);
    }

    /**
     * hint is a string resource id, not literal text.
     */
    public void setEtHint(int hint){
        etData.setHint(hint);
    }

}
