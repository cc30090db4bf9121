/*
 * Shows a full-width, title-less dialog with four clickable rows, each filled from an image and a
 * string resource id passed in the arguments. onCreateView first copies the ids into fields and
 * then binds them to the rows. A tap on a row becomes a fixed key such as "contextItemSecond". The
 * key goes to the activity when it implements ContextItemListener, or otherwise to the target
 * fragment through onActivityResult, and then the dialog dismisses itself.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import si.ralsaren.vet.utils.ReboundUtil;

import si.ralsaren.vet.R;

/**
 * DialogFragment showing up to four context items to choose from
 *
 */
public class ContextItemDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Resource ids; zero means the slot was not supplied, which is also the value left when the
     * bundle lacks the key.
     */
    private int firstImage;
    private int secondImage;
    private int thirdImage;
    private int fourthImage;
    private int firstText;
    private int secondText;
    private int thirdText;
    private int fourthText;

    /**
     * Stays null when the activity does not implement ContextItemListener, which switches onClick
     * to the target-fragment path.
     */
    private ContextItemListener listener;


    private void getDataFromBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("contextItemFirstImage")) {
                firstImage = bundle.getInt("contextItemFirstImage");
            }
            if (bundle.containsKey("contextItemFirstText")) {
                firstText = bundle.getInt("contextItemFirstText");
            }
            if (bundle.containsKey("contextItemSecondImage")) {
                secondImage = bundle.getInt("contextItemSecondImage");
            }
            if (bundle.containsKey("contextItemSecondText")) {
                secondText = bundle.getInt("contextItemSecondText");
            }
            if (bundle.containsKey("contextItemThirdImage")) {
                thirdImage = bundle.getInt("contextItemThirdImage");
            }
            if (bundle.containsKey("contextItemThirdText")) {
                thirdText = bundle.getInt("contextItemThirdText");
            }
            if (bundle.containsKey("contextItemFourthImage")) {
                fourthImage = bundle.getInt("contextItemFourthImage");
            }
            if (bundle.containsKey("contextItemFourthText")) {
                fourthText = bundle.getInt("contextItemFourthText");
            }
        }
    }

    private void bindViews(View rootView) {
        ImageView firstImageView = rootView.findViewById(R.id.image_view_first);
        ImageView secondImageView = rootView.findViewById(R.id.image_view_second);
        ImageView thirdImageView = rootView.findViewById(R.id.image_view_third);
        ImageView fourthImageView = rootView.findViewById(R.id.image_view_fourth);

        TextView firstTextView = rootView.findViewById(R.id.text_view_first);
        TextView secondTextView = rootView.findViewById(R.id.text_view_second);
        TextView thirdTextView = rootView.findViewById(R.id.text_view_third);
        TextView fourthTextView = rootView.findViewById(R.id.text_view_fourth);


        // All four rows get the click listener whether or not they end up visible.
        LinearLayout firstLinearLayout = rootView.findViewById(R.id.linear_layout_first);
        firstLinearLayout.setOnClickListener(this);
        new ReboundUtil(firstLinearLayout);
        LinearLayout secondLinearLayout = rootView.findViewById(R.id.linear_layout_second);
        secondLinearLayout.setOnClickListener(this);
        new ReboundUtil(secondLinearLayout);
        LinearLayout thirdLinearLayout = rootView.findViewById(R.id.linear_layout_third);
        thirdLinearLayout.setOnClickListener(this);
        new ReboundUtil(thirdLinearLayout);
        LinearLayout fourthLinearLayout = rootView.findViewById(R.id.linear_layout_fourth);
        fourthLinearLayout.setOnClickListener(this);
        new ReboundUtil(fourthLinearLayout);

        // A row's text is set only when its image id is non-zero, so a text without an image is
        // ignored. The first row's visibility is never changed here. Rows two to four are made
        // VISIBLE only when both ids are non-zero, and otherwise keep the visibility from the
        // layout.
        if (firstImage != 0) {
            firstImageView.setImageResource(firstImage);
            if (firstText != 0) {
                firstTextView.setText(firstText);
            }
        }
        if (secondImage != 0) {
            secondImageView.setImageResource(secondImage);
            if (secondText != 0) {
                secondTextView.setText(secondText);
                secondLinearLayout.setVisibility(View.VISIBLE);
            }
        }
        if (thirdImage != 0) {
            thirdImageView.setImageResource(thirdImage);
            if (thirdText != 0) {
                thirdTextView.setText(thirdText);
                thirdLinearLayout.setVisibility(View.VISIBLE);
            }
        }
        if (fourthImage != 0) {
            fourthImageView.setImageResource(fourthImage);
            if (fourthText != 0) {
                fourthTextView.setText(fourthText);
                fourthLinearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A ClassCastException here is expected and swallowed, leaving the listener null.
        try {
            listener = (ContextItemListener) getActivity();
        } catch (ClassCastException cce) {
            // activity is no listener; the result goes to the target fragment instead
        }

    }

    @Override
    public void onClick(View v) {
        // Example: tapping linear_layout_third yields "contextItemThird". Any other view id leaves
        // the empty string, so nothing is reported and the dialog stays open.
        String clickedItem = "";
        if (v.getId() == R.id.linear_layout_first) {
            clickedItem = "contextItemFirst";
        } else if (v.getId() == R.id.linear_layout_second) {
            clickedItem = "contextItemSecond";
        } else if (v.getId() == R.id.linear_layout_third) {
            clickedItem = "contextItemThird";
        } else if (v.getId() == R.id.linear_layout_fourth) {
            clickedItem = "contextItemFourth";
        }
        if (!clickedItem.isEmpty()) {
            if (listener != null) {
                listener.onContextItemSelected(clickedItem);
            } else {
                // Without a listener the key travels as the Intent extra "selectedContextItem"
                // with RESULT_OK and this fragment's target request code, so the caller must have
                // set a target fragment in that case.
                Intent dat = new Intent();
                dat.putExtra("selectedContextItem", clickedItem);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, dat);
            }
            // Dismissal follows the callback, so the listener runs while the dialog is still
            // showing.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_context_item, container, false);
        // Must precede bindViews, which reads the fields this fills.
        getDataFromBundle();

        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // A transparent window background leaves only the layout's own background visible. The
            // layout call stretches the window to full width while its height follows the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Interface for sending chosen user action to activity at which dialog is attached
     */
    public interface ContextItemListener {
        /**
         * Receives one of the four keys "contextItemFirst" to "contextItemFourth".
         */
        void onContextItemSelected(String contextItemNameString);
    }
}
