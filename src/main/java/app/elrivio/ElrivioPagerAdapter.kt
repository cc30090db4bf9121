package app.elrivio

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import si.ralsaren.vet.R
import java.util.Locale
import si.ralsaren.vet.elrivio.ElrivioDetailFragment

/**Pager adapter for the elrivio pages**/
class ElrivioPagerAdapter(fm: FragmentManager, private val mContext: Context,
                               private val vetElrivioPages: Array<String>,
                               private val bundle: Bundle) : FragmentPagerAdapter(fm) {
    /**
     * Starts at the full title count; setPageCount can lower it so trailing pages are hidden while
     * their titles stay in the array.
     */
    private var pageCount = vetElrivioPages.size


    fun getTitleCount(): Int {
        return vetElrivioPages.size
    }


    /**
     * Set page count
     * @param count     Number of pages to display
     */
    fun setPageCount(count: Int) {
        // Must not exceed the title count, or getItem and getPageTitle index past the end of the
        // titles array.
        pageCount = count
    }


    override fun getCount(): Int {
        return pageCount
    }


    override fun getItem(position: Int): Fragment {
        val page: Fragment?
        val title = vetElrivioPages[position]

        // Pages are chosen by comparing the title to localized strings; the last two are matched
        // in default-locale upper case. Any other title yields an empty Fragment.
        page = when (title) {
            mContext.getString(R.string.basics) ->// Create new basic info fragment instance
                Fragment.instantiate(mContext, ElrivioBasicFragment::class.java.name)
            mContext.getString(R.string.additional) ->// Create new detail fragment instance
                Fragment.instantiate(mContext, ElrivioDetailFragment::class.java.name)
            mContext.getString(R.string.calf_sex_destiny_title).uppercase(Locale.getDefault()) ->// Create new calf sex destiny fragment instance
                Fragment.instantiate(mContext, ElrivioSexDestinyFragment::class.java.name)
            mContext.getString(R.string.insem_father_of_dam).uppercase(Locale.getDefault()) ->// Create new father of dam fragment instance
                Fragment.instantiate(mContext, ElrivioFatherFragment::class.java.name)
            else -> null
        }

        if (page != null) { // Pass the bundle to the fragment
            // Every page receives the same Bundle instance.
            page.arguments = bundle
        }

        return page ?: Fragment()
    }


    override fun getPageTitle(position: Int): CharSequence {
        return vetElrivioPages[position]
    }
}
