/*
 * Compound widget that pairs a floating action button with a title card. It is set up once from
 * XML attributes during construction, and later through its setters. Construction inflates the
 * layout into itself, binds the views and applies the attributes in a fixed order, so later flags
 * can override earlier ones. A tap on the layout reaches onClick. For a main fab, onClick flips
 * isMenuOpen and rotates the button by 45 degrees. It then reports the widget's id, its main flag
 * and the open state to the registered FabLayoutClickListener. setFabVisible fades the layout in
 * or out and also overwrites isMenuOpen.
 */
package si.ralsaren.vet.misc.custom_widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton

import si.ralsaren.vet.R

import app.binding.FabMenuBinding

class TextFabHorizontal(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
    View.OnClickListener {
    private var binding: FabMenuBinding? = null
    /**
     * Throws if binding is null; init assigns it before any setter runs, so every later call sees
     * a bound view.
     */
    private val requireBinding get() = binding!!
    /**
     * Flipped by onClick only for a main fab, overwritten by setFabVisible and
     * setMenuButtonToOriginalState, and passed to the listener on each click.
     */
    private var isMenuOpen = false
    private val fabId: Int

    private var fabLayoutListener: FabLayoutClickListener? = null

    interface FabLayoutClickListener {
        fun onFabLayoutClicked(fabID: Int, isMainMenu: Boolean, isMenuOpen: Boolean)
    }

    fun setGetClicked(callback: FabLayoutClickListener) {
        this.fabLayoutListener = callback
    }

    init {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, inflate returns the root it attached to, which is this widget,
        // so fabId below is the widget's own id.
        val view = inflater.inflate(R.layout.text_fab_horizontal_layout, this, true) as TextFabHorizontal
        binding = FabMenuBinding.bind(this)

        fabId = view.id

        requireBinding.fabLayout.setOnClickListener(this)

        val attrIds = R.styleable.TextFabHorizontal
        val styledAttributes =
            context.obtainStyledAttributes(attrs, attrIds, 0, 0)
        try {
            setTitleXml(styledAttributes.getString(20))
            // The setters run in this order because the solo flags act only when true and so
            // override setAsMainFab. For isMainFab false and solo true, setAsMainFab first hides
            // the layout with a mini button, then setAsMainSoloFab shows it at normal size.
            val isMainFab = styledAttributes.getBoolean(4, false)
            setAsMainFab(isMainFab)
            val soloFab = styledAttributes.getBoolean(5, false)
            setAsMainSoloFab(soloFab)
            val soloFabNoText = styledAttributes.getBoolean(6, false)
            setAsMainSoloFabNoText(soloFabNoText)
            // -1 marks a missing attribute; when a drawable is given it replaces the plus icon
            // that setAsMainFab(true) applied just above.
            val fabDrawable = styledAttributes.getResourceId(12, -1)
            if (fabDrawable != -1) {
                setFabDrawing(fabDrawable)
            }
            val backgroundColor = styledAttributes.getResourceId(11, R.color.main_color)
            setFabBackgroundColor(backgroundColor)

        } finally {
            // Recycling in finally frees the TypedArray even if one of the setters throws.
            styledAttributes.recycle()
        }
    }

    fun setTitleXml(title: String?) {
        // Null or empty input keeps whatever text the layout already shows.
        if (title == null || title.isEmpty()) {
            return
        }
        requireBinding.tvFabTitle.text = capitalizeTitle(title)
    }

    fun setTitle(res: Int) {
        requireBinding.tvFabTitle.setText(res)

        val mTitle = context.getString(res)
        requireBinding.tvFabTitle.text = capitalizeTitle(mTitle)
    }

    /**
     * Uppercases the first character and lowercases the rest, e.g. "hELLO wORLD" becomes "Hello
     * world"; null or blank input gives an empty string.
     */
    private fun capitalizeTitle(title: String?): String {
        var ret = ""
        if (!title.isNullOrBlank()) {
            ret = if (title.length == 1) {
                title.capitalize()
            } else {
                val onlyFirstChar = title.substring(0, 1).capitalize()
                val theRest = title.substring(1).lowercase()
                onlyFirstChar + theRest
            }
        }

        return ret
    }

    fun setFabDrawing(drawable: Int) {
        requireBinding.fabMainFab.setImageDrawable(AppCompatResources.getDrawable(context, drawable))
    }

    private var mainFab: Boolean = false
    fun setAsMainFab(mainFab: Boolean) {
        this.mainFab = mainFab
        if (mainFab) {
            requireBinding.tvFabTitle.visibility = View.GONE
            requireBinding.fabMainFab.size = FloatingActionButton.SIZE_NORMAL
            requireBinding.fabMainFab.compatElevation = dpToPx(6).toFloat()
            requireBinding.fabMainFab.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus))
            requireBinding.fabLayout.visibility = View.VISIBLE
        } else {
            requireBinding.fabMainFab.size = FloatingActionButton.SIZE_MINI
            requireBinding.fabLayout.visibility = View.GONE
            requireBinding.fabMainFab.compatElevation = dpToPx(6).toFloat()
        }
    }

    fun setAsMainSoloFab(soloFab: Boolean ) {
        if (soloFab) {
            requireBinding.fabMainFab.size = FloatingActionButton.SIZE_NORMAL
            requireBinding.fabMainFab.compatElevation = dpToPx(6).toFloat()
            requireBinding.fabLayout.visibility = View.VISIBLE

        }
    }

    fun setAsMainSoloFabNoText(soloFab: Boolean) {
        if (soloFab) {
            requireBinding.fabMainFab.size = FloatingActionButton.SIZE_NORMAL
            requireBinding.fabMainFab.compatElevation = dpToPx(6).toFloat()
            requireBinding.fabLayout.visibility = View.VISIBLE
            requireBinding.cvFabCard.visibility = View.GONE

        }
    }

    fun setFabBackgroundColor(color: Int) {
        requireBinding.fabMainFab.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context, color
            )
        )
    }

    fun setFabClickable(clickable: Boolean) {
        requireBinding.fabMainFab.isClickable = clickable
        requireBinding.fabLayout.isClickable = clickable
    }

    /**
     * Converts using the screen density and truncates, e.g. 6 dp at density 2.75 gives 16.5, which
     * becomes 16 px.
     */
    private fun dpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            displayMetrics
        ).toInt()
    }

    fun setFabVisible(visible: Boolean ) {
        // The open flag follows visibility, so a later click on a main fab toggles from this
        // state.
        isMenuOpen = visible
        if (visible) {
            requireBinding.fabLayout.visibility = View.VISIBLE
            // Alpha is reset to 0 so the fade starts from transparent even if an earlier fade was
            // interrupted.
            requireBinding.fabLayout.alpha = 0f
            requireBinding.fabLayout.animate()
                .setDuration(300)
                .alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // A view's animator keeps its listener across animate() calls, so it is
                        // cleared here to keep this callback from firing again on later fades.
                        binding!!.fabLayout.animate().setListener(null)
                    }
                })

        } else {
            requireBinding.fabLayout.animate()
                .setDuration(300)
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Visibility goes to GONE only after the fade ends, so the layout stays
                        // visible while it fades out.
                        binding!!.fabLayout.visibility = View.GONE
                        binding!!.fabLayout.animate().setListener(null)
                    }
                })
        }
    }

    /**
     * setGetClicked must be called before the first click, since the listener is dereferenced with
     * !!. For a non-main fab, isMenuOpen is reported unchanged.
     */
    override fun onClick(view: View) {
        if(mainFab){
            if (!isMenuOpen){
                isMenuOpen = true
                requireBinding.fabMainFab.animate().rotationBy(45f)
            }else{
                isMenuOpen = false
                requireBinding.fabMainFab.animate().rotationBy(-45f)
            }
        }


        // Callback for clicked listener on fab main
        fabLayoutListener!!.onFabLayoutClicked(fabId, mainFab, isMenuOpen)
    }

    /**
     * Rotates the main FAB by 45 degrees, forward when [originalState] is true and back otherwise,
     * and marks the menu as open when [originalState] is false.
     */
    fun setMenuButtonToOriginalState(originalState: Boolean) {
        isMenuOpen = !originalState

        if (originalState) {
            requireBinding.fabMainFab.animate().rotationBy(45f)
        } else {
            requireBinding.fabMainFab.animate().rotationBy(-45f)
        }
    }

    fun setTintColor(colorResource: Int) {
        // Works on a new copy made from the constant state. The copy is mutated so the colour
        // filter does not change other drawables sharing that state. Without a drawable or a
        // constant state, nothing happens.
        if (requireBinding.fabMainFab.drawable != null) {
            if (requireBinding.fabMainFab.drawable.constantState != null) {
                val drawable =
                    requireBinding.fabMainFab.drawable.constantState!!.newDrawable()
                // SRC_ATOP paints the colour over only the icon's non-transparent pixels.
                drawable.mutate().setColorFilter(ContextCompat.getColor(context, colorResource), PorterDuff.Mode.SRC_ATOP)
                requireBinding.fabMainFab.setImageDrawable(drawable)
            }
        }
    }

}
