package si.ralsaren.vet.misc.custom_widgets

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import si.ralsaren.vet.R

/**
 * Spinner with a title and a small title above it.
 */
class CustomSpinnerWithTitle<T>(mContext: Context, attrs: AttributeSet) : RelativeLayout(mContext, attrs), AdapterView.OnItemSelectedListener {


    private val context: Context
    /**
     * Captured from id during construction, so it is the id set in XML. A later setId is not
     * reflected in callbacks.
     */
    private val viewId: Int // view id


    // read these values in attrs
    private var whiteText = false
    private var multiLine: Boolean = false

    /**
     * Updated only in onItemSelected while a callback is set. liveSelectedPosition reads the
     * spinner directly instead.
     */
    private var selectedPosition: Int = 0
    private var selectedItem: Any? = null

    private val spinner: Spinner
    private var adapter: SpinnerArrayAdapter? = null
    private var items: ArrayList<Any>? = null
    private var selectionCallback: OnItemSelectedCallback? = null
    private val rootLayout: RelativeLayout
    private val titleView: TextView
    private val smallTitleView: TextView


    interface OnItemSelectedCallback {
        fun onItemSelected(item: Any, viewId: Int, position: Int)
    }

    init {
        context = mContext

        // Inflates with this as the attached root, so the ids below resolve inside this view.
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.text_spinner_layout, this, true)
        viewId = id
        rootLayout = findViewById(R.id.ll_custom_spinner_root_layout)
        titleView = findViewById(R.id.tv_title)
        smallTitleView = findViewById(R.id.tv_title_small)
        spinner = findViewById(R.id.spinner)
        spinner.onItemSelectedListener = this

