/*
 * Lets the user choose the customer or recipient subject for a move and shows that subject's
 * details, masked where the subject is hidden. The starting subject name comes from the fragment
 * arguments or from a passed MoveWrapper. That name is loaded through an activity-scoped
 * OwnerViewModel whose owner LiveData fills the detail list. A new subject can be picked from
 * autocomplete suggestions or from OwnersActivity; the pick is written to the move when it has a
 * key and is reported to an OwnerSelectionListener. Each time details are shown for a natural
 * person, that access is logged, or queued when there is no network.
 */
package si.ralsaren.vet.invoice

import treatment.ui.OwnerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewbinding.viewBindingDelegate
import dispatchers.DispatcherProvider
import app.gdpr.GdprLogSender
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.details.AnimalDetailAdapter
import si.ralsaren.vet.animals.model.TitleDetailsObject
import si.ralsaren.vet.databinding.FragmentSelectCustomerAndRecipientBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.GDPRRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.owners.OwnersActivity
import si.ralsaren.vet.utils.ReboundUtil
import app.pdf.layout.OfflineQueue
import app.viewmodel.OwnerViewModel

/**
 * Also acts as the click listener for the search icon, which initializeViews registers.
 */
class SelectCustomerAndRecipientFragment : BaseFragment2(), View.OnClickListener {

    /**
     * Subject currently shown; it comes from the arguments, the move wrapper, the picker result or
     * a clicked suggestion, and observeViewModel passes it to loadOwner.
     */
    private var subjectName: String? = null
    /**
     * Read from the arguments; initializeViews combines it with subjectChangeOnly and the move's
     * acTreatment to decide whether the owner picker row is enabled.
     */
    private var billFromMain: Boolean = false
    /**
     * When its move has an acKey, onSubjectChosen writes the chosen subject to the view model
     * under that key.
     */
    private var moveWrapper: MoveWrapper? = null
    private var subjectChangeOnly = false

    private var subjectAdapter: OwnerAdapter? = null
    private lateinit var selectCustomerAndRecipientViewModel: OwnerViewModel
    /**
     * Set before every fillDetails call, because logOwnerAccess reads this field rather than the
     * subject passed to fillDetails.
     */
    private var selectedOwner: SetSubjRoom? = null
    /**
     * Holds the LiveData observed last, so observeViewModel can detach from it before it observes
     * the replacement.
     */
    private var observedOwner: LiveData<*>? = null


    private val binding by viewBindingDelegate(FragmentSelectCustomerAndRecipientBinding::bind)


    /**
     * Backing list handed to OwnerAdapter for the autocomplete suggestions.
     */
    private var subjects = ArrayList<SetSubjRoom>()
    /**
     * Reused list: fillDetails clears and refills it, and setAdapter renders whatever it holds at
     * that moment.
     */
    private var detailItems = ArrayList<TitleDetailsObject>()

    /**
     * Rebuilds the eight label and value rows, passing every value through getMaskedStringIfGdpr,
     * then logs the access for the owner held in selectedOwner.
     */
    private fun fillDetails(subj: SetSubjRoom) {
        detailItems.clear()
        detailItems.add(
            TitleDetailsObject(
                getString(R.string.name_and_surname),
                getMaskedStringIfGdpr(subj, subj.acSubject),
                false
            )
        )
        detailItems.add(
            TitleDetailsObject(
                getString(R.string.address_number),
                getMaskedStringIfGdpr(subj, subj.acAddress),
                false
            )
        )
        detailItems.add(
            TitleDetailsObject(
                getString(R.string.post_number),
                getMaskedStringIfGdpr(subj, subj.acPost),
                false
            )
        )
        detailItems.add(
            TitleDetailsObject(
                getString(R.string.post_name),
                getMaskedStringIfGdpr(subj, subj.postCity),
                false
            )
        )
        detailItems.add(
            TitleDetailsObject(
                getString(R.string.telephone_number),
                getMaskedStringIfGdpr(subj, subj.acPhone),
                false
            )
        )
        detailItems.add(
            TitleDetailsObject(
                getString(R.string.fax_number),
                getMaskedStringIfGdpr(subj, subj.acFax),
                false
            )
        )
        detailItems.add(
            TitleDetailsObject(
                getString(R.string.acIdentityNo),
                getMaskedStringIfGdpr(subj, subj.acCode),
                false
            )
        )
        detailItems.add(
            TitleDetailsObject(
                getString(R.string.email),
                getMaskedStringIfGdpr(subj, subj.abMailOptIn.toString()),
                false
            )
        )
        logOwnerAccess()

    }

    // details of hidden subjects that are not natural persons "F" are masked
    private fun getMaskedStringIfGdpr(subj: SetSubjRoom, details: String?): String? {

        // For example, acNaturalPerson "T" with acIsHidden 1 gives the fixed placeholder, while
        // "F" with acIsHidden 1, or any subject with acIsHidden 0, returns the real value.
        if (subj.acNaturalPerson != "F" &&  subj.acIsHidden != 0) return "\u06f0\u06f0\u06f0\u06f0\u06f0"
        return details
    }

