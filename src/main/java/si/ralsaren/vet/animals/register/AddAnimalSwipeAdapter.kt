/*
 * Supplies the add-animal wizard's pages, turning each title string into a page fragment by
 * comparing it with localized resource strings.
 */
package si.ralsaren.vet.animals.register

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import si.ralsaren.vet.R

/**
 * Swipe adapter for the add-animal wizard. Picks the page fragment by the page title;
 * an unknown title gets an empty [Fragment].
 */
class AddAnimalSwipeAdapter(
    fm: FragmentManager,
    private val mContext: Context,
    private val vetDiaryPages: Array<String>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = vetDiaryPages.size

    override fun getItem(position: Int): Fragment {
        // Titles are compared with strings read from mContext on each call, so a title gets its
        // fragment only if it equals one of these resource strings exactly.
        val name = when (vetDiaryPages[position]) {
            mContext.getString(R.string.animal_basic_information) -> AddAnimalBasicsFragment::class
            mContext.getString(R.string.animal_detail_information) -> AddAnimalDetailFragment::class
            mContext.getString(R.string.tab_parents_offspring) -> AddAnimalParentsFragment::class
            else -> null
        }?.java?.name
        // The fragment is created by class name through Fragment.instantiate.
        return name?.let { Fragment.instantiate(mContext, it) } ?: Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence = vetDiaryPages[position]
}
