package si.ralsaren.vet.invoice

import androidx.viewpager.widget.ViewPager

/**
 * Keeps track of the currently selected page of a ViewPager.
 */
class DetailOnPageChangeListener : ViewPager.SimpleOnPageChangeListener() {

    /**
     * Stays 0 until the first page selection event.
     */
    var currentPage: Int = 0
        private set

    override fun onPageSelected(position: Int) {
        currentPage = position
    }
}
