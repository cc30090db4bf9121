/*
 * A compound view that joins an editable title, a text button, a delete icon and a type icon, all
 * inflated from one layout, with setters and getters for restyling or reaching those children.
 * setButtonTitle takes a string resource for the button label and, when that label equals the
 * animals string, shows the animal icon.
 */
package si.ralsaren.vet.misc;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import si.ralsaren.vet.R;

public class ButtonWithTitle extends LinearLayout{

    private EditText txtTitle;
    private TextView btnButton;
    private ImageView customButtonViewDelete, btnType;
    private Context mContext;

    public ButtonWithTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true returns the root, which is this view, so the cast holds
        // and the children are found beneath it.
        ButtonWithTitle view = (ButtonWithTitle) inflater.inflate(R.layout.button_with_title_view, this, true);
        txtTitle = (EditText)view.findViewById(R.id.customButtonTitleView);
        btnButton = (TextView) view.findViewById(R.id.customButtonView);
        customButtonViewDelete = (ImageView) view.findViewById(R.id.customButtonViewDelete);
        btnType = (ImageView) view.findViewById(R.id.customButtonType);
    }

    /**
     * Despite its name, this changes the title field's id, not the button's; lookups by the old id
     * stop finding it afterward.
     */
    public void setButtonCustomId(int number){
        txtTitle.setId(number);
    }

    public void setDeleteButtonCustomId(int number){
        customButtonViewDelete.setId(number);
    }

    /**
     * Only clears the text; visibility is left unchanged.
     */
    public void setTxtTitleGone(){
        txtTitle.setText("");
    }

    public void setTxtTitleVisible(){
        txtTitle.setVisibility(VISIBLE);
    }

    /**
     * Both branches return the field's text, so an empty field gives "".
     */
    public String getTxtTitle(){
        if(txtTitle.getText().toString().isEmpty()){
            return "";
        }else{
            return txtTitle.getText().toString();
        }
    }

    /**
     * The int is treated as a string resource id, not as a number to display.
     */
    public void setTxtTitle(int number){
        txtTitle.setText(number);
    }

    public void setTxtTitle(String text){
        txtTitle.setText(text);
    }

    public void setTxtTitleErrorColor(){
        txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.light_red));
    }

    public void setTxtTitleColor(){
        txtTitle.setTextColor(ContextCompat.getColor(mContext, R.color.grey_text));
    }

    public void setTextStyle(int number){
        // The int is a style resource id.
        txtTitle.setTextAppearance(number);
    }

    public void setItalicText(){
        txtTitle.setTypeface(null, Typeface.ITALIC);
    }

    public void setButtonTitle(int number){
        btnButton.setText(number);
        String buttonText = getResources().getString(number);
        setTypeImage(buttonText);
    }

    /**
     * Returns the title EditText, not the TextView button.
     */
    public EditText getButton(){
        return txtTitle;
    }

    public ImageView getDeleteButton(){
        return customButtonViewDelete;
    }

    public TextView getBtnButton() {
        return btnButton;
    }

    /**
     * The error is shown on the button TextView, and the argument is the message text.
     */
    public void setError(String number){
        btnButton.setError(number);
    }

    public ImageView getCustomImageButton(){
        return btnType;
    }

    /**
     * Any other text leaves the icon unchanged, so a previously set image stays in place.
     */
    public void setTypeImage(String text){
        if(text.equals(getResources().getString(R.string.animals))){
            btnType.setImageResource(R.drawable.ic_animal);
        }
    }
}
