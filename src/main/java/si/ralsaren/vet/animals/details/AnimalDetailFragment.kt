/*
 * Shows one animal's details as a list of rows and offers action buttons that open the elrivio,
 * reinsemination, treatment, vaccination, history and edit screens, plus a prescription dialog.
 * onViewCreated sets up the view model, the views and then the arguments, in that order; the
 * animalDetail observer rebuilds arrayListDetailsAnimal, starting with setBasicArray (which clears
 * it) and ending with setSpecialityArray (which attaches the adapter). A prescription is saved to
 * Room first, then posted over REST, and on success rendered by PrescriptionReport. The fields
 * animal, dataFormType, vetDetails, notifyLowStock and arrayListAnimal are shared between the
 * observer, onClick and the launched screens' extras.
 */
package si.ralsaren.vet.animals.details

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import app.viewbinding.viewBindingDelegate
import dispatchers.DispatcherProvider
import de.greenrobot.event.EventBus
import si.ralsaren.vet.help.HelpType
import app.pdf.layout.AnimalSexLabel
import si.ralsaren.vet.utils.ReboundUtil
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.vet.ui.ElrivioCertManager
import app.vet.ui.TreatmentFragment
import app.pdf.PaperFormat
import app.pdf.PrescriptionReport
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.register.AddEditAnimalActivity
import si.ralsaren.vet.animals.history.AnimalHistoryActivity
import si.ralsaren.vet.animals.model.AnimalStatus
import si.ralsaren.vet.animals.model.TitleDetailsObject
import si.ralsaren.vet.animals.model.dog.DogHairLen
import si.ralsaren.vet.animals.model.dog.DogSize
import si.ralsaren.vet.animals.model.dog.DogSource
import si.ralsaren.vet.animals.model.dog.DogSuppDocComplete
import si.ralsaren.vet.animals.model.dog.DogUnSubscribe
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.animals.model.hoofed.HoofedIsFood
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import app.binding.LivestockDetailBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalCat
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalCattle
import si.ralsaren.vet.db_room.model.AnimalDog
import si.ralsaren.vet.db_room.model.AnimalHoofed
import si.ralsaren.vet.db_room.model.AnimalPig
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalSmallCattle
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.db_room.model.CatRoom
import si.ralsaren.vet.db_room.model.DogRoom
import si.ralsaren.vet.db_room.model.HoofedRoom
import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom
import si.ralsaren.vet.db_room.model.OtherAnimal
import si.ralsaren.vet.db_room.model.PigRoom
import si.ralsaren.vet.db_room.model.SetDocTextRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.SmallCattleRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.elrivio.ElrivioRepetitionActivity
import si.ralsaren.vet.elrivio.ElrivioSwipeActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.owners.AddOwnerActivity
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.show
import si.ralsaren.vet.treatment.TreatmentStateSwipeActivity
import si.ralsaren.vet.vaccination.VaccinationActivity
import si.ralsaren.vet.setSnackbarAction
import app.sync.OfflineSyncManager
import app.serials.RtfConverter
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.elrivio.ClickThrottle
import si.ralsaren.vet.misc.constants.Constants

/**
 * Implements View.OnClickListener itself, so every action button and the shadow layout route
 * through onClick, which tells them apart by comparing view ids.
 */
class AnimalDetailFragment  : BaseFragment2(), View.OnClickListener {

    // za tip životinje
    lateinit var animal: AnimalRoom

    // podaci za životinje
    val arrayListDetailsAnimal = arrayListOf<TitleDetailsObject>()

    /**
     * Obtained with the host activity as owner, so the view model and its LiveData outlive this
     * fragment's view and may already hold a value when observed.
     */
    private lateinit var animalDetailViewModel: AnimalDetailViewModel
    /**
     * Assigned inside the animalDetail observer. resolveInsemCertLocalFirst, updateLowStock and
     * the elrivio branches of onClick read it, and reading it before the observer has fired
     * throws.
     */
    private lateinit var dataFormType: DataFormType

    /**
     * Created in initializeViews and used by setBasicArray for the gender row, so initializeViews
     * must run before any animalDetail emission is handled.
     */
    private lateinit var animalTypeBreedCategoryUtil: AnimalSexLabel


    /**
     * Assigned only when the view model emits a non-null value, so it keeps the last non-null
     * emission; updateLowStock reads it and throws if nothing was ever emitted.
     */
    private lateinit var vetDetails: VetDetailsRoom
    /**
     * Taken from the "AddAnimalFromIdents" argument and forwarded unchanged under the same key to
     * every screen this fragment starts for the animal.
     */
    private var isAddFromIdents: Boolean = false

    /**
     * Cleared and refilled with just the current animal on each accepted action click, then passed
     * as the "selectedAnimals" extra to the treatment and vaccination screens.
     */
    private val arrayListAnimal = arrayListOf<AnimalRoom>()
    // za inseminacijske brojeve koji imaju upozorenje ispod 10 zaliha
    private var notifyLowStock: Int? = null
    /**
     * Set in initializeViews from buttonsLayout; onClick toggles its state when the shadow layout
     * is tapped.
     */
    private var linearLayoutButtonsBehavior: BottomSheetBehavior<*>? = null
    /**
     * Binds LivestockDetailBinding to the view inflated in onCreateView; it is only usable while
     * that view exists.
     */
    val binding by viewBindingDelegate(LivestockDetailBinding::bind)

    /**
     * elapsedRealtime of the last accepted action click. It is monotonic, so changing the wall
     * clock does not affect the 800 ms debounce in onClick.
     */
    private var lastClickElapsedMs = 0L

    /**
     * Mirrors whether the arrow currently points for an expanded sheet, so each real state change
     * rotates it by exactly 180 degrees and repeated callbacks for the same state do nothing.
     */
    private var isExpanded = false

    /**
     * Read at save time by performSaveAndThenAction and passed as the prescription number;
     * addMedicineToBillingAndSavePrescription rejects values below 1.
     */
    var nextPrescriptionNumber = 1

    /**
     * Switches to the main thread before touching the UI. An empty list opens the elrivio screen
     * directly; a non-empty one shows the treatment-sent dialog keyed "TreatmentElrivio", whose
     * positive button opens the same screen after clearing temporary treatments.
     */
    private fun openElrivioSwipeActivity(scope: CoroutineScope, list: List<TreatmentWrapper>) {
        scope.launch(DispatcherProvider.main()) {
            if (list.isEmpty()) {
                openElrivioSwipeActivity()
            } else {
                openTreatmentWasSentDialog("TreatmentElrivio")
            }
        }
    }

    /**
     * Uses request code 1000, so a RESULT_OK from this screen makes onActivityResult push
     * TreatmentFragment. The "lowElrivioNumber" extra is only added when updateLowStock left a
     * count of 1 to 10.
     */
    fun openElrivioSwipeActivity() {
        val elrivioApplication = Intent(activity, ElrivioSwipeActivity::class.java)
        elrivioApplication.putExtra("editAnimal", animal)
        elrivioApplication.putExtra("AddAnimalFromIdents", isAddFromIdents)
        notifyLowStock?.let { elrivioApplication.putExtra("lowElrivioNumber", it) }
        startActivityForResult(elrivioApplication, 1000)
    }