    /**
     * Started through the host activity, not the fragment, with REQUEST_CODE_SUBJECT, which is the
     * code onActivityResult checks.
     */
    private fun openOwnersActivity(v: View) {
        val intent = Intent(context, OwnersActivity::class.java)
        intent.putExtra("CashRegister", true)
        intent.putExtra("cashReg", true)
        activity?.startActivityForResult(intent, REQUEST_CODE_SUBJECT)
    }

    /**
     * The back stack is popped only when a listener is set, so without one the fragment stays on
     * screen after a choice.
     */
    private fun onSubjectChosen(subjectName: String) {
        if(moveWrapper?.move?.acKey!=null){
            selectCustomerAndRecipientViewModel.updateOwner(subjectName,moveWrapper?.move?.acKey!!)
        }
        listener?.onSubjectSelected(subjectName)
        if(listener!=null)fragmentManager?.popBackStack()
    }


    companion object {
        private const val REQUEST_CODE_SUBJECT = 2906
        private const val BUNDLE_SUBJECT = "acSubject"
    }

    /**
     * Implemented by the caller through setListener to receive the chosen subject name.
     */
    interface OwnerSelectionListener {
        fun onSubjectSelected(subjectName: String)
    }

    private var listener: OwnerSelectionListener? = null

    fun setListener(listener: OwnerSelectionListener?) {
        this.listener = listener
    }

    /**
     * Uses binding, so it may only be called after the view has been created; it sets
     * selectedOwner before fillDetails so the access log refers to this owner.
     */
    fun setNewOwner(newOwner: SetSubjRoom) {
        selectedOwner = newOwner
        subjectName = newOwner.acSubject
        binding.tvRecipient.text = subjectName
        binding.autoCompleteBuyer.setText(subjectName)
        binding.autoCompleteBuyer.dismissDropDown()
        fillDetails(newOwner)
        setAdapter()
    }


