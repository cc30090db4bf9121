/*
 * Hosts the form for a parasitological examination request: it inflates the layout, puts a toolbar
 * with a single save item in place, sets the sample-taken date to today at midnight and fills the
 * receiving worker from the stored vet details on a background coroutine. The host activity must
 * implement OnCompleteListener and is told once the view is ready. After that it can call
 * populateForm to show a stored record or collectForm to copy the field values into a
 * ParasitologicalExaminationRoom. The database handle is set in onCreate and read in
 * onViewCreated, so that order must hold.
 */
package si.ralsaren.vet.treatment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.viewbinding.viewBindingDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.databinding.FragmentParasitologicalExaminationBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom

class ParasitologicalExaminationFragment : BaseFragment2() {

    private val binding by viewBindingDelegate(FragmentParasitologicalExaminationBinding::bind)

    private lateinit var mDB: AppDatabase

    private var listener: OnCompleteListener? = null
    private var saveMenuItem: MenuItem? = null


    interface OnCompleteListener {
        fun onComplete()
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            // A host that does not implement the interface makes this cast throw, and the
            // exception is thrown again with a clearer message, so attaching fails at once.
            listener = activity as OnCompleteListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnCompleteListener")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The database comes from the application context, not the fragment, and is ready before
        // onViewCreated starts its query.
        mDB = AppDatabase.getDatabase(DatalabVet.getAppContext())


    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes any items the activity or other fragments added, so only the save
        // item remains.
        menu.clear()
        inflater.inflate(R.menu.option_menu_save, menu)
        // The non-null assertion throws if the save menu resource has no item with this id.
        saveMenuItem = menu.findItem(R.id.option_item_save)!!
        saveMenuItem?.isEnabled = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_parasitological_examination, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbarHolder.toolbar
        val appCompatActivity = activity as AppCompatActivity?
        appCompatActivity?.setSupportActionBar(toolbar)
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appCompatActivity?.supportActionBar?.setTitle(
            getString(
                R.string.parasitological_examination
            ).uppercase()
        )



        // Every time field is set to zero, so 14:37 on a given day becomes 00:00 of that day;
        // clearFields keeps the full current time instead.
        binding.parasitologicalExamDateTaken.setEtDateLayout(LocalDateTime.now().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0))

        // Prefill the receiving worker from the stored user; the field's hint animates, so it is set on main
        GlobalScope.launch {
            // The query runs on GlobalScope's default dispatcher, off the main thread; a missing
            // vet details row gives null through the safe call.
            val acWorker = mDB.vetDetailsDao().getData()?.acWorker
            withContext(Dispatchers.Main) {
                // The default is written only into an empty field, so a value that populateForm or
                // the user set before the query returned is kept.
                if (binding.parasitologicalSampleAcceptedBy.text.isNullOrEmpty()) {
                    binding.parasitologicalSampleAcceptedBy.setText(acWorker)
                }
            }
        }

