/*
 * Makes a view shrink while it is pressed and spring back when released, driven by a Rebound
 * spring. Touch events set the spring's target value. ScaleSpringListener maps each spring update
 * to the view's X and Y scale. That listener is registered on the spring only while the view is
 * attached to a window.
 */
package si.ralsaren.vet.utils;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;

public class ReboundUtil {

    private View mControl;
    private Spring mScaleSpring;
    private final ScaleSpringListener mSpringListener = new ScaleSpringListener();

    public ReboundUtil(View control) {
        this.mControl = control;
        // Each instance creates its own SpringSystem and spring.
        mScaleSpring = SpringSystem.create().createSpring();
        setAnimation();

    }

    private void setAnimation() {
            // Only attach events after this call add the listener, so the util should be created
            // before the view is attached. Detaching removes the listener, and spring updates no
            // longer rescale the view.
            mControl.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    mScaleSpring.addListener(mSpringListener);

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    mScaleSpring.removeListener(mSpringListener);
                }
            });

        mControl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus == false) {
                    mScaleSpring.removeListener(new ScaleSpringListener());
                }
            }
        });

        // Replaces any touch listener already set on the view. Target 0.8 maps to scale 0.6 in
        // ScaleSpringListener, and target 0 maps back to 1.0.
        mControl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mScaleSpring.setEndValue(0.8);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mScaleSpring.setEndValue(0);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click and press
                // handling still runs.
                return false;
            }
        });
    }

    private class ScaleSpringListener extends SimpleSpringListener {
        @Override
        public void onSpringUpdate (Spring spring){
            // Linear map from spring range 0..1 to scale 1..0.5, so a value of 0.8 gives 1 − 0.8 ×
            // 0.5 = 0.6. Values past the target during overshoot map outside that band.
            float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, 1, 0.5);
            mControl.setScaleX(mappedValue);
            mControl.setScaleY(mappedValue);
        }
    }

}
