package si.ralsaren.vet.elrivio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the elrivio swipe screens. Swiping between the form pages can be switched off, as
 * on the treatment screens.
 */
public class ElrivioViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public ElrivioViewPager( Context context, AttributeSet attrs )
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
