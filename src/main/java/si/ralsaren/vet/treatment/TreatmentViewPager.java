/*
 * A ViewPager whose touch handling can be switched off: while swipeEnabled is false, both
 * interception and touch handling return false without reaching the parent, so swipes never change
 * the page.
 */
package si.ralsaren.vet.treatment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class TreatmentViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public TreatmentViewPager( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    @Override
    public boolean onInterceptTouchEvent( MotionEvent event )
    {
        return this.swipeEnabled && super.onInterceptTouchEvent( event );
    }

    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
        return this.swipeEnabled && super.onTouchEvent( event );
    }

}