        // The host is notified only after the toolbar and defaults are in place, so it can safely
        // fill the form from here.
        listener?.onComplete()

    }

    fun clearFields(): Unit {
        // Before the fragment is attached there is no view to reset, so the method does nothing.
        if(!isAdded){
            return
        }
        binding.rgTakenBy.clearCheck()
        binding.parasitologicalExamDateTaken.setEtDateLayout(LocalDateTime.now())
        binding.sampleSizeUnder6Months.setText("")
        binding.sampleSizeOver6Months.setText("")
        binding.bulsSampleSize.setText("")
        binding.smallCattleSampleSize.setText("")
        binding.horseSampleSize.setText("")
        binding.marking.setText("")
        binding.parasitologicalExamAdditionalRequirements.setText("")
        binding.parasitologicalSampleAcceptedBy.setText("")
        binding.parasitologicalExamDate.setEtDateLayout(null)
    }

    /**
     * Changes and returns the same object it is given; a blank number field or an unchecked radio
     * group leaves the matching property as it was instead of clearing it.
     */
    fun collectForm(paraExam: ParasitologicalExaminationRoom): ParasitologicalExaminationRoom {

        // "O" = taken by owner, "V" = taken by veterinarian
        val checkedId = binding.rgTakenBy.checkedRadioButtonId
        // When nothing is checked, checkedRadioButtonId is -1, which matches neither button.
        if(checkedId == binding.rbOwner.id){
            paraExam.acTakenBy = "O"
        } else if(checkedId == binding.rbVeterinarian.id) {
            paraExam.acTakenBy = "V"
        }

        paraExam.adSampleTakenDate = binding.parasitologicalExamDateTaken.getMDate()

        // Any non-empty text goes to toLong, which throws NumberFormatException on text that is
        // not a whole number.
        if(binding.sampleSizeUnder6Months.text?.toString() != ""){
            paraExam.anNoOfCattleUnder6m = binding.sampleSizeUnder6Months.text?.toString()?.toLong()
        }
        if(binding.sampleSizeOver6Months.text?.toString() != ""){
            paraExam.anNoOfCattleOver6m = binding.sampleSizeOver6Months.text?.toString()?.toLong()
        }
        if(binding.bulsSampleSize.text?.toString() != ""){
            paraExam.anNoOfBulls = binding.bulsSampleSize.text?.toString()?.toLong()
        }
        if(binding.smallCattleSampleSize.text?.toString() != ""){
            paraExam.anNoOfSmallCattle = binding.smallCattleSampleSize.text?.toString()?.toLong()
        }
        if(binding.horseSampleSize.text?.toString() != ""){
            paraExam.anNoOfHorses = binding.horseSampleSize.text?.toString()?.toLong()
        }

        paraExam.acAnimalsOther = binding.marking.text?.toString()
        paraExam.acAdditionalRequirements = binding.parasitologicalExamAdditionalRequirements.text?.toString()

        paraExam.acSampleReceivedBy = binding.parasitologicalSampleAcceptedBy.text.toString()
        paraExam.acSampleReceivedDate = binding.parasitologicalExamDate.getMDate()


        // The insert time is set only on the first collect, so collecting the same record again
        // keeps its original value.
        if(paraExam.adTimeIns == null){
            paraExam.adTimeIns = LocalDateTime.now()
        }

        return paraExam
    }

    fun populateForm(paraExam: ParasitologicalExaminationRoom) {
        // Clearing first means a null property in the record leaves its field empty, not showing a
        // value from an earlier record.
        clearFields()
        // A value other than "O" or "V" leaves both radio buttons unchecked.
        if(paraExam.acTakenBy == "O"){
            binding.rgTakenBy.check(binding.rbOwner.id)
        } else if(paraExam.acTakenBy == "V"){
            binding.rgTakenBy.check(binding.rbVeterinarian.id)
        }

        binding.parasitologicalExamDateTaken.setEtDateLayout(paraExam.adSampleTakenDate)
        binding.sampleSizeUnder6Months.setText(paraExam.anNoOfCattleUnder6m?.toString())
        binding.sampleSizeOver6Months.setText(paraExam.anNoOfCattleOver6m?.toString())
        binding.bulsSampleSize.setText(paraExam.anNoOfBulls?.toString())
        binding.smallCattleSampleSize.setText(paraExam.anNoOfSmallCattle?.toString())
        binding.horseSampleSize.setText(paraExam.anNoOfHorses?.toString())

        binding.marking.setText(paraExam.acAnimalsOther)
        binding.parasitologicalExamAdditionalRequirements.setText(paraExam.acAdditionalRequirements)

        binding.parasitologicalSampleAcceptedBy.setText(paraExam.acSampleReceivedBy)
        binding.parasitologicalExamDate.setEtDateLayout(paraExam.acSampleReceivedDate)
    }


}
