/*
 * Lets the user start either a first elrivio certificate or a repetition certificate for the
 * animals passed in the fragment arguments. onActivityCreated reads the arguments and wires both
 * buttons. It also checks the temporary database and greys out both buttons when the first animal
 * already has either certificate. Each button handler runs a background coroutine that derives the
 * next GO number from the vet details, the yearly counter and the temporary treatment. It then
 * keeps the number blocks that still reach that number and either shows a red snackbar or stores a
 * low-stock count and opens the matching activity on the UI thread. The low-stock count must be
 * stored before the intent is built, and the handlers keep that order.
 */
package si.ralsaren.vet.elrivio

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewbinding.viewBindingDelegate
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.databinding.FragmentChooseElrivioBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.show
import si.ralsaren.vet.misc.constants.Constants

/**
 * Expects an arguments bundle holding "selectedAnimals" before onActivityCreated; without it
 * animal and dataFormType stay uninitialised, and the coroutines and click handlers throw when
 * they read them.
 */
class ChooseElrivioFragment : Fragment() {


    /**
     * Bound to the view created in onCreateView, so it may only be touched while that view exists;
     * the UI coroutine in onActivityCreated checks view for null before using it.
     */
    internal val binding: FragmentChooseElrivioBinding by viewBindingDelegate(FragmentChooseElrivioBinding::bind)


    /**
     * Taken from the host activity in onActivityCreated and called only when the first elrivio
     * activity is opened.
     */
    private lateinit var onChooseListener: ChooseElrivioListener
    /**
     * Gets every animal from the arguments appended in order, each time onActivityCreated runs.
     */
    private var arrayListSelectedAnimals = ArrayList<AnimalRoom>()
    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    /**
     * Forwarded unchanged to both elrivio activities as the "AddAnimalFromIdents" extra; stays
     * false unless the arguments contain that key.
     */
    private var isAddFromIdents: Boolean = false
    /**
     * Null means the first-certificate numbers are not low or have not been counted yet; when set,
     * it is sent as the "lowElrivioNumber" extra.
     */
    private var notifyLowStock : Int? = null
    /**
     * Same as notifyLowStock but for repetition numbers, read only by openElrivioRepetition.
     */
    private var notifyLowRptStock : Int? = null
    private lateinit var animal :ArrayList<AnimalRoom>

    private var nextElrivioNumber : Int? = null
    /**
     * The language preference is read once, when the fragment object is constructed, and is not
     * refreshed later.
     */
    var preferenceManager: PreferenceManager = PreferenceManager(DatalabVet.appContext)
    /**
     * When this equals "hr", the handlers go on to open the activity even if no number block is
     * left.
     */
    val language = preferenceManager.getStringPrefs("language")

    /**
     * Decides between the cattle and pig paths in both handlers; if it is neither, the handlers
     * load data and then do nothing.
     */
    private lateinit var dataFormType : DataFormType

    private lateinit var viewModel : ChooseElrivioViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity must implement ChooseElrivioListener, otherwise this cast throws.
        onChooseListener = activity as ChooseElrivioListener

        // Scoped to this fragment, so the same instance survives configuration changes of the
        // fragment.
        viewModel = ViewModelProvider(this).get(ChooseElrivioViewModel::class.java)


        val elrivioClick: AppCompatButton = binding.sendOnElrivio
        val elrivioRptClick : AppCompatButton = binding.sendOnRepetitonElrivio
        val bundle = arguments
        if (bundle != null) {

            // Unchecked cast: a value that is not an ArrayList throws ClassCastException here.
            animal = bundle.getSerializable("selectedAnimals") as ArrayList<AnimalRoom>

            animal.forEach{
                arrayListSelectedAnimals.add(it)

                // Overwritten on every iteration, so the form type of the last animal in the list
                // wins.
                dataFormType = it.getDataFormTypeEnum()

            }


            if (bundle.containsKey("AddAnimalFromIdents")) {
                isAddFromIdents = bundle.getBoolean("AddAnimalFromIdents")
            }

        }






        /**
         * Invoke method for add elrivio certificate
         * */
        elrivioClick.setOnClickListener {

            this.onElrivioClick()


        }


        /**
         * Invoke method for add elrivio repetition certificate
         * */
        elrivioRptClick.setOnClickListener {
            this.onElrivioRptClick()


        }


