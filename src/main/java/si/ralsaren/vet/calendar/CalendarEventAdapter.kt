/*
 * Shows one day's calendar events as RecyclerView rows, each with its title, note, start and end
 * times, and a treatment icon when the event has a subject. Assigning items passes the old and new
 * lists to diffUtilUpdate to refresh rows. Tapping a row's card opens AddEventActivity with the
 * event's fields as extras. Tapping the icon stores the subject as a preference and looks up the
 * event's linked animals through the listener on a background coroutine. It then reads the
 * treatment-animal table and, on Threads.UI, passes the animals to showAnimals or
 * showFilteredAnimals.
 */
package si.ralsaren.vet.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import kotlin.properties.Delegates
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.AddEventActivity
import si.ralsaren.vet.AnimalLoadCallback
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.RowListCaledarEventRvBinding
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.CalendarRoom
import si.ralsaren.vet.db_room.model.LinkCalendarAnimalRoom
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.AutoUpdateAdapter
import si.ralsaren.vet.utils.DateUtils

class CalendarEventAdapter(private val context: Context, private val date: LocalDate, val listener: AnimalLoadCallback ) : RecyclerView.Adapter<CalendarEventAdapter.ViewHolder>(),AutoUpdateAdapter {
    /**
     * Every assignment hands both lists to diffUtilUpdate, which treats two rows as the same item
     * when their anQId values are equal.
     */
    var items: List<CalendarRoom> by Delegates.observable(emptyList()) { _, old, new ->
        diffUtilUpdate(old, new) { o, n -> o.anQId == n.anQId }
    }
    protected lateinit var fragmentManager: FragmentManager
    var isAddFromIdents = false
    var selectedAnimal: AnimalRoom? = null
    /**
     * Each treatment-icon click replaces this with a new list, which the background coroutine then
     * fills.
     */
    var arrayListSelectedAnimals = ArrayList<AnimalRoom>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowListCaledarEventRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding,parent.context.applicationContext)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.get(position)
        holder.onCalendarEventBind(item)
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(val binding: RowListCaledarEventRvBinding, val context:Context) : RecyclerView.ViewHolder(binding.root) {
        fun onCalendarEventBind(calendarEvent: CalendarRoom){
            binding.tvRowTitle.text = calendarEvent.acTitle
            // A null note becomes the text "null" here, but the branch below hides the view in
            // that case.
            binding.tvNote.text = calendarEvent.acNote.toString()
            // Each time value is turned into text and parsed again as a Joda LocalDateTime. Its
            // toString must therefore be ISO local date-time text, or parse throws while the row
            // is being bound.
            binding.timeFrom.text = DateUtils.getTimeFromDateTimeObject(org.joda.time.LocalDateTime.parse(calendarEvent.adDateStart.toString()))
            binding.timeUntil.text = DateUtils.getTimeFromDateTimeObject(org.joda.time.LocalDateTime.parse(calendarEvent.adDateEnd.toString()))


            // GONE removes the note's space entirely, so rows without a note are shorter.
            if (calendarEvent.acNote == null) {
                binding.tvNote.visibility = View.GONE
            } else {
                binding.tvNote.text = calendarEvent.acNote
                binding.tvNote.visibility = View.VISIBLE
            }
            // INVISIBLE keeps the icon's layout space, so rows without a subject stay aligned. Its
            // word shows and hides with it.
            if (calendarEvent.acSubject == null) {
                binding.ivTreatment.visibility = View.INVISIBLE
            } else {
                binding.ivTreatment.visibility = View.VISIBLE
            }
            binding.root.findViewById<View>(R.id.iv_treatment_label).visibility = binding.ivTreatment.visibility



            binding.cardViewCycle.setOnClickListener(){
                val intent = Intent(context, AddEventActivity::class.java)
                // Title, note and times are read back from the bound views, so the extras carry
                // the displayed, formatted text rather than the raw event fields.
                intent.putExtra("title", binding.tvRowTitle.text)
                intent.putExtra("owner", calendarEvent.acSubject)
                intent.putExtra("note", binding.tvNote.text)
                var linkAnimals = calendarEvent.linkAnimals
                // The cast selects the Serializable putExtra overload; an event without animals
                // (and every event read from Room, where linkAnimals is ignored) passes null.
                intent.putExtra("animals", linkAnimals as ArrayList<LinkCalendarAnimalRoom>?)
                intent.putExtra("template", calendarEvent.anTaskTemplateQId)
                intent.putExtra("from", binding.timeFrom.text)
                intent.putExtra("to", binding.timeUntil.text)
                var date = "${calendarEvent.adDate}"
                // The first ten characters of adDate's text must form an ISO yyyy-MM-dd date.
                // Shorter text throws StringIndexOutOfBoundsException, and any other format throws
                // DateTimeParseException.
                intent.putExtra("eventDate", LocalDate.parse(date.substring(0,10)))
                // Only events with a subject get the "type" extra; for other events it is left
                // out.
                if (calendarEvent.acSubject != null){
                    intent.putExtra("type","apointment")
                }
                // The context is the application context, not an Activity, so starting an activity
                // from it needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

            binding.ivTreatment.setOnClickListener {
                // A new list for each click so animals from an earlier click don't carry over.
                val selectedAnimals = ArrayList<AnimalRoom>()
                arrayListSelectedAnimals = selectedAnimals
                // The subject is stored under "selectedCustomer" even when it is null.
                PreferenceManager(itemView.context).setStringPrefs("selectedCustomer", calendarEvent.acSubject)
                GlobalScope.launch {

                    if (calendarEvent.linkAnimals != null){

                        // Each link's animal id is resolved through the listener, and
                        // selectedAnimal ends up as the last animal found. If a lookup returns
                        // null, the !! below throws and ends the coroutine before any listener
                        // callback.
                        for (i in calendarEvent.linkAnimals!!){
                            val animal = listener.getAnimalRoomById(i.anAnimalQId)
                            selectedAnimal = animal

                            selectedAnimals.add(animal!!)
                        }
                    }

                    val bundle = Bundle()
                    if (bundle.containsKey("AddAnimalFromIdents"))
                        isAddFromIdents = bundle.getBoolean("AddAnimalFromIdents")


                    // This nested coroutine reads the treatment-animal table off the click
                    // handler, then switches to Threads.UI for the listener calls.
                    GlobalScope.launch {
                        val treatmentAnimalList = TempDatabase.getDefaultDatabase().treatmentAnimalDao().getAll()
                        launch(Threads.UI) {
                            // A non-empty treatment-animal table leads to showAnimals and an empty
                            // one to showFilteredAnimals. Both get the same animal list and flag.
                            if (treatmentAnimalList.isNotEmpty()){
                                listener.showAnimals(selectedAnimals,isAddFromIdents)
                            }else {
                                listener.showFilteredAnimals(selectedAnimals,isAddFromIdents)
                            }
                        }
                    }
                }
            }
        }
    }
}
