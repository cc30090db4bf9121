/*
 * Maps each page title in vetElrivioPages to a fragment by comparing it with localized string
 * resources, and gives every page the same argument bundle. Titles that match none of the three
 * resources get an empty placeholder Fragment.
 */
package si.ralsaren.vet.elrivio

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import si.ralsaren.vet.R
import java.util.Locale
import app.elrivio.ElrivioBasicFragment
import app.elrivio.ElrivioSexDestinyFragment

/**
 * Swipe adapter that provides swiping between fragments
 */
class ElrivioSwipeAdapter(
        fm: FragmentManager,
        private val mContext: Context,
        private val vetElrivioPages: Array<String>,
        val bundle: Bundle
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null
        // The position is used directly as an array index, so it must be less than getCount().
        val vetDiaryPage = vetElrivioPages[position]
        when (vetDiaryPage) {
            mContext.getString(R.string.basics) -> {
                fragment =
                    Fragment.instantiate(mContext, ElrivioBasicFragment::class.java.name)
            }
            mContext.getString(R.string.additional) -> {
                fragment =
                    Fragment.instantiate(mContext, ElrivioDetailFragment::class.java.name)
            }
            // The sex/destiny page is compared with the resource uppercased in the default locale,
            // so its entry in the array must be in that uppercase form.
            mContext.getString(R.string.calf_sex_destiny_title).uppercase(Locale.getDefault()) -> {
                fragment = Fragment.instantiate(
                    mContext,
                    ElrivioSexDestinyFragment::class.java.name
                )
            }

        }
        // The same Bundle instance is set as the arguments of every page created.
        fragment?.arguments = bundle
        // An unrecognized title yields an empty Fragment rather than null.
        return fragment ?: Fragment()
    }


    override fun getCount(): Int {
        return vetElrivioPages.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return vetElrivioPages[position]
    }
}
