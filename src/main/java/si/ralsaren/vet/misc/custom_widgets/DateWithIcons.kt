package si.ralsaren.vet.misc.custom_widgets

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.pdf.layout.DateUtils

import java.text.SimpleDateFormat

import org.joda.time.LocalDateTime

import si.ralsaren.vet.R

/**
 * View which represent textField with Calendar and eraser icons
 */
class DateWithIcons(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), DatePickerDialog.OnDateSetListener {

    // callback
    private var dateCallback: OnDateSelectedCallback? = null

    private val viewId: Int

    private val rootLayout: RelativeLayout
    private val titleView: TextView
    private val smallTitleView: TextView
    private val dateField: EditText
    private val calendarIcon: ImageView
    private val deleteIcon: ImageView
    /**
     * Requires the hosting context to be a FragmentActivity. The cast in init fails otherwise.
     */
    protected var fragmentManager: FragmentManager
    private val dateFormatter: DateUtils

    private val datePattern: String?


    private var maxDate: Long? = null

    private var selectedDate: LocalDateTime? = null // date which user selected
    private var pendingViewId: Int = 0 // identify which view was clicked for date insert

    interface OnDateSelectedCallback {
        fun onDateSelected(date: LocalDateTime?, viewId: Int)
    }

    init {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.add_date_layout, this, true)
        // The id from XML at construction time. Later id changes are not reported to the callback.
        viewId = id
        rootLayout = findViewById(R.id.ll_custom_datetime_root_layout)
        titleView = findViewById(R.id.tv_title)
        smallTitleView = findViewById(R.id.tv_title_small)
        dateField = findViewById(R.id.et_date)
        calendarIcon = findViewById(R.id.imageView_calendar)
        deleteIcon = findViewById(R.id.imageView_delete_calendar)
        fragmentManager = (context as FragmentActivity).supportFragmentManager
        dateFormatter = DateUtils()

        // localized date pattern, with two-digit years widened to four digits
        var localizedPattern = (android.text.format.DateFormat.getDateFormat(getContext()) as SimpleDateFormat).toLocalizedPattern()

        // Counts the 'y' characters: the length before minus the length with every 'y' removed.
        var yearLetterCount = localizedPattern.length-localizedPattern.replace("y","").length

        // Only short year fields are widened, e.g. "dd/MM/yy" -> "dd/MM/yyyy". The match must come
        // after the start of the pattern (index > 0).
        if(yearLetterCount < 3){
            if(localizedPattern.indexOf("/yy")>0){
                localizedPattern =  localizedPattern.replace("yy","yyyy")
            }
            else if(localizedPattern.indexOf(". yy")>0){
                localizedPattern =  localizedPattern.replace("yy","yyyy")
            }
            else if(localizedPattern.indexOf(".yy")>0){
                localizedPattern =  localizedPattern.replace("yy","yyyy")
            }

        }

        // Drops the space after dots, e.g. "d. MM. yyyy" -> "d.MM.yyyy".
        datePattern = localizedPattern.replace(". ", ".")

        calendarIcon.setOnClickListener { showDatePicker(calendarIcon.id, selectedDate, maxDate) }

        // Clearing resets the stored date and notifies with null. The callback is notified only
        // if setGetDateFromView was called.
        deleteIcon.setOnClickListener {
            selectedDate = null
            dateField.setText("")
            dateCallback?.onDateSelected(selectedDate, viewId)
        }

        // Not focusable, so a tap opens the picker instead of a keyboard. Text comes only from the
        // picker or the setters.
        dateField.setFocusable(false)
        dateField.setOnClickListener { showDatePicker(dateField.id, selectedDate, maxDate) }




        // Reuses the spinner's attribute array. The indices must match
        // R.styleable.TextSpinnerWithTitle.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TextSpinnerWithTitle, 0, 0)
        try {
            // gather attr vaules
            setTitle(styledAttributes.getString(20))
            setSmallTitle(styledAttributes.getString(19))
            if (styledAttributes.getBoolean(17, false))
                applyWhiteTint()
            if (styledAttributes.getBoolean(3, false))
                hideDeleteIcon()
            if (styledAttributes.getBoolean(7, false))
                removeTitleMargins()
            if (styledAttributes.getBoolean(2, false))
                hideTitles()

        } finally {
            // Recycled in finally, so the TypedArray is returned even if a read throws.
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
        // Empty text is returned as is. Only the first char changes, e.g. "date" -> "Date".
        if (text.isEmpty()) return text
        val c = text.toCharArray()
        c[0] = Character.toTitleCase(c[0])
        return String(c)
    }


    /**
     * Get text date which is shown in the date field
     *
     * @return date or empty
     */
    fun getEtDateLayout(): String {
        return dateField.text.toString()
    }