    /**
     * Hides the animal edit, delete and add actions that the inherited menu supplies.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val changeTreatment: MenuItem? = menu.findItem(R.id.option_change_animal)
        changeTreatment?.isVisible = false
        val deleteTreatment: MenuItem? = menu.findItem(R.id.option_delete_animal)
        deleteTreatment?.isVisible = false
        val addTreatment: MenuItem? = menu.findItem(R.id.option_add_animal)
        addTreatment?.isVisible = false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val helpItem: MenuItem? = menu.findItem(R.id.option_help)
        helpItem?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }


    /**
     * Acts only on a successful result that carries an "acSubject" extra. It then runs the view
     * setup and the owner load again for the new name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SUBJECT && resultCode == Activity.RESULT_OK) {
            // Handle the result data
            val result = data?.extras

            if (result != null && result.containsKey("acSubject")) {
                val subject = result.getSerializable("acSubject") as SetSubjRoom

                subjectName = subject.acSubject
                onSubjectChosen(subjectName!!)
                initializeViews()
                observeViewModel()
            }
        }
    }


    /**
     * A threshold of 2 means suggestions appear only after two characters are typed. The text
     * watcher has no behaviour.
     */
    private fun setupAutoComplete() {
        binding.autoCompleteBuyer.threshold = 2
        binding.autoCompleteBuyer.setOnItemClickListener { parent, view, position, id ->
            onSuggestionClicked(parent, view, position, id)
        }
        binding.autoCompleteBuyer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                //not used
            }
        })

        subjectAdapter = OwnerAdapter(activity, R.layout.simple_spinner_item, subjects)
        binding.autoCompleteBuyer.setAdapter(subjectAdapter)
    }
    /**
     * The safe cast ignores items that are not SetSubjRoom. A subject with a null acSubject still
     * has its details shown but is not reported as chosen.
     */
    private fun onSuggestionClicked(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val owner = parent.getItemAtPosition(position) as? SetSubjRoom
        if (owner != null) {
            this.selectedOwner = owner
            fillDetails(owner)

            owner.acSubject?.let {
                this.subjectName = it
                onSubjectChosen(it)
            }

        }

    }


    /**
     * The options menu is turned off here and turned back on at the end of onViewCreated, once the
     * arguments and views are ready.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setUserVisibleHint(false)
        setHasOptionsMenu(false)
        return inflater.inflate(
            R.layout.fragment_select_customer_and_recipient,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares one OwnerViewModel instance with
        // anything else that requests it from the same activity.
        activity!!.let { activity ->
            selectCustomerAndRecipientViewModel = ViewModelProviders.of(activity)[OwnerViewModel::class.java]

        }
        // Must run first, because initializeViews and observeViewModel both read the subjectName
        // it sets.
        getDataFromBundle()
        initializeViews()
        observeViewModel()
        setHasOptionsMenu(true)
    }

    private fun observeViewModel() {
        // Guards against calls from onActivityResult after the fragment has been detached.
        if (!isAdded) return

        // Loads the owner for the current subjectName before observing, so the observer receives
        // that owner.
        // loadOwner replaces the LiveData, so the one observed before is released here.
        observedOwner?.removeObservers(this)
        // loadOwner is called before owner is read, so the observer gets the LiveData for the
        // current subjectName.
        selectCustomerAndRecipientViewModel.loadOwner(subjectName)

        observedOwner = selectCustomerAndRecipientViewModel.owner
        selectCustomerAndRecipientViewModel.owner.observe(this) { owner -> onOwnerChanged(owner as? SetSubjRoom) }
    }


    /**
     * For a null owner the adapter is still rebuilt, and it shows whatever detailItems held
     * before.
     */
    private fun onOwnerChanged(owner: SetSubjRoom?) {
        this.selectedOwner = owner

        owner?.let {
            binding.autoCompleteBuyer.setText(selectedOwner!!.acSubject)
            binding.autoCompleteBuyer.dismissDropDown()
            fillDetails(it)
        }
        setAdapter()
    }


    private fun getDataFromBundle() {
        // Every check uses !!, so the fragment expects arguments to be set.
        if (arguments?.containsKey(BUNDLE_SUBJECT)!!) subjectName = arguments?.getString(BUNDLE_SUBJECT)
        if (arguments?.containsKey("BillFromMain")!!) billFromMain = arguments?.getBoolean("BillFromMain")!!
        if (arguments?.containsKey("SubjectChangeOnly")!!) subjectChangeOnly = arguments?.getBoolean("SubjectChangeOnly")!!

        // The move's receiver takes priority over the treatment head subject. For example,
        // acReceiver "A" and head subject "B" give "A"; a blank receiver gives "B"; if both are
        // blank, the "acSubject" argument stays.
        if(arguments?.containsKey("moveWrapperFromMain")!!){
            moveWrapper = arguments?.getSerializable("moveWrapperFromMain") as MoveWrapper?

            if (!moveWrapper?.move?.acReceiver.isNullOrBlank()) {
                subjectName = moveWrapper?.move?.acReceiver
            } else if (!moveWrapper?.treatmentData?.treatmentHeadRoom?.acSubject.isNullOrBlank()) {
                subjectName = moveWrapper?.treatmentData?.treatmentHeadRoom?.acSubject
            }
        }
    }

    private fun initializeViews() {
        binding.tvRecipient.text = subjectName

        ReboundUtil(binding.ivSearchBuyer)
        binding.ivSearchBuyer.setOnClickListener(this)

        // buyer input is disabled while offline subjects are stored
        GlobalScope.launch {
            val offlineOwners =
                AppDatabase.getDefaultDatabase().offlineRequestDao()
                    .listByType("addOfflineOwnerRoom")

            if (offlineOwners.isNotEmpty()) {
                launch(DispatcherProvider.main()) {
                    binding.autoCompleteBuyer.isEnabled = false
                }
            }
        }


        setupAutoComplete()

        binding.rvBuyerDetails.setHasFixedSize(false)
        binding.rvBuyerDetails.itemAnimator = null

        // The picker row is enabled when subjectChangeOnly is set, or when the bill comes from
        // main and the move has no acTreatment, which includes having no moveWrapper at all.
        if (subjectChangeOnly || ((billFromMain == true && moveWrapper?.move?.acTreatment == null))
        ) {
            binding.ivOwnerSelection.visibility = View.VISIBLE
            binding.llRecipientCustomerFragment.setOnClickListener {
                openOwnersActivity(it)
            }
        }

    }


    // access to natural person details is logged, or queued when offline
    private fun logOwnerAccess() {
        // Only subjects with acNaturalPerson "T" are logged. The entry wraps anQId in semicolons,
        // so 42 becomes ";42;", and stamps the current local time.
        if(selectedOwner?.acNaturalPerson!="T")return
        val gdprList = mutableListOf<GDPRRoom>()
        gdprList.add(
            GDPRRoom(
                0,
                ";" + (selectedOwner?.anQId).toString() + ";",
                LocalDateTime.now(),
                "2",
                "Owner detail",
                null,
                null
            )
        )

        // Sends the entries right away when connected; otherwise it hands them to OfflineQueue.
        GlobalScope.launch {
            if (connectionUtil.isConnectedToNetwork()) {
                GdprLogSender().sendGdprLogs(ArrayList(gdprList))
            } else {
                OfflineQueue.enqueue(gdprList)
            }
        }
    }

    /**
     * Builds a new adapter and layout manager on every call, so the list always shows the current
     * contents of detailItems.
     */
    private fun setAdapter(){
        val adapter = AnimalDetailAdapter(detailItems, context!!)
        val llm = LinearLayoutManager(activity)
        llm.orientation = LinearLayoutManager.VERTICAL
        binding.rvBuyerDetails.layoutManager = llm
        binding.rvBuyerDetails.adapter = adapter
        binding.rvBuyerDetails.invalidateItemDecorations()
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.ivSearchBuyer.id -> {
                // Opens the suggestion list on demand, without waiting for the typing threshold.
                binding.autoCompleteBuyer.showDropDown()
            }
        }
    }
}