        // The numeric indices are positions in R.styleable.TextSpinnerWithTitle. They
        // must follow that array's order.
        val styledAttributes = mContext.obtainStyledAttributes(attrs, R.styleable.TextSpinnerWithTitle, 0, 0)
        try {
            // gather attr vaules
            if (styledAttributes.getBoolean(17, false))
                enableWhiteText()
            setTitle(styledAttributes.getString(20))
            setTitleColor(styledAttributes.getResourceId(16, R.color.primary_text_default_material_light))
            setSmallTitle(styledAttributes.getString(19))
            if (styledAttributes.getBoolean(7, false))
                removeTitleMargins()
            if (styledAttributes.getBoolean(2, false))
                hideTitles()
            multiLine = styledAttributes.getBoolean(8, false)
            setSpinnerEnabled(styledAttributes.getBoolean(18, true))

        } finally {
            // Recycled in finally, so the TypedArray is returned even if an attribute read throws.
            styledAttributes.recycle()

        }
    }


    /**
     * Capitalize first letter of string
     *
     * @param text string
     *
     * @return capitalized string
     */
    private fun capitalize(text: String): String {
        // Empty text is returned as is. Only the first char is title-cased and the rest is kept, e.g.
        // "weight" -> "Weight".
        if (text.isEmpty()) return text
        val c = text.toCharArray()
        c[0] = Character.toTitleCase(c[0])
        return String(c)
    }

    fun enableWhiteText() {
        // Only sets the flag. Colours are applied in populate and getView, so call this before
        // populate.
        whiteText = true
    }

    fun removeTitleMargins() {
        val layoutParams = rootLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        rootLayout.layoutParams = layoutParams
    }


    /**
     * Fill with array
     *
     * @param activity     [Activity]
     * @param itemsArray   list of items
     * @param showSmallText small text
     */

    fun populate(activity: Activity, itemsArray: java.util.ArrayList<Any>, showSmallText: Boolean = false) {

        // Stored even when empty, so getArraySize reports 0.
        items = itemsArray
        if (whiteText) {
            ViewCompat.setBackgroundTintList(spinner, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)))
            titleView.setTextColor(ContextCompat.getColor(context, R.color.white))
            smallTitleView.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // An empty list builds no adapter, and the spinner keeps the previously created one, or
        // null if none exists yet.
        items?.let {
            if (it.isNotEmpty()) {
                adapter = SpinnerArrayAdapter(activity, android.R.layout.simple_spinner_item, android.R.id.text1, it, showSmallText)
            }
        }

        spinner.adapter = adapter
    }

    val selectedItemPosition: Int
        get() = selectedPosition


    /**
     * Get spinner array
     *
     * @return items
     */
    fun getArray(): java.util.ArrayList<Any>? {
        return items
    }

    fun getArraySize(): Int {
        return items?.size ?: 0
    }

    /**
     * Get item from spinner array at selected position
     *
     * @return [Object]
     */
    val itemSelected: Any?
        get() = selectedItem


    /**
     * Get current spinner position
     *
     * @return spinner position
     */
    val liveSelectedPosition: Int
        get() = spinner.selectedItemPosition

    /**
     * Gets item selected
     *
     * @return Object
     */
    val liveSelectedItem: Any?
        get() {
            // The spinner returns a negative position when nothing is selected. The range check
            // below turns that, or a stale index, into null.
            val item = spinner.selectedItemPosition
            items?.let {
                if (item >= 0 && item < it.size)
                    return it[item]
            }
            return null
        }

    /**
     * Hide small title and Title above the spinner
     */
    fun hideTitles() {
        smallTitleView.visibility = View.GONE
        titleView.visibility = View.GONE
    }

    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, l: Long) {
        // Selection is recorded only when a callback is registered and items exist. Otherwise
        // itemSelected and selectedItemPosition keep their old values.
        if (selectionCallback != null && items != null && items!!.size > 0) {
            selectedItem = items!![position]
            selectedPosition = position
            // Passes the XML id captured in init so one callback can serve several spinners.
            selectionCallback!!.onItemSelected(items!![position], viewId, position)
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {}


    fun setGetDataFromView(callback: OnItemSelectedCallback) {
        selectionCallback = callback
    }

    /**
     * Setting the selection can trigger onItemSelected, which then updates the recorded selection
     * and notifies the callback.
     */
    fun setSelected(position: Int) {
        spinner.setSelection(position)
    }

    /**
     * Set a small title above this spinner title
     *
     * @param smallText String
     */
    fun setSmallTitle(smallText: String?) {

        // A null title leaves the current text and visibility unchanged.
        if (smallText != null) {
            smallTitleView.text = capitalize(smallText)
            smallTitleView.visibility = View.VISIBLE
        }
    }

    /**
     * Set a color for small title
     *
     * @param androidColor color resource
     */
    fun setSmallTitleColor(androidColor: Int) {
        smallTitleView.setTextColor(ContextCompat.getColor(context, androidColor))
    }

    /**
     * Sets the text as given, without capitalizing and without changing visibility.
     */
    fun setSmallTitleTextOnly(smallText: String) {
        smallTitleView.text = smallText
    }

    fun setSpinnerEnabled(enabled: Boolean) {
        spinner.isEnabled = enabled
    }

    /**
     * Set a bigger title
     *
     * @param bigText String
     */
    fun setTitle(bigText: String?) {
        // A null title leaves the view as it is. Non-null text is capitalized and shown.
        if (bigText != null) {
            titleView.visibility = View.VISIBLE
            titleView.text = capitalize(bigText)
        }
    }

    /**
     * Set a bigger Title
     * @param bigText CharSequence
     */
    fun setTitleHtml(bigText: CharSequence?) {
        // Sets the text unchanged, so spans such as styled HTML are kept. No capitalizing is done
        // here.
        if (bigText != null) {
            titleView.visibility = View.VISIBLE
            titleView.text = bigText
        }
    }

    /**
     * Set a color for bigger Title
     *
     * @param androidColor color resource
     */
    fun setTitleColor(androidColor: Int) {
        titleView.setTextColor(ContextCompat.getColor(context, androidColor))
    }


    /**
     * Adapter for [CustomSpinnerWithTitle] class.<br></br>
     * Populated with [ArrayList], row text is white when white text is enabled.
     */
    inner class SpinnerArrayAdapter(private val activity: Activity, private val resource: Int,
                                    private val textViewResourceId: Int, private val itemList: ArrayList<Any>, private val useSmallText: Boolean) : ArrayAdapter<Any>(activity, resource, textViewResourceId, itemList) {

        /**
         * Uses the layout resource passed to the constructor. Recycled rows are reused and only
         * inflated when none is given.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var rowView = convertView
            val item = itemList[position]

            if (rowView == null) {
                val inflater = activity.layoutInflater
                rowView = inflater.inflate(resource, parent, false)
            }

            val textView = rowView!!.findViewById<View>(textViewResourceId) as TextView
            // whiteText is read on every bind, so the row colour follows the flag at display time.
            // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
            if (whiteText)
                textView.setTextColor(-0x1)
            textView.text = item.toString()
            return rowView
        }

        /**
         * Dropdown rows always use the platform simple_spinner_dropdown_item layout, whatever
         * resource the collapsed view uses.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = itemList[position]

            var rowView = convertView
            if (rowView == null) {
                val inflater = activity.layoutInflater
                rowView = inflater!!.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
            }

            val textView = rowView!!.findViewById<View>(android.R.id.text1) as TextView

            if (useSmallText) {
                textView.setTextAppearance(R.style.FormsTextXSmall)
            }

            // Both branches set the line mode, so a recycled row never keeps another row's
            // setting.
            if (multiLine)
                textView.setSingleLine(false)
            else
                textView.setSingleLine(true)

            textView.text = item.toString()

            return rowView
        }
    }
}