    /**
     * Builds an AnimalsPrescriptionRoom from the dialog values, inserts it into Room, then posts
     * it with a blocking REST call on an IO thread. onSuccess runs on the main thread only when
     * the response is successful. For number 7 in year Y the stored display number is "7/Y", and a
     * blank statement template is stored as null.
     */
    fun addMedicineToBillingAndSavePrescription(
        medicineName: String,
        quantity: String,
        prescriptionNumber: Int,
        withdrawalDays: Int,
        instructions: String,
        label: String,
        acStatementTemplate: String? = null,
        onSuccess: ((AnimalsPrescriptionRoom) -> Unit)? = null
    ) {
        // 0 is the number left when the year's prescriptions could not be read.
        if (prescriptionNumber < 1) {
            // No row is written and no request is sent in this case.
            SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.error))
            return
        }
        // Tied to the view lifecycle, so destroying the view cancels the work; a cancellation
        // after the insert leaves the local row without a server call.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // An animal without acId is saved with an empty animal id.
                val acAnimalId = animal.acId ?: ""
                val vetDao = AppDatabase.getDefaultDatabase().vetDetailsDao()
                // Reads vet details fresh from Room instead of using the field; a null result
                // leaves anUserIns and acUserResp null on the prescription.
                val vetDetails = vetDao.getData()
                val currentYear = LocalDate.now().year
                val now = LocalDateTime.now()
                // Instructions are converted to RTF before storing. adDate and adTimeIns come from
                // two separate now() calls, so they can differ slightly.
                val anPrescription = AnimalsPrescriptionRoom(
                    acAnimalID = acAnimalId,
                    adDate = now,
                    acPrescription = RtfConverter.toRtf(instructions),
                    anPrescriptionNo = prescriptionNumber,
                    anYear = currentYear,
                    acPrescriptionNo = "$prescriptionNumber/$currentYear",
                    adTimeIns = LocalDateTime.now(),
                    anUserIns = vetDetails?.anUserId,
                    acMedicineName = medicineName,
                    acLabel = label,
                    acIssuingOrder = quantity,
                    acStatement = acStatementTemplate?.takeIf { !it.isBlank() },
                    acUserResp = vetDetails?.acWorker,
                    anWaitingPeriodDays = withdrawalDays
                )
                // The insert happens before the network call, so the local row exists whether or
                // not the server accepts it.
                AppDatabase.getDefaultDatabase().animalsPrescriptionDao().insert(anPrescription)
                // execute() blocks this IO thread until the server answers; network exceptions
                // fall into the catch below.
                val response = RestClient.getApiService().createPrescription(anPrescription).execute()
                withContext(Dispatchers.Main) {
                    // A non-successful response shows an error and skips onSuccess, so the dialog
                    // stays open and the user can retry with the same fields.
                    if (response.isSuccessful) {
                        onSuccess?.invoke(anPrescription)
                    } else {
                        SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.error))
                    }
                }
            } catch (error: Exception) {
                // Catches failures from both the Room insert and the REST call, logs them, and
                // shows a generic error on the main thread.
                Log.e("Prescription", "Greška pri spremanju recepta", error)
                withContext(Dispatchers.Main) {
                    SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.error))
                }
            }
        }
    }

    /**
     * Reads the animal from the "editAnimal" argument and the ident flag. The animal field is only
     * assigned here and in onActivityResult, while onResume reads it, so the arguments are
     * expected to carry "editAnimal".
     */
    private fun getDataFromBundle() {
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("editAnimal")) {
                animal = bundle.getSerializable("editAnimal") as AnimalRoom
                // Starts the load first, then observes; every later emission of animalDetail
                // rebuilds the whole row list and reruns the toolbar and button logic.
                animalDetailViewModel.getAnimalDetailByAnQid(animal)
                animalDetailViewModel.animalDetail.observe(viewLifecycleOwner) { animalFeatures ->
                    dataFormType = animal.getDataFormTypeEnum()
                    // Chooses the toolbar image from the animal's form type; only cattle and pigs
                    // also update the elrivio buttons, which in turn place the prescription
                    // button.
                    when (animal.getDataFormTypeEnum()) {
                        DataFormType.DOG -> binding.toolbarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_dogs))
                        DataFormType.CAT -> binding.toolbarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cats))
                        DataFormType.HOOFED -> binding.toolbarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.login_new))
                        // Cattle and pigs get elrivio buttons. Their prescription-button
                        // placement is updated once the button visibility has been set, in
                        // setElrivioToVisible.
                        DataFormType.CATTLE -> {
                            binding.toolbarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_animals_cows))
                            setElrivioToVisible(animal)
                        }
                        DataFormType.PIG -> {
                            binding.toolbarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pigs))
                            setElrivioToVisible(animal)
                        }
                        DataFormType.SMALL_CATTLE -> binding.toolbarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.animal_list))
                        DataFormType.OTHER -> binding.toolbarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pasture_header))
                        else -> {}
                    }
                    // Dispatches on the runtime type of the loaded features. Each branch starts
                    // with setBasicArray, which clears the list, then adds type, category and
                    // breed, then the type-specific section; cattle get no extra section.
                    when (animalFeatures) {
                        is AnimalDog -> {
                            setBasicArray(animalFeatures.animal)
                            setTypeCategoryAndBreedArray(animalFeatures.type, animalFeatures.category, animalFeatures.breed)
                            setDogArray(animalFeatures.dog)
                        }
                        is AnimalCat -> {
                            setBasicArray(animalFeatures.animal)
                            setTypeCategoryAndBreedArray(animalFeatures.type, animalFeatures.category, animalFeatures.breed)
                            setCatArray(animalFeatures.cat)
                        }
                        is AnimalHoofed -> {
                            setBasicArray(animalFeatures.animal)
                            setTypeCategoryAndBreedArray(animalFeatures.type, animalFeatures.category, animalFeatures.breed, animalFeatures.typeOrientation)
                            setHoofedArray(animalFeatures.hoofed)
                        }
                        is AnimalCattle -> {
                            setBasicArray(animalFeatures.animal)
                            setTypeCategoryAndBreedArray(animalFeatures.type, animalFeatures.category, animalFeatures.breed, animalFeatures.typeOrientation)
                        }
                        is AnimalSmallCattle -> {
                            setBasicArray(animalFeatures.animal)
                            setTypeCategoryAndBreedArray(animalFeatures.type, animalFeatures.category, animalFeatures.breed, animalFeatures.typeOrientation)
                            setSmallCattleArray(animalFeatures.smallCattle)
                        }
                        is AnimalPig -> {
                            setBasicArray(animalFeatures.animal)
                            setTypeCategoryAndBreedArray(animalFeatures.type, animalFeatures.category, animalFeatures.breed, animalFeatures.typeOrientation)
                            setPigArray(animalFeatures.pig)
                        }
                        is OtherAnimal -> {
                            // For other animals the toolbar image is overridden for the goat and
                            // poultry type ids; any other type id keeps the image chosen for OTHER
                            // above.
                            if (animalFeatures.animal != null) {
                                if (animalFeatures.animal?.anTypeID != null && animalFeatures.animal?.anTypeID == Constants.GOAT_TYPE_ID) {
                                    binding.toolbarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.animal_list))
                                } else if (animalFeatures.animal?.anTypeID != null && animalFeatures.animal?.anTypeID == Constants.POULTRY_TYPE_ID) {
                                    binding.toolbarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_chickens))
                                }
                            }
                            setBasicArray(animalFeatures.animal)
                            // The husbandry-purpose row is added only when a type orientation was
                            // loaded.
                            if (animalFeatures.typeOrientation != null) {
                                setTypeCategoryAndBreedArray(animalFeatures.type, animalFeatures.category, animalFeatures.breed, animalFeatures.typeOrientation)
                            } else {
                                setTypeCategoryAndBreedArray(animalFeatures.type, animalFeatures.category, animalFeatures.breed)
                            }
                        }
                    }
                    // Shows the not-synchronized banner with white text when the animal reports it
                    // is not synchronized; this block does not hide it.
                    if (animal.isNotSynchronized()) {
                        binding.animalNotSyncLayout.visibility = View.VISIBLE
                        binding.notSyncText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    }
                    // Appends speciality rows on a background thread and then attaches the
                    // adapter, so the list appears only after that lookup finishes.
                    setSpecialityArray(animal)
                    // Other types have no elrivio buttons, so placement can be decided now.
                    if (animal.isCattle() || animal.isPig()) {
                    } else {
                        updatePrescriptionButtonPlacement()
                    }
                }
            }
            // Read independently of "editAnimal", so the flag is honoured even when no animal
            // argument is present.
            if (bundle.containsKey("AddAnimalFromIdents")) {
                isAddFromIdents = bundle.getBoolean("AddAnimalFromIdents")
            }
        }
    }

    /**
     * Returns an empty list, so every caller in onClick takes its list.isEmpty() branch and opens
     * the target screen directly.
     */
    private fun getTreatmentsInPantheon(): List<TreatmentWrapper> {
        return emptyList()
    }

    /**
     * When the connection is good, it starts a vet-details sync without waiting for it, then asks
     * the view model to load vet details and keeps the last non-null emission in vetDetails.
     */
    private fun initViewModel() {
        if (ConnectivityHelper.isConnectionGood(requireActivity())) {
            OfflineSyncManager(requireActivity()).syncVetDetails()
        }
        animalDetailViewModel = ViewModelProviders.of(activity as FragmentActivity).get(AnimalDetailViewModel::class.java)
        animalDetailViewModel.loadVetDetails()
        animalDetailViewModel.vetDetails.observe(viewLifecycleOwner) { voucherPayment: VetDetailsRoom? ->
            if (voucherPayment != null) {
                vetDetails = voucherPayment
            }
        }
    }

    /**
     * Registers this fragment as click listener and wraps each button in ReboundUtil. It must run
     * before getDataFromBundle, because the observer uses animalTypeBreedCategoryUtil and the
     * placement logic reads these buttons' visibility.
     */
    private fun initializeViews() {
        linearLayoutButtonsBehavior = BottomSheetBehavior.from(binding.buttonsLayout)
        binding.livestockHealthButton.setOnClickListener(this)
        ReboundUtil(binding.livestockHealthButton)
        binding.animalVaccinationButton.setOnClickListener(this)
        ReboundUtil(binding.animalVaccinationButton)
        binding.animalEditButton.setOnClickListener(this)
        ReboundUtil(binding.animalEditButton)
        // The elrivio buttons start hidden. They become visible only for living cattle and
        // pigs.
        binding.animalsElrivioButton.visibility = View.GONE
        binding.animalsElrivioButton.setOnClickListener(this)
        ReboundUtil(binding.animalsElrivioButton)
        binding.animalHistoryButton.setOnClickListener(this)
        ReboundUtil(binding.animalHistoryButton)
        binding.animalReinseminationButton.visibility = View.GONE
        binding.animalReinseminationButton.setOnClickListener(this)
        ReboundUtil(binding.animalReinseminationButton)
        binding.prescriptionButton.setOnClickListener(this)
        ReboundUtil(binding.prescriptionButton)
        binding.prescriptionRow2Button.setOnClickListener(this)
        ReboundUtil(binding.prescriptionRow2Button)
        binding.shadowLayout.setOnClickListener(this)
        animalTypeBreedCategoryUtil = AnimalSexLabel(requireContext())
        // Rotates the arrow only on the transitions into collapsed or expanded that differ from
        // isExpanded; dragging and settling states leave it unchanged.
        linearLayoutButtonsBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && isExpanded) {
                    binding.upArrowImage.animate()?.rotationBy(180F)
                    isExpanded = false
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED && !isExpanded) {
                    binding.upArrowImage.animate()?.rotationBy(180F)
                    isExpanded = true
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        })
        // Row count varies by animal type, so fixed size is off; removing the item animator avoids
        // change animations each time setAdapter replaces the adapter.
        binding.livestockDetailsRecycler.setHasFixedSize(false)
        binding.livestockDetailsRecycler.itemAnimator = null
    }

    /**
     * Fills the dialog's history list. A null or empty animal id gets an empty adapter; otherwise
     * rows are read on IO and mapped to (date as dd.MM.yyyy, prescription number) pairs, with
     * nulls shown as empty strings, e.g. a row with number "7/Y" and no date becomes ("", "7/Y").
     */
    private fun loadPrescriptionHistory(activeAnimalId: String?, recyclerView: RecyclerView) {
        if (activeAnimalId.isNullOrEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = PrescriptionHistoryAdapter(emptyList())
            }
            return
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Rows are shown in the order the dao returns them; no sorting happens here.
            val prescriptions = AppDatabase.getDefaultDatabase().animalsPrescriptionDao().getByAnimalId(activeAnimalId)
            val items = prescriptions.map { (it.adDate?.toString("dd.MM.yyyy") ?: "") to (it.acPrescriptionNo ?: "") }
            withContext(Dispatchers.Main) {
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = PrescriptionHistoryAdapter(items)
            }
        }
    }

    /**
     * Callers run in a background coroutine, so the dialog is built on the main dispatcher. Yes
     * opens AddOwnerActivity with the subject under "ownerFragment", started from the activity, so
     * its result goes to the activity rather than to this fragment; No only closes the dialog.
     */
    private fun missingDataDialog(canDataAddAddress: String, setSubj: SetSubjRoom) {
        GlobalScope.launch(DispatcherProvider.main()) {
            AlertDialog.Builder(context)
                .setTitle(getString(R.string.error))
                .setMessage(canDataAddAddress)
                .setPositiveButton(android.R.string.yes
                ) { dialog, which ->
                    val intent = Intent(activity, AddOwnerActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("ownerFragment", setSubj)
                    intent.putExtras(bundle)
                    activity?.startActivityForResult(intent, Constants.REQUEST_CODE_OWNER_EDIT)
                }
                .setNegativeButton(android.R.string.no,
                    DialogInterface.OnClickListener { dialog, which ->
                    })
                .show()
        }
    }

    /**
     * Binds a fixed list of (date, number) pairs; first goes to the date view and second to the
     * number view, and the list is never changed after construction.
     */
    internal class PrescriptionHistoryAdapter(
        private val items: List<Pair<String, String>>
    ) : RecyclerView.Adapter<PrescriptionHistoryAdapter.ViewHolder>() {
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvDate: TextView = view.findViewById(R.id.tv_prescription_history_date)
            val tvNumber: TextView = view.findViewById(R.id.tv_prescription_history_number)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_prescription_history, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            val item = items[position]
            holder.tvDate.text = item.first
            holder.tvNumber.text = item.second
        }

        override fun getItemCount(): Int = items.size
    }

    /**
     * Builds the prescription dialog and starts independent loads on IO for the prescription
     * number, the medicine list and the document texts, plus the history list. The loaded values
     * live in local variables captured by the listeners, so acting before a load finishes sees
     * empty lists or zero days. It returns at once when the fragment is not attached.
     */
    private fun openPrescriptionDialog() {
        if (!isAdded || context == null) return
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_prescription, null)
        val tvAnimalId = dialogView.findViewById<TextView>(R.id.tv_prescription_animal_id)
        val tvNumber = dialogView.findViewById<TextView>(R.id.tv_prescription_number)
        val tvDate = dialogView.findViewById<TextView>(R.id.tv_prescription_date)
        val autoMedicine = dialogView.findViewById<AutoCompleteTextView>(R.id.auto_prescription_medicine)
        val etIssueOrder = dialogView.findViewById<EditText>(R.id.et_prescription_issue_order)
        val etLabel = dialogView.findViewById<EditText>(R.id.et_prescription_label)
        val tvVeterinarian = dialogView.findViewById<TextView>(R.id.tv_prescription_veterinarian)
        val tvDocText = dialogView.findViewById<TextView>(R.id.tv_prescription_doc_text)
        // Insertion-ordered indexes into docTextList, shared by the document picker and the save
        // path, so selected texts keep the order they were chosen in.
        val selectedDocIndexes = linkedSetOf<Int>()
        val etInstructions = dialogView.findViewById<EditText>(R.id.et_prescription_instructions)
        val rvHistory = dialogView.findViewById<RecyclerView>(R.id.rv_prescription_history)
        val btnConfirm = dialogView.findViewById<Button>(R.id.btn_prescription_confirm)
        val btnPrint = dialogView.findViewById<Button>(R.id.btn_prescription_print)
        var medicineNames: List<String> = emptyList()
        var medicineRows: List<Pair<String, Int>> = emptyList()
        var withdrawalDays = 0
        var docTextList: List<SetDocTextRoom> = emptyList()
        val today = LocalDate.now()
        // Shows today's date with the device locale; the saved prescription takes its own
        // timestamp when it is built.
        tvDate.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
        tvAnimalId.text = animal.acId ?: ""
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            loadPrescriptionNumber(today, tvVeterinarian, tvNumber)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Each medicine becomes a (name, withdrawal days) pair, with a null name as "" and
            // null days as 0; names alone feed the autocomplete.
            val rows = AppDatabase.getDefaultDatabase().medicineDao().getAll()
                .map { (it.acName ?: "") to (it.anWithdrawalDays ?: 0) }
            medicineRows = rows
            medicineNames = rows.map { it.first }
            withContext(Dispatchers.Main) {
                autoMedicine.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, medicineNames))
                // Finds the first row whose name equals the picked item, so duplicate names
                // resolve to the first one. It stores its withdrawal days, copies the name into
                // the label and moves focus to the quantity field.
                autoMedicine.setOnItemClickListener { parent, _, position, _ ->
                    val selected = medicineRows.firstOrNull { it.first == parent.getItemAtPosition(position) }
                    withdrawalDays = selected?.second ?: 0
                    etLabel.setText(selected?.first ?: "")
                    etIssueOrder.requestFocus()
                }
            }
        }
        loadPrescriptionHistory(animal.acId, rvHistory)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Filled on IO; the click listener below reads it, so a tap before it loads shows the
            // placeholder message instead of a list.
            docTextList = AppDatabase.getDefaultDatabase().setDocTextDao().findAll() as List<SetDocTextRoom>
        }
        tvDocText.setOnClickListener {
            if (docTextList.isEmpty()) {
                SnackBarUtil.showSnackBar(tvDocText, getString(R.string.prescription_doc_text_placeholder))
                return@setOnClickListener
            }
            // Each choice is labelled with its description, then its name, then an em dash when
            // both are blank, so list positions line up with docTextList indexes.
            val items = docTextList.map {
                it.acDesc?.trim()?.takeIf { text -> text.isNotEmpty() }
                    ?: it.acName?.trim()?.takeIf { text -> text.isNotEmpty() }
                    ?: "\u2014"
            }.toTypedArray()
            // Edits a copy of the selection, so Cancel leaves selectedDocIndexes unchanged.
            val selected = linkedSetOf<Int>().apply { addAll(selectedDocIndexes) }
            val checked = BooleanArray(items.size) { index -> selected.contains(index) }
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.prescription_doc_text_placeholder)
                .setMultiChoiceItems(items, checked) { _, which, isChecked ->
                    if (isChecked) selected.add(which) else selected.remove(which)
                }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    selectedDocIndexes.clear()
                    // The summary text prefers the name over the description, the reverse of the
                    // choice labels: an entry with name "A" and description "B" is listed as "B"
                    // and summarised as "A".
                    selectedDocIndexes.addAll(selected.toList())
                    tvDocText.text = selectedDocIndexes
                        .mapNotNull { index ->
                            docTextList.getOrNull(index)?.let { item ->
                                item.acName?.trim()?.takeIf { value -> value.isNotEmpty() }
                                    ?: item.acDesc?.trim()?.takeIf { value -> value.isNotEmpty() }
                            }
                        }
                        .joinToString(", ")
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        // Created before performSaveAndThenAction is defined so its success callback can dismiss
        // this dialog.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.prescription))
            .setView(dialogView)
            .create()

        // Action -1 saves and previews; 0, 1 and 2 save and then run the chosen print option. Each
        // selected document contributes its statement, else its name, else its description, joined
        // with newlines.
        fun performSaveAndThenAction(action: Int) {
            val medicineName = autoMedicine.text.toString().trim()
            val quantity = etIssueOrder.text.toString().trim()
            val instructions = etInstructions.text.toString().trim()
            val selectedDocTexts = selectedDocIndexes.mapNotNull { index ->
                docTextList.getOrNull(index)?.let { item ->
                    item.acStatement?.trim()?.takeIf { it.isNotEmpty() }
                        ?: item.acName?.trim()?.takeIf { !it.isBlank() }
                        ?: item.acDesc?.trim()?.takeIf { !it.isBlank() }
                }
            }.joinToString("\n")
            // When every field and the document selection are blank one message is shown;
            // otherwise a blank medicine name alone blocks saving.
            if (medicineName.isBlank() && quantity.isBlank() && instructions.isBlank() && selectedDocTexts.isBlank()) {
                SnackBarUtil.showSnackBar(autoMedicine, getString(R.string.prescription_no_data_validation))
                return
            }
            if (medicineName.isBlank()) {
                SnackBarUtil.showSnackBar(autoMedicine, "Molimo unesite ili odaberite lijek")
                return
            }
            // An empty label is saved as "vet.med".
            val label = etLabel.text.toString().trim().ifEmpty { "vet.med" }
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // Withdrawal days are kept only when the typed name exactly matches a listed
                // medicine; any free-text name saves 0 days.
                val days = if (medicineName in medicineNames) withdrawalDays else 0
                withContext(Dispatchers.Main) {
                    // The dialog closes only inside the success callback, so a failed save leaves
                    // it open with its fields intact.
                    addMedicineToBillingAndSavePrescription(medicineName, quantity, nextPrescriptionNumber, days, instructions, label, selectedDocTexts) { prescription ->
                        dialog.dismiss()
                        if (action == -1) {
                            openPrescriptionReport(prescription)
                        } else {
                            // Print options 0 (Wi-Fi printer), 1 (Bluetooth printer: the PDF is only saved)
                            // and 2 (e-mail). An index past the last option falls back to PREVIEW.
                            openPrescriptionReportWithAction(prescription, arrayOf(PdfCreatorUtil.PdfAction.PRINT, PdfCreatorUtil.PdfAction.NONE, PdfCreatorUtil.PdfAction.SHARE).getOrElse(action) { PdfCreatorUtil.PdfAction.PREVIEW })
                        }
                    }
                }
            }
        }

        // Confirm saves and then opens the PDF preview.
        btnConfirm.setOnClickListener {
            performSaveAndThenAction(-1)
        }
        // Picking the fourth option, Cancel, matches no branch, so nothing is saved.
        btnPrint.setOnClickListener {
            val options = arrayOf(
                getString(R.string.print_wifi_printer),
                getString(R.string.print_bt_printer),
                getString(R.string.send_delivery_email),
                getString(android.R.string.cancel)
            )
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.select))
                .setItems(options) { _, which ->
                    when (which) {
                        0 -> performSaveAndThenAction(0)
                        1 -> performSaveAndThenAction(1)
                        2 -> performSaveAndThenAction(2)
                    }
                }
                .show()
        }
        dialog.show()
    }

    /**
     * Previews the prescription report; same lookups as openPrescriptionReportWithAction.
     */
    private fun openPrescriptionReport(acAnimalsPrescription: AnimalsPrescriptionRoom) {
        openPrescriptionReportWithAction(acAnimalsPrescription, PdfCreatorUtil.PdfAction.PREVIEW)
    }

    /**
     * Finds the owner by loading the animal with the prescription's animal id and looking up its
     * acSubject case-insensitively; when that yields nothing, the animal id itself is tried as a
     * subject code. No report is produced when Room holds no vet details.
     */
    fun openPrescriptionReportWithAction(acAnimalsPrescription: AnimalsPrescriptionRoom, pdfAction: PdfCreatorUtil.PdfAction) {
        if (!isAdded || context == null) return
        // Captured before launching so the coroutine does not call requireContext after the
        // fragment may have detached.
        val context = requireContext()
        // Room is read and the PDF drawn on io; the report opens its viewer, print or mail on the main thread.
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val acAnimalID = acAnimalsPrescription.acAnimalID
            val setSubject = if (acAnimalID != null) {
                val anAnimal = AppDatabase.getDefaultDatabase().animalDao().findByAcId(acAnimalID)
                val anSetSub = anAnimal?.acSubject
                (if (anSetSub != null) AppDatabase.getDefaultDatabase().setSubjectDao().findByAcSubjectIgnoreCase(anSetSub) else null)
                    ?: AppDatabase.getDefaultDatabase().setSubjectDao().findByAcSubjectIgnoreCase(acAnimalsPrescription.acAnimalID)
            } else {
                AppDatabase.getDefaultDatabase().setSubjectDao().findByAcSubjectIgnoreCase(acAnimalsPrescription.acAnimalID)
            }
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            vetDetails?.let {
                // Renders on the A4_LANDSCAPE_TWO format with the chosen action; the subject may
                // be null when both lookups fail.
                PrescriptionReport(
                    context,
                    acAnimalsPrescription,
                    setSubject,
                    it,
                    pdfAction,
                    null,
                    PaperFormat.A4_LANDSCAPE_TWO
                ).run()
            }
        }
    }

    /**
     * Same as the elrivio variant but opens the repetition screen or the "TreatmentReinsamination"
     * dialog.
     */
    private fun openReinseminationFragment(scope: CoroutineScope, list: List<TreatmentWrapper>) {
        scope.launch(DispatcherProvider.main()) {
            if (list.isEmpty()) {
                openElrivioRepetition()
            } else {
                openTreatmentWasSentDialog("TreatmentReinsamination")
            }
        }
    }

    /**
     * Uses request code 1000 like the first elrivio, so a RESULT_OK also pushes TreatmentFragment;
     * the low-stock extra follows the same rule.
     */
    fun openElrivioRepetition() {
        val elrivioApplication = Intent(activity, ElrivioRepetitionActivity::class.java)
        elrivioApplication.putExtra("editAnimal", animal)
        elrivioApplication.putExtra("AddAnimalFromIdents", isAddFromIdents)
        notifyLowStock?.let { elrivioApplication.putExtra("lowElrivioNumber", it) }
        startActivityForResult(elrivioApplication, 1000)
    }

    // provjera za inseminacijske brojeve
    private fun notifyLowCounterNumber(
        insemRepRoomList: List<ElrivioGoNumbersRoom?>,
        insemNum: Int,
        isRepet: Boolean
    ) {
        var availableElrivioCount = 0
        if (!isRepet) {
            for (elrivioGoNumbersRoom in insemRepRoomList) {
                val usedElrivioCount: Int = if (elrivioGoNumbersRoom?.anVetInsemGONumFrom!! <= insemNum) {
                    maxOf(elrivioGoNumbersRoom.anVetInsemGONumTo!! - insemNum + 1, 0)
                } else {
                    elrivioGoNumbersRoom.anVetInsemGONumTo!! - elrivioGoNumbersRoom.anVetInsemGONumFrom!! + 1
                }
                availableElrivioCount += usedElrivioCount
            }
        } else {
            for (reinseminationGoNumbersRoom in insemRepRoomList) {
                val usedElrivioCount: Int = if (reinseminationGoNumbersRoom?.anVetRptInsemGONumFrom!! <= insemNum) {
                    maxOf(reinseminationGoNumbersRoom.anVetRptInsemGONumTo!! - insemNum + 1, 0)
                } else {
                    reinseminationGoNumbersRoom.anVetRptInsemGONumTo!! - reinseminationGoNumbersRoom.anVetRptInsemGONumFrom!! + 1
                }
                availableElrivioCount += usedElrivioCount
            }
        }
        if (availableElrivioCount > 10) {
            notifyLowStock = null
        } else {
            notifyLowStock = availableElrivioCount
        }
    }

    /**
     * Passes the single-animal list from onClick; request code 1000 routes a RESULT_OK to
     * TreatmentFragment.
     */
    fun openTreatmentStateSwipeActivity() {
        val startSwipeTreatment = Intent(activity, TreatmentStateSwipeActivity::class.java)
        startSwipeTreatment.putExtra("selectedAnimals", arrayListAnimal)
        startSwipeTreatment.putExtra("AddAnimalFromIdents", isAddFromIdents)
        startActivityForResult(startSwipeTreatment, 1000)
    }

    /**
     * Positive clears all temporary treatments and opens the screen named by treatmentId; an
     * unknown id only clears. Neutral opens TreatmentSwipeActivity for editing; negative just
     * closes.
     */
    fun openTreatmentWasSentDialog(treatmentId: String) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.treatment_sent_title))
        builder.setIcon(R.drawable.ic_pantheon_snyc)
        builder.setMessage(R.string.treatment_sent_animal_detail)
        builder.setPositiveButton(R.string.ok
        ) { dialog, which ->
            GlobalScope.launch {
                // Deletes every temporary treatment whose head has an acKey; rows without a key
                // are not matched.
                TempDatabase.getDefaultDatabase().treatmentDao().let { it.deleteByAcKeys(it.getAll().mapNotNull { w -> w.treatmentHeadRoom?.acKey }) }
            }
            // Runs right away without waiting for the background deletion above to finish.
            when (treatmentId) {
                "TreatmentElrivio" -> openElrivioSwipeActivity()
                "TreatmentReinsamination" -> openElrivioRepetition()
                "TreatmentHealth" -> openTreatmentStateSwipeActivity()
                "TreatmentVaccination" -> openVaccinationFragment()
            }
        }.setNeutralButton(R.string.finish
        ) { dialog, which ->
            startActivityForResult(Intent(activity, TreatmentSwipeActivity::class.java), Constants.REQUEST_CODE_TREATMENT_EDIT)
        }
            .setNegativeButton(R.string.cancel,
                DialogInterface.OnClickListener { dialog, which ->
                })
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Started without a request code, so returning from vaccination never reaches
     * onActivityResult.
     */
    fun openVaccinationFragment() {
        val vaccinationApplication = Intent(activity, VaccinationActivity::class.java)
        vaccinationApplication.putExtra("selectedAnimals", arrayListAnimal)
        vaccinationApplication.putExtra("AddAnimalFromIdents", isAddFromIdents)
        startActivity(vaccinationApplication)
    }

    /**
     * Returns a certificate number and the manager that produced it; vet true asks for a repeat
     * number. Local vet details are tried first; if they give nothing and the device is online, a
     * sync runs and is awaited for at most 6 seconds before a second attempt with fresh data and a
     * new manager. A null number means none was found.
     */
    private suspend fun resolveInsemCertLocalFirst(vet: Boolean): Pair<Int?, ElrivioCertManager> {
        var elrivioCertManager = ElrivioCertManager()
        var vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        var certNumber = if (!vet) {
            elrivioCertManager.getElrivioCertNumber(dataFormType, vetDetailsRoom)
        } else {
            elrivioCertManager.getRepeatElrivioCertNumber(dataFormType, vetDetailsRoom, requireContext())
        }
        if (certNumber != null) return certNumber to elrivioCertManager
        // Offline, the null local result is returned at once without trying to sync.
        if (!ConnectivityHelper.isConnectionGood(requireContext())) return certNumber to elrivioCertManager

        Log.d("InsemPerf", "lokalno nema listića → povlačim svježe (max 6s)")
        val fetchJob = GlobalScope.launch(Dispatchers.IO) {
            OfflineSyncManager(requireContext()).syncVetDetails()
        }
        // On timeout withTimeoutOrNull just returns; the sync job is not cancelled and may still
        // finish later.
        withTimeoutOrNull(6000L) { fetchJob.join() }
        elrivioCertManager = ElrivioCertManager()
        vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        certNumber = if (!vet) {
            elrivioCertManager.getElrivioCertNumber(dataFormType, vetDetailsRoom)
        } else {
            elrivioCertManager.getRepeatElrivioCertNumber(dataFormType, vetDetailsRoom, requireContext())
        }
        return certNumber to elrivioCertManager
    }

    /**
     * Creates a new adapter over the shared list on every call; it is called once per observer
     * emission, after the speciality rows are added.
     */
    fun setAdapter() {
        val adapter = AnimalDetailAdapter(arrayListDetailsAnimal, requireContext())
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.livestockDetailsRecycler.layoutManager = mLayoutManager
        binding.livestockDetailsRecycler.adapter = adapter
        binding.livestockDetailsRecycler.invalidateItemDecorations()
    }

    /**
     * Clears the row list, so it must be the first builder in each branch. The cast requires a
     * non-null animal. Dead animals lose the health and vaccination buttons, and living ones get
     * them back.
     */
    private fun setBasicArray(animal: AnimalRoom?) {
        binding.collapsingToolbar.title = animal?.acId
        arrayListDetailsAnimal.clear()
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_basic_information), data = null, isHeader = true))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_name), data = animal?.acName, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_status), data = AnimalStatus.getDescription(animal?.acStatus, binding.notSyncText), isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_gender), data = animalTypeBreedCategoryUtil.sexLabel(animal as AnimalRoom), isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.birth_date), data = DateUtils.formatDate(animal.adBirthDate), isHeader = false))
        if (animal.isAnimalDead()) {
            binding.livestockHealthButton.hide()
            binding.animalVaccinationButton.hide()
        } else {
            binding.livestockHealthButton.show()
            binding.animalVaccinationButton.show()
        }
    }

    /**
     * Weight shows only when above zero, e.g. 4.5 gives "4.5" followed by the kilogram string;
     * null or 0.0 leaves the row empty.
     */
    private fun setCatArray(cat: CatRoom?) {
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_detail_information), data = null, isHeader = true))
        val weight = cat?.anCatWeight
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_weight_kg), data = if (weight != null) if (weight > 0.0) "${weight} ${getString(R.string.kilogram)}" else null else null, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_passport), data = cat?.acCatPassportNum, isHeader = false))
    }

    /**
     * Coded dog fields are resolved by matching their id against the lists from
     * AnimalBookCodedUtils; a missing or unknown id leaves the row empty.
     */
    private fun setDogArray(dog: DogRoom?) {
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_detail_information), data = null, isHeader = true))
        val weight = dog?.anDogWeight
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_weight_kg), data = if (weight != null) if (weight > 0.0) "${weight} ${getString(R.string.kilogram)}" else null else null, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_passport), data = dog?.acDogPassportNum, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.acDogNumberId), data = dog?.acDogNumberId, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.ucPedigreeNum), data = dog?.acDogPedigreeNum, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.acDogTattooNum), data = dog?.acDogTattooNum, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.acDogSpecSigns), data = dog?.acDogSpecSigns, isHeader = false))
        val dogSuppDocComplete: DogSuppDocComplete? = AnimalBookCodedUtils.dogSuppDocCompleteId(requireContext()).filter { dogList -> dogList.idDogSupp != null && dogList.idDogSupp == dog?.acDogSuppDocComplete }.firstOrNull()
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.acDogSuppDoc), data = dogSuppDocComplete?.dogSuppDescription, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.motherChip), data = dog?.acDogSourceMotherId, isHeader = false))
        val dogSource: DogSource? =  AnimalBookCodedUtils.dogSources(requireContext()).filter { dogList -> dogList.dogSourceId != null && dogList.dogSourceId == dog?.acDogSource }.firstOrNull()
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.dogSource, ""), data = dogSource?.dogSourceDescription, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.acDogPassIssuesDate, ""), data = DateUtils.formatDate(dog?.adDogPassIssueDate), isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.acDogSuppDoc), data = dog?.acDogSuppDoc, isHeader = false))
        // context!! throws if the fragment is detached when this runs.
        val dogSizes: DogSize? =  AnimalBookCodedUtils.dogSizes(context!!).filter { dogSizes -> dogSizes.dogSizeId != null && dogSizes.dogSizeId == dog?.acDogSizeId }.firstOrNull()
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.acDogSizeId, ""), data = dogSizes?.dogSizeDescription, isHeader = false))
        val dogHairLen: DogHairLen? =  AnimalBookCodedUtils.dogHairLen(context!!).filter { dogHairLen -> dogHairLen.dogHairLenId != null && dogHairLen.dogHairLenId == dog?.acDogHairLenId }.firstOrNull()
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.acDogHairLenId, ""), data = dogHairLen?.dogHairLenDescription, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.color, ""), data = dog?.acDogColour, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.udDogSubscribe), data = DateUtils.formatDate(dog?.adDogSubscribe), isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.udDogUnSubscribe), data = DateUtils.formatDate(dog?.adDogUnsubscribe), isHeader = false))
        val dogUnSubscribe: DogUnSubscribe? =  AnimalBookCodedUtils.dogUnSubscribe(requireContext()).filter { unSubscribe -> unSubscribe.idDogUnSubscribe != null && unSubscribe.idDogUnSubscribe == dog?.acDogUnSubscribeId }.firstOrNull()
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.ucDogUnSubscribeID), data = dogUnSubscribe?.dogUnSubscribeDescription, isHeader = false))
    }

    /**
     * The food-use row resolves the stored code through the hoofed coded list; the remaining rows
     * show raw stored values.
     */
    private fun setHoofedArray(hoofed: HoofedRoom?) {
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_detail_information), data = null, isHeader = true))
        val hoofedIsFood: HoofedIsFood? =  AnimalBookCodedUtils.hoofedIsFood(requireContext()).filter { hoofedFoods ->  hoofedFoods.ifHoofedIsFood != null && hoofedFoods.ifHoofedIsFood == hoofed?.acHoofedMIsFood }.firstOrNull()
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.acHoofedMIsFood), data = hoofedIsFood?.hoofedIsFoodDescription, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.ucHoofedNumberId), data = hoofed?.acHoofedMNumberId, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.ucPedigreeNum), data = hoofed?.acHoofedMPedigreeNum, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.color, ""), data = hoofed?.acHoofedColor, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.motherChip), data = hoofed?.acHoofedMotherId, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.motherName), data = hoofed?.acHoofedMotherName, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.fatherChip), data = hoofed?.acHoofedFatherId, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.fatherName), data = hoofed?.acHoofedFatherName, isHeader = false))
    }

    /**
     * Decides visibility from whether the animal is dead and applies it to both elrivio buttons on
     * the main thread. It is called from the observer and from onResume, so it runs again each
     * time the fragment resumes.
     */
    private fun setElrivioToVisible(animal: AnimalRoom) {
        GlobalScope.launch(DispatcherProvider.io()) {
            // A dead animal hides both elrivio buttons.
            val visibility = if (animal.isAnimalDead()) View.GONE else View.VISIBLE
            withContext(DispatcherProvider.main()) {
                binding.animalsElrivioButton.visibility = visibility
                binding.animalReinseminationButton.visibility = visibility
                // Runs after the visibility change because the placement reads the elrivio
                // buttons' visibility.
                updatePrescriptionButtonPlacement()
            }
        }
    }

    /**
     * Same weight rule as cats and dogs, followed by the stored pig location.
     */
    private fun setPigArray(pig: PigRoom?) {
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_detail_information), data = null, isHeader = true))
        val weight = pig?.anPigWeight
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_weight_kg), data = if (weight != null) if (weight > 0.0) "${weight} ${getString(R.string.kilogram)}" else null else null, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_location), data = pig?.anPigLocation, isHeader = false))
    }

    /**
     * Same weight rule, followed by the stored small-cattle location.
     */
    private fun setSmallCattleArray(smallCattle: SmallCattleRoom?) {
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_detail_information), data = null, isHeader = true))
        val weight = smallCattle?.anSmallCattleWeight
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_weight_kg), data = if (weight != null) if (weight > 0.0) "${weight} ${getString(R.string.kilogram)}" else null else null, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_location), data = smallCattle?.acSmallCattleLocation, isHeader = false))
    }

    /**
     * Each non-null speciality id is looked up on IO; a lookup returning null is dropped, so ids
     * 5, null and 9 where 9 has no text give one row. Rows are titles with no data, appended after
     * all other sections, then the adapter is attached.
     */
    private fun setSpecialityArray(animal: AnimalRoom) {
        var illnessList: List<String>? = null
        var originList: List<String>? = null
        var locationList: List<String>? = null
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The animal's three speciality ids, each resolved to its name in tVT_AnimalSpeciality.
            val specialityDao = AppDatabase.getDefaultDatabase().itemDao()
            illnessList = animal.anAnimalSpeciality1?.let { listOfNotNull(specialityDao.getTextById(it)) }
            originList = animal.anAnimalSpeciality2?.let { listOfNotNull(specialityDao.getTextById(it)) }
            locationList = animal.anAnimalSpeciality3?.let { listOfNotNull(specialityDao.getTextById(it)) }
            withContext(Dispatchers.Main) {
                listOfNotNull(illnessList, originList, locationList).flatten().forEach { speciality ->
                    arrayListDetailsAnimal.add(TitleDetailsObject(title = speciality, data = null, isHeader = false))
                }
                setAdapter()
            }
        }
    }

    /**
     * Rows are always type, then category, then the optional husbandry purpose, then breed.
     */
    private fun setTypeCategoryAndBreedArray(type: AnimalTypeRoom?, category: AnimalCategoryRoom?, breed: AnimalBreedRoom?, typeOrientation: AnimalTypeOrientationRoom? = null) {
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_type), data = type?.acName, isHeader = false))
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_category), data = category?.acName, isHeader = false))
        if (typeOrientation != null) {
            arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_husbandry_purpose), data = typeOrientation.acOrientation ?: null, isHeader = false))
        }
        arrayListDetailsAnimal.add(TitleDetailsObject(title = getString(R.string.animal_breed), data = breed?.acName, isHeader = false))
    }

    /**
     * Syncs all animals, makes this animal's subject the selected customer if it differs, then
     * runs the one type-specific sync for the first matching type in the order cat, dog, cattle,
     * hoofed, small cattle, pig. Types matching none of these get only the general sync.
     */
    private fun updateAnimalData() {
        OfflineSyncManager(requireContext()).syncAnimals()
        // The stored preference is only rewritten when it differs, so a matching value causes no
        // write.
        val selectedCustomer = PreferenceManager(context).getStringPrefs("selectedCustomer")
        if (selectedCustomer != animal.acSubject) {
            val preferenceManager = PreferenceManager(requireContext())
            preferenceManager.setStringPrefs("selectedCustomer", animal.acSubject)
        }
        if (animal.isCat()) {
            OfflineSyncManager(requireContext()).syncCats()
        } else if (animal.isDog()) {
            OfflineSyncManager(requireContext()).syncDogs()
        } else if (animal.isCattle()) {
            OfflineSyncManager(requireContext()).syncCattle()
        } else if (animal.isHoofed()) {
            OfflineSyncManager(requireContext()).syncHoofed()
        } else if (animal.isSmallCattle()) {
            OfflineSyncManager(requireContext()).syncSmallCattle()
        } else if (animal.isPig()) {
            OfflineSyncManager(requireContext()).syncPigs()
        }
    }

    // provjera za inseminacijske brojeve
    private fun updateLowStock(needRepeat: Boolean, elrivioCertManager: ElrivioCertManager = ElrivioCertManager()) {
        // Only counts from 1 to 10 raise the low-stock warning. Zero and anything above 10 leave
        // notifyLowStock null, so a stock of 0 passes no lowElrivioNumber extra. vetDetails
        // must have been emitted by the view model before this runs, or reading the lateinit
        // property throws.
        val stock = if (needRepeat) elrivioCertManager.countAvailableRepeatNumbers(dataFormType, vetDetails) else  elrivioCertManager.countAvailableNumbers(dataFormType, vetDetails)
        // Example: a stock of 3 sets 3, which later becomes the lowElrivioNumber extra; 11 sets
        // null.
        notifyLowStock = if (stock in 1..10) stock else null
    }

    /**
     * Only the "hr", "bs", "sr" and "bg" language values, after trimming, show a prescription
     * button; a missing preference is treated as empty and hides both. For example " hr " is
     * trimmed to "hr" and shows one.
     */
    fun updatePrescriptionButtonPlacement() {
        val language = preferenceManager.getStringPrefs("language")?.trim() ?: ""
        val showForLanguage = language == "hr" || language == "bs" || language == "sr" || language == "bg"
        if (!showForLanguage) {
            binding.prescriptionButton.visibility = View.GONE
            binding.prescriptionRow2Button.visibility = View.GONE
            return
        }
        val hasElrivioButtons = binding.animalsElrivioButton.visibility == View.VISIBLE ||
                binding.animalReinseminationButton.visibility == View.VISIBLE
        // Exactly one prescription button is visible. It sits in the first row when an
        // elrivio button is shown, and otherwise in the second row.
        if (hasElrivioButtons) {
            binding.prescriptionRow2Button.visibility = View.GONE
            binding.prescriptionButton.visibility = View.VISIBLE
        } else {
            binding.prescriptionButton.visibility = View.GONE
            binding.prescriptionRow2Button.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A RESULT_OK from the elrivio, reinsemination or treatment screens opens the
        // treatment list.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                transaction?.add(R.id.content_frame, TreatmentFragment(), "DataFragment")?.addToBackStack("DataFragment")?.commit()
            }
        }
        // After an edit, a returned "editAnimal" replaces the field; without that extra the old
        // animal is kept. Either way the animal data is synced again.
        if (requestCode == Constants.REQUEST_CODE_EDIT_ANIMAL) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null && intent.hasExtra("editAnimal")) {
                    animal = intent.extras?.get("editAnimal") as AnimalRoom
                }
                updateAnimalData()
            }
        }
    }

    /**
     * The shadow layout toggles the bottom sheet. Every other view passes an 800 ms debounce,
     * marks the animal selected, resets arrayListAnimal to it and then branches: edit, history and
     * prescription act directly; the rest run in a background coroutine behind a progress dialog.
     */
    override fun onClick(view: View) {
        if (view.id == binding.shadowLayout.id) {
            // Any state other than collapsed, including dragging or settling, collapses the sheet.
            if (linearLayoutButtonsBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                linearLayoutButtonsBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                linearLayoutButtonsBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else {
            val now = SystemClock.elapsedRealtime()
            // Ignored clicks do not move the timestamp: clicks at 1000, 1500 and 1900 ms accept
            // the first and third and ignore the second.
            if (now - lastClickElapsedMs < 800L) {
                return
            }
            lastClickElapsedMs = now

            animal.isSelected = true
            arrayListAnimal.clear()
            arrayListAnimal.add(animal)
            if (view.id == binding.animalEditButton.id) {
                val bundle = Bundle()
                GlobalScope.launch {
                    // Prefers the Room row with the same acId and falls back to the in-memory
                    // animal when none is found.
                    val storedAnimal = AppDatabase.getDefaultDatabase().animalDao().findByAcId(animal.acId)
                    launch(DispatcherProvider.main()) {
                        openEditAnimal(bundle, storedAnimal ?: animal)
                    }
                }
            } else if (view.id == binding.animalHistoryButton.id) {
                val bundle = Bundle()
                bundle.putSerializable("editAnimal", animal)
                val licenceActivity = Intent(activity, AnimalHistoryActivity::class.java)
                licenceActivity.putExtras(bundle)
                startActivity(licenceActivity)
            } else if (view.id == binding.prescriptionButton.id || view.id == binding.prescriptionRow2Button.id) {
                // Prescriptions need a good connection; offline only a message is shown and the
                // dialog is not opened.
                if (!ConnectivityHelper.isConnectionGood(requireContext())) {
                    SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.recepti_offline_message))
                    return
                }
                openPrescriptionDialog()
            } else if ((view.id != binding.animalsElrivioButton.id && view.id != binding.animalReinseminationButton.id) ||
                ClickThrottle.INSTANCE.tryClick() // ➜ spriječava duple ulaze
            ) {
                // Only the elrivio and reinsemination buttons must also win
                // ClickThrottle.tryAcquire. The short-circuit keeps other buttons from taking it.
                // The throttle is freed again in the group branch below and in onResume.
                var isGroup = false
                // Shown before the background work; the last launch in that coroutine dismisses it
                // after all the blocks below have run.
                showProgressDialog()
                val clickStartMs = System.currentTimeMillis()
                GlobalScope.launch {
                    // Only the first temporary treatment is checked; a head type of 1 sets
                    // isGroup.
                    val wrapper = TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()
                    // When no subject matches case-insensitively, one is built from the animal's
                    // subject code (or "") and checked like any other.
                    val setSubject = AppDatabase.getDefaultDatabase().setSubjectDao().findByAcSubjectIgnoreCase(animal.acSubject) ?: SetSubjRoom(animal.acSubject ?: "")
                    val list = getTreatmentsInPantheon()
                    if (wrapper != null) {
                        isGroup = wrapper.treatmentHeadRoom?.anTreatmentType == 1
                    }
                    // The label lets a failed owner check end only this block; the vaccination,
                    // health and reinsemination blocks and the final dismiss still run.
                    run elrivio@{
                        // Every button passes through this block, but isGroup only decides this
                        // block; the blocks after it still run for their own buttons.
                        if (isGroup) {
                            ClickThrottle.INSTANCE.reset()
                            val snackbar = Snackbar.make(binding.coordinatorLayout, getString(R.string.delete_treatment_to_continue), Snackbar.LENGTH_LONG)
                            snackbar.setSnackbarAction(getString(R.string.delete).uppercase(Locale.getDefault())) {
                                GlobalScope.launch {
                                    TempDatabase.getDefaultDatabase().treatmentDao().let { it.deleteByAcKeys(it.getAll().mapNotNull { w -> w.treatmentHeadRoom?.acKey }) }
                                    withContext(Dispatchers.Main) {
                                        // The deletion runs first, then the click is replayed on
                                        // the main thread, which goes through the 800 ms debounce
                                        // again.
                                        view.performClick()
                                    }
                                }
                            }
                            snackbar.show()
                        } else if (view.id == binding.animalsElrivioButton.id) {
                            // Owner checks run in order: all three fields blank, then both names
                            // blank, then a blank GMID in the final else. A name with blank
                            // surname and GMID passes the first two and gets the GMID message.
                            if (setSubject.acName.isNullOrBlank() && setSubject.acSurname.isNullOrBlank() && setSubject.acGMID.isNullOrBlank()) {
                                missingDataDialog(getString(R.string.owner_no_name_gmid_elrivio), setSubject)
                                return@elrivio
                            }
                            if (setSubject.acName.isNullOrBlank() && setSubject.acSurname.isNullOrBlank()) {
                                missingDataDialog(getString(R.string.owner_no_name_surname_elrivio), setSubject)
                                return@elrivio
                            }
                            if (!setSubject.acGMID.isNullOrBlank()) {
                                if (dataFormType == DataFormType.CATTLE && setSubject.acGMID.isNullOrBlank()) {
                                    launch(DispatcherProvider.main()) {
                                        SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.owner_no_gmid_elrivio))
                                    }
                                    return@elrivio
                                }
                                // Only cattle and pigs go on to elrivio. For any other type
                                // the click ends with no message.
                                if (dataFormType == DataFormType.CATTLE || dataFormType == DataFormType.PIG) {
                                    // For any language other than "hr" a certificate number must
                                    // be resolved first, which can wait up to 6 seconds; "hr"
                                    // opens the screen directly.
                                    if (preferenceManager.getStringPrefs("language") != "hr") {
                                        val resolveStartMs = System.currentTimeMillis()
                                        val (certNumber, elrivioCertManager) = resolveInsemCertLocalFirst(false)
                                        Log.d("InsemPerf", "resolve(localFirst)=${System.currentTimeMillis() - resolveStartMs}ms total=${System.currentTimeMillis() - clickStartMs}ms")
                                        if (certNumber != null) {
                                            // Uses the same manager that produced the number, so
                                            // the low-stock count comes from the same data.
                                            updateLowStock(false, elrivioCertManager)
                                            // Passes this coroutine's scope, so the screen is
                                            // opened from a launch on the main dispatcher.
                                            openElrivioSwipeActivity(this, list)
                                        } else {
                                            launch(DispatcherProvider.main()) {
                                                SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.error))
                                            }
                                        }
                                    } else {
                                        openElrivioSwipeActivity(this, list)
                                    }
                                }
                            } else {
                                missingDataDialog(getString(R.string.owner_no_gmid_elrivio), setSubject)
                            }
                        }
                    }
                    // Opens vaccination directly or through the treatment-sent dialog; no owner
                    // checks apply to this button.
                    if (view.id == binding.animalVaccinationButton.id) {
                        launch(DispatcherProvider.main()) {
                            if (list.isEmpty()) {
                                openVaccinationFragment()
                            } else {
                                openTreatmentWasSentDialog("TreatmentVaccination")
                            }
                        }
                    }
                    // Opens the treatment-state screen or the treatment-sent dialog; no owner
                    // checks apply to this button either.
                    if (view.id == binding.livestockHealthButton.id) {
                        launch(DispatcherProvider.main()) {
                            if (list.isEmpty()) {
                                openTreatmentStateSwipeActivity()
                            } else {
                                openTreatmentWasSentDialog("TreatmentHealth")
                            }
                        }
                    }
                    // Repeats the elrivio owner checks with the reinsemination messages; other
                    // types return silently, and "hr" skips resolving a certificate number.
                    run reinsemination@{
                        if (view.id == binding.animalReinseminationButton.id) {
                            if (setSubject.acName.isNullOrBlank() && setSubject.acSurname.isNullOrBlank() && setSubject.acGMID.isNullOrBlank()) {
                                missingDataDialog(getString(R.string.owner_no_name_gmid_reinsemination), setSubject)
                                return@reinsemination
                            }
                            if (setSubject.acName.isNullOrBlank() && setSubject.acSurname.isNullOrBlank()) {
                                missingDataDialog(getString(R.string.owner_no_name_surname_reinsemination), setSubject)
                                return@reinsemination
                            }
                            if (!setSubject.acGMID.isNullOrBlank()) {
                                if (dataFormType == DataFormType.CATTLE && setSubject.acGMID.isNullOrBlank()) {
                                    launch(DispatcherProvider.main()) {
                                        SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.owner_no_gmid_reinsemination))
                                    }
                                    return@reinsemination
                                }
                                if (dataFormType != DataFormType.CATTLE && dataFormType != DataFormType.PIG) {
                                    return@reinsemination
                                }
                                if (preferenceManager.getStringPrefs("language") == "hr") {
                                    openReinseminationFragment(this, list)
                                    return@reinsemination
                                }
                                val resolveStartMs = System.currentTimeMillis()
                                // Passing true resolves a repeat-elrivio number, not a
                                // first-elrivio number.
                                val (certNumber, elrivioCertManager) = resolveInsemCertLocalFirst(true)
                                Log.d("InsemPerf", "resolveRpt(localFirst)=${System.currentTimeMillis() - resolveStartMs}ms total=${System.currentTimeMillis() - clickStartMs}ms")
                                if (certNumber != null) {
                                    updateLowStock(true, elrivioCertManager)
                                    openReinseminationFragment(this, list)
                                } else {
                                    launch(DispatcherProvider.main()) {
                                        SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.error))
                                    }
                                }
                            } else {
                                missingDataDialog(getString(R.string.owner_no_gmid_reinsemination), setSubject)
                            }
                        }
                    }
                    // This is launched after both elrivio blocks have returned. Suspend calls
                    // in them, such as the 6-second wait, delay hiding the dialog until they
                    // finish.
                    launch(DispatcherProvider.main()) {
                        dismissProgressDialog()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime and unregistered in onDestroy, not tied to
        // the view.
        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu before the base call, so this fragment shows no inherited items;
        // setHasOptionsMenu in onCreateView enables the callback.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated here; the binding delegate binds LivestockDetailBinding to this view.
        val view = inflater.inflate(R.layout.fragment_animal_details, container, false)
        setHasOptionsMenu(true)

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Resets the elrivio click throttle and, for cattle and pigs, reapplies button visibility, so
     * an animal that died while another screen was open loses its elrivio buttons. The animal
     * field must already be set.
     */
    override fun onResume() {
        super.onResume()
        // Coming back from a launched screen frees the elrivio click throttle.
        ClickThrottle.INSTANCE.reset()
        if(animal.isCattle() || animal.isPig()) {
            setElrivioToVisible(animal)
        }
    }

    /**
     * The order matters: the view model must exist before getDataFromBundle observes it, and views
     * must be set up first because the activity-scoped LiveData can deliver a stored value as soon
     * as it is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarHolder.toolbar.visibility = View.VISIBLE
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarHolder.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Initialize ViewModel and other components
        initViewModel()
        // Links this screen to the animal-details help topic.
        setHelpId(HelpType.ANIMAL_DETAILS)
        initializeViews()
        getDataFromBundle()
    }
}
