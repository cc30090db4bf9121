/*
 * Lets the user start a first or a repetition elrivio for the animals passed in the fragment
 * arguments. A tap first takes the click lock in tryLockClick. A background coroutine then may
 * sync, reads the vet details and the animal's subject record, and checks the GMID and the
 * free-number counters. On success it hands off to a route function that opens an activity on the
 * main thread. Every path that does not navigate shows a snackbar or nothing and ends in
 * resetButtons. After navigation the buttons stay locked until onResume clears the locks.
 * refreshElrivioState separately reads the temp database and disables both buttons when an elrivio
 * record already exists for the first selected animal.
 */
package app.elrivio

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dispatchers.DispatcherProvider
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.sync.OfflineSyncManager
import si.ralsaren.vet.treatment.TreatmentAction
import app.vet.ui.VetDetailsResolver
import app.viewbinding.viewBindingDelegate
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.databinding.FragmentChooseElrivioBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.show
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import si.ralsaren.vet.misc.constants.Constants

/**
 * The host activity must supply selectedAnimals in the arguments and implement
 * ChooseElrivioListener before any click is handled; both are read in onActivityCreated.
 */
class ElrivioFragment : Fragment ()
{
    private lateinit var viewModel: AppViewModel
    private val binding by viewBindingDelegate(FragmentChooseElrivioBinding::bind)
    /**
     * Set only when arguments exist; every check and every launched activity uses only element 0,
     * so further selected animals are never forwarded.
     */
    private lateinit var selectedAnimals: ArrayList<AnimalRoom>
    /**
     * Stays false unless the arguments contain the key, and is forwarded unchanged to both elrivio
     * activities.
     */
    private var addAnimalFromIdents = false
    private var animalList = ArrayList<AnimalRoom>()
    private var treatmentType = TreatmentAction.TREATMENT_INSERT
    private var prefs = PreferenceManager(DatalabVet.appContext())
    /**
     * Read once when the fragment is constructed; the value "hr" skips the sync and both
     * free-number checks in the two run methods.
     */
    val language = prefs.getStringPrefs("language")

    /**
     * A getter, so DispatcherProvider is asked again on every use rather than once.
     */
    private val mainDispatcher get() = DispatcherProvider.main()

    private lateinit var listener: ChooseElrivioListener

    /**
     * Assigned inside the argument loop, so it holds the type of the last animal in the list,
     * while the checks use the first animal's record.
     */
    private lateinit var dataFormType: DataFormType

    /**
     * Holds the free-number count only when it lies in 1..10, otherwise null; when non-null it is
     * forwarded as the lowElrivioNumber extra.
     */
    private var lowElrivioNumber: Int? = null
    /**
     * Per-instance busy flag; set by tryLockClick and cleared by resetButtons and onResume, and
     * while true updateElrivioButtons will not re-enable the buttons.
     */
    private  var elrivioInProgress = false

    /**
     * Called from inside the background coroutine with that coroutine as scope, so the child
     * launch moves the dialog or activity start onto the main dispatcher; a non-empty list shows
     * the dialog, an empty one opens the swipe activity.
     */
    private fun launchElrivioRoute (scope: CoroutineScope, list: List<Any?>) {
        scope.launch (mainDispatcher)
        {
            if (list.isNotEmpty())
            {
                openTreatmentWasSentDialog ("TreatmentElrivio")
            }
            else {
                openElrivioSwipeActivity ()
            }
        }
    }


    private fun openElrivioSwipeActivity() {
        // The navigation time is stored before the activity starts, so the 1.2 s window in
        // tryLockClick is counted from here.
        lastClickMillis = System.currentTimeMillis()
        // The listener is told only on this path; openRepetitionActivity does not call it.
        listener.onChooseConfirmed()
        val intent = Intent(activity, si.ralsaren.vet.elrivio.ElrivioSwipeActivity::class.java)
        intent.putExtra("editAnimal", selectedAnimals[0] as Serializable)
        intent.putExtra("AddAnimalFromIdents", addAnimalFromIdents)
        lowElrivioNumber?.let { intent.putExtra("lowElrivioNumber", it) }
        // Both elrivio activities use request code 1000. The treatment swipe screen uses
        // 1900.
        startActivityForResult(intent, 1000 )
    }