    /**
     * Get selected date
     *
     * @return selected date or null
     */
    fun getMDate(): LocalDateTime? {
        return selectedDate
    }

    /**
     * Change icon and title color to white
     */
    fun applyWhiteTint() {
        ImageViewCompat.setImageTintList(calendarIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)))
        ImageViewCompat.setImageTintList(deleteIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)))
        ViewCompat.setBackgroundTintList(dateField, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)))
        titleView.setTextColor(ContextCompat.getColor(context, R.color.white))
        smallTitleView.setTextColor(ContextCompat.getColor(context, R.color.white))
        dateField.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)))
    }

    fun hideDeleteIcon() {
        deleteIcon.visibility = View.GONE
    }

    fun removeTitleMargins() {
        val layoutParams = rootLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        rootLayout.layoutParams = layoutParams
    }

    /**
     * Hide small title and Title above the textField
     */
    fun hideTitles() {
        smallTitleView.visibility = View.GONE
        titleView.visibility = View.GONE
    }

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Accepts the result only while a picker opened by this view is pending.
        if (pendingViewId == calendarIcon.id || pendingViewId == dateField.id) {
            // need to increase month by one, for proper date processing
            selectedDate = LocalDateTime(year, month.plus(1), dayOfMonth, 0, 0)
            dateField.setText(dateFormatter.formatWithPattern(selectedDate!!, datePattern))
            if (dateCallback != null)
                dateCallback!!.onDateSelected(selectedDate, viewId)
        }

        // Reset so a later onDateSet without a new showDatePicker is ignored.
        pendingViewId = 0
    }

    /**
     * Sets only the visible text. selectedDate is not changed.
     */
    fun setDateWithString(date :String) {dateField.setText(date)}

    /**
     * Set enable/disable all components
     *
     * @param enable boolean
     */
    fun setDisableAll(enable: Boolean) {
        dateField.isEnabled = enable
        calendarIcon.isEnabled = enable
        deleteIcon.isEnabled = enable
    }

    /**
     * Set this text field showing date field
     *
     * @param date LocalDate
     */
    fun setEtDateLayout(date: LocalDateTime?) {
        // A null date clears only the text. selectedDate keeps its previous value.
        if (date != null) {
            selectedDate = date
            dateField.setText(dateFormatter.formatWithPattern(date, datePattern))
        } else {
            dateField.setText("")
        }
    }

    /**
     * Enable/disable date text field
     *
     * @param enabled bool
     */
    fun setEtLayoutEnable(enabled: Boolean) {
        dateField.isEnabled = enabled
    }

    /**
     * Set callback which receives the date chosen from picker
     * or null when the date is cleared.
     *
     * @param onDateSelectedCallback
     */
    fun setGetDateFromView(onDateSelectedCallback: OnDateSelectedCallback) {
        dateCallback = onDateSelectedCallback
    }


    /**
     * Enable/disable calendar icon
     *
     * @param enabled bool
     */
    fun setIvCalendarEnable(enabled: Boolean) {
        calendarIcon.isEnabled = enabled
    }

    /**
     * Enable/disable delete icon
     *
     * @param enabled bool
     */
    fun setIvDeleteEnable(enabled: Boolean) {
        deleteIcon.isEnabled = enabled
    }

    /**
     * Milliseconds since the epoch, as DatePicker.maxDate expects. It applies to pickers opened
     * afterwards.
     */
    fun setMaxDate(maxTime: Long) {
        maxDate = maxTime
    }

    /**
     * Set selected date
     * will be autoselected in DatePicker when open
     * @param date
     */
    fun setMdate(date: LocalDateTime?) {
        // Changes only what the picker opens on. The visible text is not updated.
        selectedDate = date
    }

    /**
     * Set a small title above the title
     *
     * @param smallText String
     */
    fun setSmallTitle(smallText: String?) {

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
     * Set a bigger title
     *
     * @param bigText String
     */
    fun setTitle(bigText: String?) {
        if (bigText != null) {
            titleView.text = capitalize(bigText)
            titleView.visibility = View.VISIBLE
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
     * Show Date Picker dialog to acquire new date
     *
     * @param viewIdentifier   ID of the view which requested action
     * @param currentLocalDate todate from which calendar will start
     */
    private fun showDatePicker(viewIdentifier: Int, currentLocalDate: LocalDateTime?, maxTime: Long?) {
        // Opens on the stored date, or today if none is set.
        val date = currentLocalDate ?: LocalDateTime.now()
        // Remembered so onDateSet can check the result came from this view's picker.
        pendingViewId = viewIdentifier
        val dialog = DatePickerDialog(context, this,
                date.year, date.monthOfYear - 1, date.dayOfMonth)
        // The upper bound is applied only when setMaxDate was called.
        maxTime?.let {
            dialog.datePicker.maxDate = it
        }
        dialog.show()
    }

}
