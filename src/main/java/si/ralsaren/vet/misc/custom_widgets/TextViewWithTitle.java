/*
 * Compound view that inflates a layout with a title TextView and a data TextView into itself and
 * exposes both texts through plain string getters and setters.
 */
package si.ralsaren.vet.misc.custom_widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import si.ralsaren.vet.R;

public class TextViewWithTitle extends LinearLayout {

    private TextView mTvTitle;
    private TextView mTvData;

    public TextViewWithTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated children are added straight to this LinearLayout
        // and the call returns this, so the lookups below search this view.
        View viewLayout = inflater.inflate(R.layout.text_view_text_layout, this, true);

        mTvTitle = viewLayout.findViewById(R.id.tv_title);
        mTvData = viewLayout.findViewById(R.id.tv_data);
    }


    /**
     * color is a color resource id, resolved through ContextCompat.getColor, not an ARGB value.
     */
    public void setTitleColor(int color) {
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setTvTitle(String title) {
        mTvTitle.setText(title);
    }

    public String getTvTitle() {
        // Converts the displayed CharSequence to a String, which drops any spans.
        return mTvTitle.getText().toString();
    }

    public void setTvData (String data) {
        mTvData.setText(data);
    }

    public String getTvData() {
        return mTvData.getText().toString();
    }

}