    /**
     * Mirrors openElrivioSwipeActivity but opens the repetition activity, without notifying the
     * listener, and may add the next repetition number.
     */
    private fun openRepetitionActivity(nextRepetitionNumber: Int?) {
        lastClickMillis = System.currentTimeMillis()
        val intent = Intent(activity, si.ralsaren.vet.elrivio.ElrivioRepetitionActivity::class.java)
        intent.putExtra("editAnimal", selectedAnimals[0] as Serializable)
        intent.putExtra("AddAnimalFromIdents", addAnimalFromIdents)
        // A repetition number is added only when it is positive. Otherwise the activity receives
        // no NextRptElrivioGONumber extra.
        if (nextRepetitionNumber != null && nextRepetitionNumber > 0) {
            intent.putExtra("NextRptElrivioGONumber", nextRepetitionNumber)
        }
        lowElrivioNumber?.let { intent.putExtra("lowElrivioNumber", it) }
        startActivityForResult(intent, 1000 )
    }

    /**
     * Same decision as launchElrivioRoute; the "hr" paths call it without a number, so the default
     * null means the extra is left out.
     */
    private fun launchReinseminationRoute (scope: CoroutineScope, list: List<Any?>, nextRepetitionNumber: Int? = null) {
        scope.launch(mainDispatcher) {
            if (list.isNotEmpty()) {
                openTreatmentWasSentDialog("TreatmentReinsamination")
            } else {
                openRepetitionActivity(nextRepetitionNumber)
            }
        }
    }

    // Blocks further clicks while a check is running and for 1.2 s after the last navigation;
    // clickLocked is shared by all instances of the fragment.
    private fun tryLockClick(): Boolean {
        // Example: navigation at 4000 ms and a tap at 5000 ms gives 1000 < 1200, so the tap is
        // rejected; a tap at 5300 ms passes, provided neither lock is held.
        if (clickLocked || elrivioInProgress) return false
        val now = System.currentTimeMillis()
        if (now - lastClickMillis < 1200L) return false
        // Both flags stay set until resetButtons or onResume runs, so every outcome of a check
        // must end in one of them.
        clickLocked = true
        elrivioInProgress = true
        binding.sendOnElrivio.isEnabled = false
        binding.sendOnElrivio.alpha = 0.5f
        binding.sendOnRepetitonElrivio.isEnabled = false
        binding.sendOnRepetitonElrivio.alpha = 0.5f
        binding.elrivioProgress.show()
        return true
    }

    private fun onElrivioClick(it: View?) {
        // A failed lock simply drops the tap, so repeated taps during a running check start
        // nothing.
        if (!tryLockClick())
            return
        runElrivioCheck()
    }

    private fun onRepetitionElrivioClick(it: View?) {
        if (!tryLockClick())
            return
        runRepetitionCheck()
    }

    private fun showMissingGmidMessage() {
        SnackBarUtil.showSnackBar(
            binding.chooseLayout,
            getString(R.string.owner_no_gmid)
        )
    }

    private fun showCounterError() {
        SnackBarUtil.showSnackBar(
            binding.chooseLayout,
            getString(R.string.elrivio_number_counter_error)
        )
    }

    private fun updateElrivioNumber(resolver: VetDetailsResolver, vetDetails: VetDetailsRoom) {
        val freeCount = resolver.countFreeGoNumbers(dataFormType, vetDetails)
        // Example: a count of 4 stores 4, while 0 or 11 store null and the extra is omitted.
        lowElrivioNumber = freeCount.takeIf { it in 1..10 }
    }

    private fun updateReinseminationNumber(resolver: VetDetailsResolver, vetDetails: VetDetailsRoom) {
        val freeCount = resolver.countFreeRptNumbers(dataFormType, vetDetails)
        // Shares lowElrivioNumber with updateElrivioNumber, so whichever check ran last decides
        // the value forwarded.
        lowElrivioNumber = freeCount.takeIf { it in 1..10 }
    }

