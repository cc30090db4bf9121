/*
 * A menu dialog of up to four rows, each an image with a label, described by image and string
 * resource ids in its arguments. onCreateView inflates the layout, reads the ids, then fills the
 * rows and sets this dialog as their click listener. A tap turns the row into a key such as
 * "contextItemSecond" and delivers it either to the host activity, when that activity implements
 * IContextItemSelected, or to the target fragment's onActivityResult; the dialog then closes.
 * onStart makes the window transparent and full width.
 */
package si.ralsaren.vet.misc.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import si.ralsaren.vet.R;
import si.ralsaren.vet.utils.ReboundUtil;

public class ContextItemDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Resource ids; zero means the key was absent, and that slot is then left unset.
     */
    private int firstImageResource, secondImageResource, thirdImageResource, fourthImageResource;

    private int firstStringResource, secondStringResource, thirdStringResource, fourthStringResource;

    /**
     * Set in onAttach only when the host activity implements the interface; null selects the
     * target fragment path in onClick.
     */
    private IContextItemSelected mCallback;

    // Implemented by a container Activity that wants the selected item directly
    public interface IContextItemSelected {
        public void onContextItemSelected(String id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Inflate the dialog layout
        View view = inflater.inflate(R.layout.dialog_context_item, container, false);

        // Must run before initializeViews, which decides what to show from the fields filled here.
        getDataFromBundle();

        initializeViews(view);

        return view;
    }

    private void getDataFromBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("contextItemFirstImage")) {
                firstImageResource = bundle.getInt("contextItemFirstImage");
            }
            if (bundle.containsKey("contextItemFirstText")) {
                firstStringResource = bundle.getInt("contextItemFirstText");
            }

            if (bundle.containsKey("contextItemSecondImage")) {
                secondImageResource = bundle.getInt("contextItemSecondImage");
            }
            if (bundle.containsKey("contextItemSecondText")) {
                secondStringResource = bundle.getInt("contextItemSecondText");
            }

            if (bundle.containsKey("contextItemThirdImage")) {
                thirdImageResource = bundle.getInt("contextItemThirdImage");
            }
            if (bundle.containsKey("contextItemThirdText")) {
                thirdStringResource = bundle.getInt("contextItemThirdText");
            }

            if (bundle.containsKey("contextItemFourthImage")) {
                fourthImageResource = bundle.getInt("contextItemFourthImage");
            }
            if (bundle.containsKey("contextItemFourthText")) {
                fourthStringResource = bundle.getInt("contextItemFourthText");
            }
        }
    }

    private void initializeViews(View view) {
        ImageView imageViewFirst = (ImageView) view.findViewById(R.id.image_view_first);
        ImageView imageViewSecond = (ImageView) view.findViewById(R.id.image_view_second);
        ImageView imageViewThird = (ImageView) view.findViewById(R.id.image_view_third);
        ImageView imageViewFourth = (ImageView) view.findViewById(R.id.image_view_fourth);

        TextView textViewFirst = (TextView) view.findViewById(R.id.text_view_first);
        TextView textViewSecond = (TextView) view.findViewById(R.id.text_view_second);
        TextView textViewThird = (TextView) view.findViewById(R.id.text_view_third);
        TextView textViewFourth = (TextView) view.findViewById(R.id.text_view_fourth);

        LinearLayout linearLayoutFirst = (LinearLayout) view.findViewById(R.id.linear_layout_first);
        linearLayoutFirst.setOnClickListener(this);
        // Each row is also passed to a ReboundUtil; the created object is not stored by this
        // dialog.
        new ReboundUtil(linearLayoutFirst);
        LinearLayout linearLayoutSecond = (LinearLayout) view.findViewById(R.id.linear_layout_second);
        linearLayoutSecond.setOnClickListener(this);
        new ReboundUtil(linearLayoutSecond);
        LinearLayout linearLayoutThird = (LinearLayout) view.findViewById(R.id.linear_layout_third);
        linearLayoutThird.setOnClickListener(this);
        new ReboundUtil(linearLayoutThird);
        LinearLayout linearLayoutFourth = (LinearLayout) view.findViewById(R.id.linear_layout_fourth);
        linearLayoutFourth.setOnClickListener(this);
        new ReboundUtil(linearLayoutFourth);

        // The first row's visibility is never changed here, so it keeps whatever the layout gives
        // it; its text is set only when an image is also given.
        if (firstImageResource != 0) {
            imageViewFirst.setImageResource(firstImageResource);
            if (firstStringResource != 0) {
                textViewFirst.setText(firstStringResource);
            }
        }

        // Rows two to four become visible only when both ids are non-zero; for example, an image
        // with text id 0 sets the image but leaves the row's visibility unchanged.
        if (secondImageResource != 0) {
            imageViewSecond.setImageResource(secondImageResource);
            if (secondStringResource != 0) {
                textViewSecond.setText(secondStringResource);
                linearLayoutSecond.setVisibility(View.VISIBLE);
            }
        }

        if (thirdImageResource != 0) {
            imageViewThird.setImageResource(thirdImageResource);
            if (thirdStringResource != 0) {
                textViewThird.setText(thirdStringResource);
                linearLayoutThird.setVisibility(View.VISIBLE);
            }
        }

        if (fourthImageResource != 0) {
            imageViewFourth.setImageResource(fourthImageResource);
            if (fourthStringResource != 0) {
                textViewFourth.setText(fourthStringResource);
                linearLayoutFourth.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Makes the dialog window background transparent and full width
        Dialog d = getDialog();
        if (d != null) {
            Window window = getDialog().getWindow();
            if (window == null) {
                // A dialog without a window cannot be styled, so this stops here with an
                // AssertionError.
                throw new AssertionError();
            }
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full screen width, with height fitted to the rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Use the container activity as callback if it implements the interface
        try {
            // Uses getActivity() rather than the context passed in; a host that does not implement
            // the interface raises ClassCastException, which is caught so mCallback stays null.
            mCallback = (IContextItemSelected) getActivity();
        } catch (ClassCastException e) {
            // Not implemented: the result goes to the target fragment instead
        }
    }

    @Override
    public void onClick(View v) {
        // Stays empty for any view other than the four rows, and then nothing is delivered and the
        // dialog stays open.
        String callbackItem = "";
        if (v.getId() == R.id.linear_layout_first) {
            callbackItem = "contextItemFirst";
        } else if (v.getId() == R.id.linear_layout_second) {
            callbackItem = "contextItemSecond";
        } else if (v.getId() == R.id.linear_layout_third) {
            callbackItem = "contextItemThird";
        } else if (v.getId() == R.id.linear_layout_fourth) {
            callbackItem = "contextItemFourth";
        }

        if (!callbackItem.isEmpty()) {
            // The activity callback wins whenever it is set, even if a target fragment was also
            // given.
            if (mCallback != null) {
                // when called from activity
                mCallback.onContextItemSelected(callbackItem);
            } else {
                // when called from fragment
                Intent intent = new Intent();
                intent.putExtra("selectedContextItem", callbackItem);
                // This path needs a target fragment to have been set; the result code is always
                // RESULT_OK and the key is read from the "selectedContextItem" extra.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
            // Closes only after the selection has been delivered.
            dismiss();
        }
    }
}