        // If the animal already has an elrivio certificate, adding another one is disabled
        GlobalScope.launch {


            // Runs on a background thread; only the first animal's acId is looked up, and the call
            // throws if the list is empty or acId is null.
            val elrivioCertExist = TempDatabase.getDefaultDatabase().treatmentAnimalElrivioModel().getByAnimalId(animal.get(0).acId!!)

            val elrivioRptCertExist = TempDatabase.getDefaultDatabase().treatmentAnimalRptElrivioModel().getByAnimalId(animal.get(0).acId!!)

            if(elrivioCertExist != null || elrivioRptCertExist != null){

                // Child coroutine on the UI dispatcher, because view properties may only change on
                // the main thread.
                launch(Threads.UI) {

                    // The query may finish after the view is destroyed; reading binding then would
                    // fail, so the update is skipped.
                    if (view == null) return@launch

                    // Both buttons are disabled and faded to half opacity, and the elrivioExists
                    // notice is made visible.
                    binding.sendOnElrivio.isEnabled = false
                    binding.sendOnElrivio.alpha = 0.5f

                    binding.sendOnRepetitonElrivio.isEnabled = false
                    binding.sendOnRepetitonElrivio.alpha =0.5f

                    binding.elrivioExists.show()
                }

            }

        }





    }


    /**
     * The binding delegate binds to the view inflated here; it is not attached to the container
     * because the fragment manager adds it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_choose_elrivio, container, false)
    }






    /**
     * Runs all database reads in one background coroutine and then hands off to
     * openElrivioSwipeActivity, which switches to the UI thread; the number work only checks
     * availability and stores the low-stock count, and the chosen number itself is not passed on.
     */
    private fun onElrivioClick(){


        /**
         * Elrivio button clicked check data
         * check in vetDetailsRoom -> anCurrentYear != null
         * check setSubjRoom -> acGMID is not null or blank (if CATTLE is selected)
         * check in CounterRoom -> Counter value for ELRIVIO
         * */

        GlobalScope.launch {

            // The other reads below also run off the main thread, because GlobalScope.launch uses
            // the default dispatcher.
            var vetDetails = withContext(Dispatchers.Default) { AppDatabase.getDefaultDatabase().vetDetailsDao().getData() }
            // Only the first temporary treatment head is considered when looking for numbers
            // already taken.
            var tempTreatment = TempDatabase.getDefaultDatabase().treatmentHeadModel().getAll().firstOrNull()
            // Looked up by the first animal's subject and used only by the cattle path to check
            // the GMID.
            var owner = AppDatabase.getDefaultDatabase().setSubjModel().getOwnerByAcSubject(animal[0].acSubject)
            var treatmentAlreadySentToPantheon =  this@ChooseElrivioFragment.getTreatmentsInPantheon()

            // Cattle certificates need an owner GMID; without one the flow stops with a red
            // snackbar and nothing opens.
            if(dataFormType == DataFormType.CATTLE){

                if(owner.acGMID.isNullOrBlank()){

                    SnackBarUtil.showSnackBarRed(binding.llChooseElrivio,getString(R.string.owner_no_gmid))

                }else{


                    // The vet details and their current year must exist; a null there makes the
                    // cast throw. A missing counter for that year counts as 0.
                    var actualGONumberFromCounter = AppDatabase.getDefaultDatabase().counterModel().getCounterByTypeAndYear(CounterType.ELRIVIO_CERT_NUM, vetDetails?.anCurrentYear as Int)?.counterValue?.toInt() ?: 0
                    // Only the first elrivio entry of each cattle animal is read, plus one.
                    // `!!` throws if that entry has no certificate number. Without a temporary
                    // treatment the result is 0.
                    var nextCowInsemNumber = tempTreatment?.animals?.filter { t -> t.elrivio.isNotEmpty() && t.elrivio.any { s -> DataFormType.getDataFormTypeByValue(s.anDataFormType)== DataFormType.CATTLE }  }?.map { x ->x.elrivio.get(0).anInsemCertNum!! }?.maxOrNull()?.plus(1) ?: 0

                    // Takes the highest of three sources; for example, insemGoNext 120, counter
                    // 118 and a temporary maximum of 121 (giving 122) produce 122.
                    var greatestGONumber = maxOf(vetDetails?.insemGoNext ?: 0, maxOf(actualGONumberFromCounter, nextCowInsemNumber))

                    // May return null, which the later steps treat as 0 and which leads to an
                    // empty block list.
                    var nextElrivioGONumber = AppDatabase.getDefaultDatabase().elrivioGoNumbersModel().getNextElrivioNumber(greatestGONumber, dataFormType.anDataFormType!!)

                    // Blocks are fetched for the resolved next number and this form type, then
                    // narrowed below.
                    var elrivioBlockList = AppDatabase.getDefaultDatabase().elrivioGoNumbersModel().getAllAvailableElrivioBlocks(nextElrivioGONumber ?: 0, dataFormType.anDataFormType!!)


                    // Keeps only blocks whose upper end still reaches the next number.
                    var carryElrivioBlockList = InsemListFilterNotNullOrZeroAndGreaterThan(elrivioBlockList, nextElrivioGONumber ?: 0, false)

                    // An empty list stops the flow with an error, except under the "hr" language,
                    // where the activity still opens.
                    if (carryElrivioBlockList.isEmpty() && language != "hr") {

                        SnackBarUtil.showSnackBarRed(binding.llChooseElrivio, getString(R.string.elrivio_number_counter_error))

                    }else {
                        // Must run before the activity is opened, because openElrivioSwipeActivity
                        // reads notifyLowStock into the intent.
                        notifyLowCounterNumber(carryElrivioBlockList, nextElrivioGONumber?: 0, false)

                        // Passes this coroutine scope so that the UI work is launched as its
                        // child.
                        openElrivioSwipeActivity(this,treatmentAlreadySentToPantheon)


                    }

                }



            }

            // The pig path has no owner GMID check and uses the pig counter and the insemPigGONext
            // value.
            if(dataFormType == DataFormType.PIG){



                /**
                 * ELRIVIO
                 * */
                val actualGONumberFromCounter = AppDatabase.getDefaultDatabase().counterModel().getCounterByTypeAndYear(CounterType.PIG_ELRIVIO_CERT_NUM, vetDetails?.anCurrentYear as Int)?.counterValue?.toInt() ?: 0
                val nextPigInsemNum =  tempTreatment?.animals?.filter { t -> t.elrivio.isNotEmpty() && t.elrivio.any {s ->  DataFormType.getDataFormTypeByValue(s.anDataFormType)== DataFormType.PIG }  }?.map { x ->x.elrivio.get(0).anInsemCertNum!! }?.filterNotNull()?.maxOrNull()?.plus(1) ?: 0


                val greatestGONumber = maxOf(vetDetails?.insemPigGONext ?: 0, maxOf(actualGONumberFromCounter, nextPigInsemNum) )
                var nextElrivioGONumber = AppDatabase.getDefaultDatabase().elrivioGoNumbersModel().getNextElrivioNumber(greatestGONumber, dataFormType.anDataFormType!!)

                var carryElrivioBlockList = AppDatabase.getDefaultDatabase().elrivioGoNumbersModel().getAllAvailableElrivioBlocks(nextElrivioGONumber ?: 0, dataFormType.anDataFormType!!)


                // A null next number goes straight in here and yields an empty list, which
                // triggers the error snackbar unless the language is "hr".
                var elrivioBlockList = InsemListFilterNotNullOrZeroAndGreaterThan(carryElrivioBlockList, nextElrivioGONumber, false)

                if (elrivioBlockList.isEmpty() && language != "hr") {

                    SnackBarUtil.showSnackBarRed(binding.llChooseElrivio,getString(R.string.elrivio_number_counter_error))

                }
                else    {

                    notifyLowCounterNumber(elrivioBlockList, nextElrivioGONumber ?: 0, false)
                    openElrivioSwipeActivity(this,treatmentAlreadySentToPantheon)




                }

            }

        }



    }


    /**
     * Mirrors onElrivioClick with the repetition counters, the vet fields and anRptInsemCertNum,
     * and ends in openReinseminationFragment, which opens ElrivioRepetitionActivity.
     */
    private fun onElrivioRptClick(){


        GlobalScope.launch {

            var vetDetails = withContext(Dispatchers.Default) { AppDatabase.getDefaultDatabase().vetDetailsDao().getData() }
            var tempTreatment = TempDatabase.getDefaultDatabase().treatmentHeadModel().getAll().firstOrNull()
            var owner = AppDatabase.getDefaultDatabase().setSubjModel().getOwnerByAcSubject(animal[0].acSubject)

            var treatmentAlreadySentToPantheon =  this@ChooseElrivioFragment.getTreatmentsInPantheon()



            if(dataFormType == DataFormType.CATTLE) {

                if(owner.acGMID.isNullOrBlank()){

                    SnackBarUtil.showSnackBarRed(binding.llChooseElrivio,getString(R.string.owner_no_gmid))

                }else {


                    // Uses the repetition counter for the current year; a missing year in the vet
                    // details makes the cast throw, as in the first-certificate path.
                    var actualGONumberFromCounter = AppDatabase.getDefaultDatabase().counterModel().getCounterByTypeAndYear(CounterType.RPT_ELRIVIO_CERT_NUM, vetDetails?.anCurrentYear as Int)?.counterValue?.toInt() ?: 0
                    // Like the first-certificate case, only the first repetition entry of each
                    // matching animal is read, and the largest plus one is taken, or 0 without a
                    // temporary treatment.
                    var nextCowRepInsemNumber = tempTreatment?.animals?.filter { t -> t.elrivioRpt.isNotEmpty() && t.elrivioRpt.any { s -> DataFormType.getDataFormTypeByValue(s.anDataFormType)== DataFormType.CATTLE }  }?.map { x ->x.elrivioRpt.get(0).anRptInsemCertNum!! }?.filterNotNull()?.maxOrNull()?.plus(1) ?: 0


                    // Highest of insemRptGoNext, the repetition counter and the temporary maximum.
                    var greatestGONumber = maxOf(vetDetails?.insemRptGoNext ?: 0, maxOf(actualGONumberFromCounter, nextCowRepInsemNumber))

                    var nextRptElrivioGONumber = AppDatabase.getDefaultDatabase().elrivioGoNumbersModel().getNextRptElrivioNumber(greatestGONumber, dataFormType.anDataFormType!!)

                    var elrivioBlockList = AppDatabase.getDefaultDatabase().elrivioGoNumbersModel().getAllAvailableRptElrivioBlocks(nextRptElrivioGONumber
                            ?: 0, dataFormType.anDataFormType!!)

                    // Filter out the blocks with null or 0 'number to' for repetition
                    var carryElrivioBlockList = InsemListFilterNotNullOrZeroAndGreaterThan(elrivioBlockList, nextRptElrivioGONumber, true)

                    if (carryElrivioBlockList.isEmpty() && language != "hr") {

                        SnackBarUtil.showSnackBarRed(binding.llChooseElrivio, getString(R.string.elrivio_number_counter_error))
                    } else {
                        // Stores notifyLowRptStock before openReinseminationFragment builds the
                        // intent.
                        notifyLowCounterNumber(carryElrivioBlockList, nextRptElrivioGONumber ?: 0, true)
                        openReinseminationFragment(this,treatmentAlreadySentToPantheon)


                    }

                }





            }

            // The pig repetition path skips the GMID check and uses PIG_RPT_ELRIVIO_CERT_NUM with
            // insemRptPigGONext.
            if(dataFormType == DataFormType.PIG){

                /**
                 * REPETITION
                 * */
                val actualGONumberFromCounter = AppDatabase.getDefaultDatabase().counterModel().getCounterByTypeAndYear(CounterType.PIG_RPT_ELRIVIO_CERT_NUM, vetDetails?.anCurrentYear as Int)?.counterValue?.toInt() ?: 0
                val nextPigRepInsemNum = tempTreatment?.animals?.filter { t -> t.elrivioRpt.isNotEmpty() && t.elrivioRpt.any { s -> DataFormType.getDataFormTypeByValue(s.anDataFormType)== DataFormType.PIG }  }?.map { x ->x.elrivioRpt.get(0).anRptInsemCertNum!! }?.filterNotNull()?.maxOrNull()?.plus(1) ?: 0


                val greatestGONumber = maxOf(vetDetails?.insemRptPigGONext ?: 0, maxOf(actualGONumberFromCounter, nextPigRepInsemNum))
                var nextRptElrivioGONumber = AppDatabase.getDefaultDatabase().elrivioGoNumbersModel().getNextRptElrivioNumber(greatestGONumber, dataFormType.anDataFormType!!)

                var carryElrivioBlockList = AppDatabase.getDefaultDatabase().elrivioGoNumbersModel().getAllAvailableRptElrivioBlocks(nextRptElrivioGONumber ?: 0, dataFormType.anDataFormType!!)


                var elrivioBlockList = InsemListFilterNotNullOrZeroAndGreaterThan(carryElrivioBlockList, nextRptElrivioGONumber, true)

                if (elrivioBlockList.isEmpty() && language != "hr") {

                    SnackBarUtil.showSnackBarRed(binding.llChooseElrivio,getString(R.string.elrivio_number_counter_error))

                }
                else    {

                    notifyLowCounterNumber(elrivioBlockList, nextRptElrivioGONumber ?: 0, true)
                    openReinseminationFragment(this,treatmentAlreadySentToPantheon)

                }


            }



        }





    }


    /**
     * Launches on the UI dispatcher as a child of the given scope; a non-empty list of treatments
     * already sent shows the dialog instead of opening the activity.
     */
    private fun openElrivioSwipeActivity(scope: CoroutineScope,treatmentAlreadySentToPantheon: List<TreatmentWrapper>){


        scope.launch(Threads.UI) {


            if(treatmentAlreadySentToPantheon.isNotEmpty()){

                openTreatmentWasSentDialog("TreatmentElrivio")


            }else{

                openElrivioSwipeActivity()

            }



        }
    }

    /**
     * Tells the host activity first and then starts ElrivioSwipeActivity for the first animal; it
     * must run on the main thread.
     */
    fun openElrivioSwipeActivity(){

        onChooseListener.onElrivioStarted()

        val intent = Intent(activity, ElrivioSwipeActivity::class.java)
        intent.putExtra("editAnimal", animal[0] as Serializable)
        intent.putExtra("AddAnimalFromIdents", isAddFromIdents)
        // The low-stock extra is added only when the count was 10 or less; otherwise the key is
        // absent.
        notifyLowStock?.let { intent.putExtra("lowElrivioNumber", it) }
        // Both elrivio activities use request code 1000.
        startActivityForResult(intent, 1000)

    }

    /**
     * Same gate as openElrivioSwipeActivity, but on success it opens the repetition activity.
     */
    private fun openReinseminationFragment(scope: CoroutineScope,treatmentAlreadySentToPantheon: List<TreatmentWrapper>){


        scope.launch(Threads.UI){

            if(treatmentAlreadySentToPantheon.isNotEmpty()) {
                openTreatmentWasSentDialog("TreatmentReinsamination")

            }else{
                openElrivioRepetition()
            }
        }
    }


    /**
     * Unlike openElrivioSwipeActivity, it does not call onElrivioStarted on the host.
     */
    fun openElrivioRepetition(){
        val intent = Intent(activity, ElrivioRepetitionActivity::class.java)
        intent.putExtra("editAnimal", animal[0])
        intent.putExtra("AddAnimalFromIdents", isAddFromIdents)
        notifyLowRptStock?.let { intent.putExtra("lowElrivioNumber", it) }
        startActivityForResult(intent, 1000)

    }

    /**
     * Builds a three-button dialog: OK and Cancel only close it, while Finish opens the treatments
     * list.
     */
    fun openTreatmentWasSentDialog(treatmentType : String){

        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(activity)

        alertDialog.run {
            setTitle(getString(R.string.treatment_sent_title))
            setIcon(R.drawable.ic_pantheon_snyc)

            setMessage(R.string.treatment_sent_animal_detail)
            setPositiveButton(R.string.ok) { dialog, id ->

            }
            setNeutralButton(R.string.finish){dialog, id ->

                // Go to the treatments list
                val intent = Intent(activity, TreatmentSwipeActivity::class.java)
                // The treatment list is started with Constants.REQUEST_CODE_TREATMENT_EDIT, so its
                // result comes back separately from the request code 1000 of the elrivio
                // activities.
                startActivityForResult(intent, Constants.REQUEST_CODE_TREATMENT_EDIT)


            }
            setNegativeButton(R.string.cancel) { dialog, id ->

            }
        }


        alertDialog.create().show()

    }




    /**
     * Returns a list of ElrivioGoNumbersRoom entries where 'number to' is not null, not zero
     * and not lower than nextElrivioGONumber; empty when nextElrivioGONumber is null or zero.
     * Can filter based on either anVetInsemGONumTo or anVetRptInsemGONumTo values.
     */
    private fun InsemListFilterNotNullOrZeroAndGreaterThan(elrivioBlockList: List<ElrivioGoNumbersRoom?>,
                                                           nextElrivioGONumber: Int? ,
                                                           rptElrivio: Boolean): List<ElrivioGoNumbersRoom?> {
        // Filter out items with null or zero values in 'numberTo'
        val result = when{

            // A missing or zero next number leaves no usable block, and the caller then reports
            // the counter error unless the language is "hr".
            nextElrivioGONumber == null || nextElrivioGONumber == 0 -> emptyList()
            !rptElrivio ->  elrivioBlockList.filter{
                // Both ends must be set, but only the upper end is compared; for example, with
                // next number 150, a block 100 to 149 is dropped and a block 100 to 200 is kept.
                it?.anVetInsemGONumTo != null && it?.anVetInsemGONumFrom != null && it.anVetInsemGONumTo != 0 && it.anVetInsemGONumTo!! >= nextElrivioGONumber
            }
            else -> elrivioBlockList.filter{
                // Same rule applied to the repetition range fields.
                it?.anVetRptInsemGONumTo != null && it?.anVetRptInsemGONumFrom != null && it.anVetRptInsemGONumTo != 0 && it.anVetRptInsemGONumTo!! >= nextElrivioGONumber
            }

        }

        return result
    }

    /**
     * Stores the number of available GO numbers in notifyLowStock, or notifyLowRptStock for repetition, when it is less than or equal to 10
     * */

    private fun notifyLowCounterNumber(
        elrivioBlockList: List<ElrivioGoNumbersRoom?>,
        nextElrivioGONumber: Int,
        rptElrivio: Boolean
    ) {
        // Counts the numbers still available across the filtered blocks.
        var numberOfAvailableGONumbers = 0

        if (!rptElrivio) {
            for (block in elrivioBlockList) {

                // The filter already kept only blocks with both ends set, so these non-null
                // assertions hold for its output.
                val anVetInsemGONumFrom = block?.anVetInsemGONumFrom!!
                val anVetInsemGONumTo = block.anVetInsemGONumTo!!
                // A block that already contains the next number counts to minus next: block 100 to
                // 200 with next 150 adds 50. A block lying wholly ahead counts its full size:
                // block 300 to 309 adds 10.
                numberOfAvailableGONumbers += if ( anVetInsemGONumFrom <= nextElrivioGONumber) {

                    anVetInsemGONumTo - nextElrivioGONumber
                } else {
                    anVetInsemGONumTo- anVetInsemGONumFrom + 1
                }
            }
        } else {
            for (block in elrivioBlockList) {
                val anVetRptInsemGONumFrom = block?.anVetRptInsemGONumFrom!!
                val anVetRptInsemGONumTo = block.anVetRptInsemGONumTo!!
                numberOfAvailableGONumbers += if (anVetRptInsemGONumFrom <= nextElrivioGONumber) {
                    anVetRptInsemGONumTo - nextElrivioGONumber
                } else {
                    anVetRptInsemGONumTo - anVetRptInsemGONumFrom + 1
                }
            }
        }

        // Determine if the number of available elrivio records is low
        val lowStock = if (numberOfAvailableGONumbers <= 10) {
            // Consider less than or equal to 10 as low stock
            numberOfAvailableGONumbers
        } else {
            null
        }
        // Only the field for the chosen kind changes; the other keeps its earlier value.
        if (rptElrivio) notifyLowRptStock = lowStock else notifyLowStock = lowStock
    }




    /**
     * Treatments already sent to Pantheon; currently always empty
     * */
    private fun getTreatmentsInPantheon():List<TreatmentWrapper>{



        var listOfTreatmentElrivio = emptyList<TreatmentWrapper>()


        return listOfTreatmentElrivio
    }






    /**
     * The host activity implements this to learn that a first elrivio has started.
     */
    interface ChooseElrivioListener {

        /**
         * Called on the main thread just before ElrivioSwipeActivity is started.
         */
        fun onElrivioStarted()

    }


}