    private fun runElrivioCheck () {
        // Runs on GlobalScope's default dispatcher, so the lifetime of this work is not tied to
        // the fragment's lifetime.
        GlobalScope.launch {
            val t0 = System.currentTimeMillis()
            // Set to true only after a route launch is scheduled; the finally block relies on it
            // to decide whether the buttons come back.
            var navigated = false
            try {
                // The sync runs before vet details are read, so the read below sees any refreshed
                // data.
                if (language != "hr" && ConnectivityHelper.isConnectionGood(requireContext())) {
                    OfflineSyncManager(requireActivity()).ensureFreshElrivioData()
                }
                val tResolve = System.currentTimeMillis()
                // The DAO result may be null; it is dereferenced with !! only outside "hr", and
                // the exception that raises is logged by the catch, after which the buttons are
                // reset.
                val vetDetails = withContext(Dispatchers.IO) {
                    AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                }

                val animal = selectedAnimals[0]
                // This lookup runs on the default dispatcher, not inside the IO block used for vet
                // details.
                val setSubject = AppDatabase.getDefaultDatabase().setSubjectDao().findByAcSubjectIgnoreCase(animal.acSubject)
                val treatments = getTreatmentsInPantheon()
                val resolver = VetDetailsResolver()
                val dft = dataFormType

                // Only CATTLE and PIG are handled; any other type leaves navigated false, so the
                // buttons come back with no message.
                when {
                    dft == DataFormType.CATTLE -> {
                        // Cattle with a null or blank GMID get a snackbar and no navigation; pigs
                        // have no GMID check.
                        if (setSubject?.acGMID.isNullOrBlank()) {
                            launch(mainDispatcher) {
                                showMissingGmidMessage()
                            }
                        } else if (language == "hr") {
                            launchElrivioRoute(this, treatments)
                            navigated = true
                        } else {
                            // The returned number only gates the route and is not forwarded;
                            // updateElrivioNumber counts separately for the low-number hint.
                            val nextFreeNumber = resolver.findNextAssignableGoCert(dft, vetDetails!!)
                            Log.d("InsemPerf", "cattle resolve=${System.currentTimeMillis() - tResolve}ms")
                            if (nextFreeNumber == null) {
                                launch(mainDispatcher) {
                                    showCounterError()
                                }
                            } else {
                                // The counter update must come before the route launch, because
                                // openElrivioSwipeActivity reads lowElrivioNumber later, on the
                                // main thread.
                                updateElrivioNumber(resolver, vetDetails)
                                launchElrivioRoute(this, treatments)
                                navigated = true
                            }
                        }
                    }
                    dft == DataFormType.PIG -> {
                        if (language == "hr") {
                            launchElrivioRoute(this, treatments)
                            navigated = true
                        } else {
                            val nextFreeNumber = resolver.findNextAssignableGoCert(dft, vetDetails!!)
                            if (nextFreeNumber != null) {
                                updateElrivioNumber(resolver, vetDetails)
                                launchElrivioRoute(this, treatments)
                                navigated = true
                            } else {
                                launch(mainDispatcher) { showCounterError() }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w("ChooseElrivio", "onElrivioClick failed", e)
            } finally {
                Log.d("InsemPerf", "onElrivioClick total=${System.currentTimeMillis() - t0}ms navigated=$navigated")
                // When navigation happened, the buttons stay locked; onResume clears the locks
                // after the launched activity returns.
                if (!navigated) {
                    launch(mainDispatcher) { resetButtons() }
                }
            }
        }
    }

    /**
     * The main-thread counterpart of tryLockClick, undoing its flags and button states.
     */
    private fun resetButtons() {
        elrivioInProgress = false
        clickLocked = false
        binding.elrivioProgress.visibility = View.GONE
        binding.sendOnElrivio.isEnabled = true
        binding.sendOnElrivio.alpha = 1f
        binding.sendOnRepetitonElrivio.isEnabled = true
        binding.sendOnRepetitonElrivio.alpha = 1f
    }

    /**
     * Mirrors runElrivioCheck, but uses the repetition counter and forwards the resolved number to
     * the repetition activity.
     */
    private fun runRepetitionCheck () {
        GlobalScope.launch {
            val t0 = System.currentTimeMillis()
            var navigated = false
            try {
                if (language != "hr" && ConnectivityHelper.isConnectionGood(requireContext())) {
                    OfflineSyncManager(requireActivity()).ensureFreshElrivioData()
                }
                val vetDetails = withContext(Dispatchers.IO) {
                    AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                }

                val animal = selectedAnimals[0]
                val setSubject = AppDatabase.getDefaultDatabase().setSubjectDao().findByAcSubjectIgnoreCase(animal.acSubject)
                val treatments = getTreatmentsInPantheon()
                val resolver = VetDetailsResolver()
                val dft = dataFormType

                when {
                    dft == DataFormType.CATTLE -> {
                        if (setSubject?.acGMID.isNullOrBlank()) {
                            launch(mainDispatcher) {
                                showMissingGmidMessage()
                            }
                        } else if (language == "hr") {
                            launchReinseminationRoute(this, treatments)
                            navigated = true
                        } else {
                            // Unlike the first-elrivio path, this value is forwarded;
                            // openRepetitionActivity still drops it unless it is positive.
                            val nextRepetitionNumber = resolver.resolveNextFreeRpt(dft, vetDetails!!, requireContext())
                            if (nextRepetitionNumber == null) {
                                launch(mainDispatcher) {
                                    showCounterError()
                                }
                            } else {
                                updateReinseminationNumber(resolver, vetDetails)
                                launchReinseminationRoute(this, treatments, nextRepetitionNumber)
                                navigated = true
                            }
                        }
                    }
                    dft == DataFormType.PIG -> {
                        if (language == "hr") {
                            launchReinseminationRoute(this, treatments)
                            navigated = true
                        } else {
                            val nextRepetitionNumber = resolver.resolveNextFreeRpt(dft, vetDetails!!, requireContext())
                            if (nextRepetitionNumber == null) {
                                launch(mainDispatcher) {
                                    showCounterError()
                                }
                            } else {
                                updateReinseminationNumber(resolver, vetDetails)
                                launchReinseminationRoute(this, treatments, nextRepetitionNumber)
                                navigated = true
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w("ChooseElrivio", "onElrivioRptClick failed", e)
            } finally {
                Log.d("InsemPerf", "onElrivioRptClick total=${System.currentTimeMillis() - t0}ms navigated=$navigated")
                if (!navigated) {
                    launch(mainDispatcher) { resetButtons() }
                }
            }
        }
    }

    /**
     * Implemented by the host activity and called just before the first-elrivio activity opens.
     */
    interface ChooseElrivioListener {
        fun onChooseConfirmed()
    }

    /**
     * Only inflates the layout; the binding delegate binds to this returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_choose_elrivio, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host activity must implement ChooseElrivioListener, or this cast throws.
        listener = activity as ChooseElrivioListener

        viewModel = ViewModelProvider(this).get(AppViewModel::class.java)
        val btnElrivio: View = binding.sendOnElrivio
        val btnRptElrivio: View = binding.sendOnRepetitonElrivio
        // With no arguments, selectedAnimals stays uninitialized; refreshElrivioState then returns
        // early, and a tap fails in the coroutine and is caught there.
        val extras = arguments
        if (extras != null) {
            // Unchecked cast; a different serialized type throws here, on the main thread.
            selectedAnimals = extras.getSerializable("selectedAnimals") as ArrayList<AnimalRoom>
            for (animalRoom in selectedAnimals) {
                animalList.add(animalRoom)
                dataFormType = animalRoom.getDataFormTypeEnum()
            }
            if (extras.containsKey("AddAnimalFromIdents"))
                addAnimalFromIdents = extras.getBoolean("AddAnimalFromIdents")

        }

        // Clicks are wired only after the arguments are read, so the handlers can rely on
        // selectedAnimals and dataFormType being set.
        btnElrivio.setOnClickListener {onElrivioClick(it)}
        btnRptElrivio.setOnClickListener{onRepetitionElrivioClick(it)}
        // The first refresh runs as soon as the view is set up; onResume triggers it again.
        refreshElrivioState()
    }

    /**
     * Coming back from a launched activity clears both locks. refreshElrivioState then
     * decides whether the buttons may be enabled again. lastClickMillis is left as is, so the 1.2
     * s window still applies.
     */
    override fun onResume() {
        super.onResume()
        elrivioInProgress = false
        clickLocked = false
        refreshElrivioState()
    }

    // Checks on a background thread whether the animal already has an elrivio,
    // then updates the buttons on the main thread.
    private fun refreshElrivioState() {
        // Guards the index 0 reads below.
        if (!::selectedAnimals.isInitialized || selectedAnimals.isEmpty()) return
        GlobalScope.launch {
            // The first-elrivio and repetition tables are both queried by the first animal's acId;
            // the !! throws when that id is null.
            val freshFirst = TempDatabase.getDefaultDatabase()
                .treatmentAnimalElrivioDao()
                .getLatestByKey(selectedAnimals[0].acId!!)
            val freshRpt = TempDatabase.getDefaultDatabase()
                .treatmentAnimalRptElrivioDao()
                .getLatestByKey(selectedAnimals[0].acId!!)
            // A record in either the first or the repetition table counts as an existing
            // elrivio.
            val exists = freshFirst != null || freshRpt != null
            // Button changes are posted to the main dispatcher, because this block runs off the
            // main thread.
            launch(mainDispatcher) {
                updateElrivioButtons(exists)
            }
        }
    }

    private fun updateElrivioButtons(elrivioExists: Boolean) {
        // The progress indicator is hidden in every case, even while elrivioInProgress stays true.
        binding.elrivioProgress.visibility = View.GONE
        // An existing first or repetition elrivio disables both buttons and shows the notice.
        // resetButtons does not hide that notice.
        if (elrivioExists) {
            binding.sendOnElrivio.isEnabled = false
            binding.sendOnElrivio.alpha = 0.5f
            binding.sendOnRepetitonElrivio.isEnabled = false
            binding.sendOnRepetitonElrivio.alpha = 0.5f
            binding.elrivioExists.show()
        } else if (!elrivioInProgress) {
            binding.sendOnElrivio.isEnabled = true
            binding.sendOnElrivio.alpha = 1f
            binding.sendOnRepetitonElrivio.isEnabled = true
            binding.sendOnRepetitonElrivio.alpha = 1f
        }
    }


    private fun getTreatmentsInPantheon (): List<Any?> {
        return emptyList()
    }

    /**
     * Builds a three-button dialog; only the neutral button does anything beyond the dialog
     * closing.
     */
    private fun openTreatmentWasSentDialog (viewTag: String){

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.treatment_sent_title))
        builder.setIcon(R.drawable.ic_pantheon_snyc)
        builder.setMessage(R.string.treatment_sent_animal_detail)
        // OK and Cancel call empty handlers, so the dialog just closes on those buttons.
        builder.setPositiveButton (R.string.ok) {dialog, which ->  ignoreDialogOk(dialog, which) }
            .setNeutralButton (R.string.finish) {dialog, which ->  openTreatmentSwipe (dialog, which) }
            .setNegativeButton (R.string.cancel) {dialog, which ->  ignoreDialogCancel(dialog, which) }

        val dialog = builder.create()
        dialog.show()
    }

    private fun ignoreDialogOk (dialog: DialogInterface, which: Int) {
    }

    private fun openTreatmentSwipe (dialog: DialogInterface, which: Int) {
        // Uses Constants.REQUEST_CODE_TREATMENT_EDIT rather than the 1000 used by the elrivio
        // activities, so results from the two can be told apart.
        startActivityForResult(Intent(activity, TreatmentSwipeActivity::class.java), Constants.REQUEST_CODE_TREATMENT_EDIT)
    }

    private fun ignoreDialogCancel (dialog: DialogInterface, which: Int) {
    }

    /**
     * These fields belong to the class, not to an instance, so a lock or click time set by one
     * fragment instance also blocks taps in any other instance until resetButtons or onResume
     * clears it.
     */
    companion object {
        @Volatile private var lastClickMillis = 0L
        @Volatile private var clickLocked = false
    }
}
