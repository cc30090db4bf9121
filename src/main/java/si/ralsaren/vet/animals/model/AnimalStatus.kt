/*
 * Holds a status code with its description, and turns status codes into resource text while
 * coloring the given TextView to match.
 */
package si.ralsaren.vet.animals.model

import android.widget.TextView
import androidx.core.content.ContextCompat
import si.ralsaren.vet.R

class AnimalStatus(var acStatus:String?,var statusDescription:String) {

    override fun toString(): String {
        return statusDescription
    }

    companion object {

        /**
         * Returns the text for acStatus and, as a side effect, sets tvStatus's text color; it
         * never sets the text itself, so the caller must do that.
         */
        fun getDescription(acStatus:String?, tvStatus: TextView): String{
            val ctx = tvStatus.context

            // A null code returns the no-data text without changing the color, so the view keeps
            // whatever color it already had.
            if (acStatus==null) {
                return ctx.resources.getString(R.string.noData)
            }
            when (acStatus) {
                "0" -> {
                    tvStatus.setTextColor(ContextCompat.getColor(ctx, R.color.grey))
                    return ctx.resources.getString(R.string.noData)

                }
                "1" -> {
                    tvStatus.setTextColor(ContextCompat.getColor(ctx, R.color.green))
                    return ctx.resources.getString(R.string.status_alive)
                }
                "2" -> {
                    tvStatus.setTextColor(ContextCompat.getColor(ctx, R.color.light_red))
                    return ctx.resources.getString(R.string.status_dead)
                }
                "3" -> {
                    tvStatus.setTextColor(ContextCompat.getColor(ctx, R.color.orange))
                    return ctx.resources.getString(R.string.status_inactive)
                }
            }
            // Codes other than "0" to "3" give an empty string and leave the color unchanged.
            return ""
        }
    }
}
