/*
 * Shows paged owner (SetSubjRoom) rows with a display name, address, phone and an optional status
 * label, and handles taps on those rows. In cash-register mode a tap logs GDPR and passes the
 * owner to ownerSelected. Otherwise an online tap first asks the server for the owner's debt on a
 * GlobalScope coroutine, while an offline tap goes straight to the local selection check.
 * Selecting an owner stores its acSubject under the "selectedCustomer" preference, calls the
 * fragment's GDPR log and replaces content_frame with AnimalsListFragment. If a different owner is
 * chosen while the temp database holds treatment rows, OwnerChangedDialog is shown instead, and
 * fragment transactions are posted through mainHandler.
 */
package si.ralsaren.vet.owners

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.list.AnimalsListFragment
import si.ralsaren.vet.databinding.RowOwnersBinding
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.invoice.GeneralError
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import app.pdf.layout.ConnectivityHelper

/**
 * Adapter class for displaying owner [SetSubjRoom]
 * @param ownersFragment [OwnersFragment] Parent view
 */
class OwnerAdapter(
        val ownersFragment: OwnersFragment,
        private val optionClick: (SetSubjRoom?) -> Unit,
        private val isFromCashReg: Boolean = false,
        private val ownerSelected: (SetSubjRoom?) -> Unit,
        private val isSearch: Boolean = false
) :
        PagedListAdapter<SetSubjRoom, OwnerAdapter.ViewHolder>(diffCallback){
    /**
     * Lives in the companion object because the superclass constructor receives it before any
     * instance members exist. Rows count as the same item when anQId matches, and as unchanged
     * only when the whole record is equal by equals.
     */
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SetSubjRoom>() {
            override fun areItemsTheSame(oldItem: SetSubjRoom, newItem: SetSubjRoom): Boolean {
                return oldItem.anQId == newItem.anQId
            }

            override fun areContentsTheSame(oldItem: SetSubjRoom, newItem: SetSubjRoom): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Bound to the main looper so fragment transactions started from coroutine code are always
     * committed on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * onCreate viewholder
     * @param parent ViewGroup
     * @param viewType Int
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays out
        // the holder.
        val binding = RowOwnersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Get number of owners
     * @return Int number of owners
     */
    fun getSubjectCount(): Int {
        // currentList is null until the first PagedList is submitted, so this returns 0 in that
        // case instead of failing.
        return currentList?.size ?: 0
    }


    /**
     * Calls the fragment's onResume directly, outside the normal lifecycle, so the fragment's
     * resume logic runs again on demand.
     */
    fun refreshData() {
        ownersFragment.onResume()
    }

    /**
     * Bind the viewholder
     * @param holder ViewHolder
     * @param position Int position of the viewholder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // PagedListAdapter returns null for placeholder positions that are not loaded yet, and
        // such rows are skipped rather than bound.
        getItem(position)?.let { holder.onOwnerBind(it) }
    }


    /**
     * Inner ViewHolder class that holds the data display
     * @property binding RowOwnersBinding
     * @constructor
     */
    inner class ViewHolder(val binding: RowOwnersBinding) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Method that is called when viewbinding needs to know which variables to apply
         * @param owner SetSubjRoom
         */
        fun onOwnerBind(owner: SetSubjRoom) {
            // Falls back to acSubject only when both name parts are null or blank. Otherwise it
            // shows "surname name" trimmed, so surname "Novak" with a null name gives "Novak"
            // without a trailing space.
            binding.tvAcSubject.text = if (owner.acName.isNullOrBlank() && owner.acSurname.isNullOrBlank()) owner.acSubject
            else "${owner.acSurname.orEmpty()} ${owner.acName.orEmpty()}".trim()

            binding.tvAddress.text = owner.acAddress
            binding.tvPhone.text = owner.acPhone

           // The icon is hidden in cash-register mode, but its click listener is still assigned
           // below.
           binding.icInfo.visibility =  if (isFromCashReg) View.GONE else View.VISIBLE

                // Hidden natural persons do not expose their details
                if (owner.acNaturalPerson == "T" && owner.acIsHidden != 0) {
                    // The listener is reassigned on every bind because holders are recycled. For a
                    // natural person ("T") whose acIsHidden is non-zero, the callback receives
                    // null instead of the record.
                    binding.icInfo.setOnClickListener {
                        optionClick.invoke(null)
                    }
                } else
                    binding.icInfo.setOnClickListener {
                        optionClick.invoke(owner)
                    }

            // The status label applies only to active owners, and the first true flag in the when
            // order wins. For example, an owner who is both partially blocked and sued shows only
            // the partially blocked text.
            if (owner.isActive) {
                when {
                    owner.isPartialyBlocked -> {
                        binding.tvOwnerStatus.visibility = View.VISIBLE
                        binding.tvOwnerStatus.text =
                                itemView.context.getString(R.string.owner_status_partially_blocked)
                        binding.tvOwnerStatus.setTextColor(
                                ContextCompat.getColor(
                                        itemView.context,
                                        R.color.orange
                                )
                        )
                    }
                    owner.isBlocked -> {
                        binding.tvOwnerStatus.visibility = View.VISIBLE
                        binding.tvOwnerStatus.text =
                                itemView.context.getString(R.string.owner_status_blocked)
                        binding.tvOwnerStatus.setTextColor(
                                ContextCompat.getColor(
                                        itemView.context,
                                        R.color.orange
                                )
                        )
                    }
                    owner.isFiledForBankruptcy -> {
                        binding.tvOwnerStatus.visibility = View.VISIBLE
                        binding.tvOwnerStatus.text =
                                itemView.context.getString(R.string.owner_status_filed_for_bankruptcy)
                        binding.tvOwnerStatus.setTextColor(
                                ContextCompat.getColor(
                                        itemView.context,
                                        R.color.orange
                                )
                        )
                    }
                    owner.isInLiquidation -> {
                        binding.tvOwnerStatus.visibility = View.VISIBLE
                        binding.tvOwnerStatus.text =
                                itemView.context.getString(R.string.owner_status_in_liquidation)
                        binding.tvOwnerStatus.setTextColor(
                                ContextCompat.getColor(
                                        itemView.context,
                                        R.color.orange
                                )
                        )
                    }
                    owner.isSued -> {
                        binding.tvOwnerStatus.visibility = View.VISIBLE
                        binding.tvOwnerStatus.text =
                                itemView.context.getString(R.string.owner_status_sued)
                        binding.tvOwnerStatus.setTextColor(
                                ContextCompat.getColor(
                                        itemView.context,
                                        R.color.orange
                                )
                        )
                    }
                    owner.isInSettlement -> {
                        binding.tvOwnerStatus.visibility = View.VISIBLE
                        binding.tvOwnerStatus.text =
                                itemView.context.getString(R.string.owner_status_settlement)
                        binding.tvOwnerStatus.setTextColor(
                                ContextCompat.getColor(
                                        itemView.context,
                                        R.color.orange
                                )
                        )
                    }
                    owner.isPreBankruptcy -> {
                        binding.tvOwnerStatus.visibility = View.VISIBLE
                        binding.tvOwnerStatus.text =
                                itemView.context.getString(R.string.owner_status_pre_bankruptcy)
                        binding.tvOwnerStatus.setTextColor(
                                ContextCompat.getColor(
                                        itemView.context,
                                        R.color.orange
                                )
                        )
                    }
                    else -> {
                        // Explicitly hiding the label matters because a recycled view may still
                        // show the previous row's status.
                        binding.tvOwnerStatus.visibility = View.GONE
                    }
                }
            } else {
                // Inactive owners never show a status label, whatever their flags are.
                binding.tvOwnerStatus.visibility = View.GONE
            }

            getSubjectCount()
            // Tap handling is wired only when the adapter holds more than one item. A single-item
            // list is handled immediately during binding instead.
            if (itemCount > 1)
                itemView.setOnClickListener {
                    // In cash-register mode the GDPR log is sent before the owner is handed to the
                    // selection callback.
                    if (isFromCashReg) {
                        resolveGDPR()
                        ownerSelected.invoke(owner)
                    } else {
                        // The progress dialog is shown before any lookup starts and is dismissed
                        // by offlineHandler or onlineHandler.
                        ownersFragment.showProgressDialogHelper()

                        // Holds the acSubject of the owner chosen earlier. Both handlers compare
                        // it with the tapped owner to decide whether this is a first choice, a
                        // repeat or a switch.
                        val selectedCustomer =
                                PreferenceManager(itemView.context).getStringPrefs("selectedCustomer")

                        // When online, onlineHandler runs inside a coroutine because it performs
                        // the debt request and waits for the result inline. Offline handling runs
                        // directly on the calling thread.
                        if (ConnectivityHelper.isOnline(itemView.context))
                            GlobalScope.launch {
                                onlineHandler(owner, selectedCustomer)
                            }
                        else
                            offlineHandler(owner, selectedCustomer)
                    }
                }

            else if (itemCount == 1) {
                // With exactly one row, cash-register mode selects that owner as soon as it is
                // bound, without a tap.
                if (isFromCashReg) {
                    resolveGDPR()
                    ownerSelected.invoke(owner)
                }

                // setSearch(true) is called before opening, so a later rebind of the same single
                // row takes the refreshData branch instead of opening the owner again. openSubject
                // then reads the flag and passes isSearch=true to AnimalsListFragment.
                if (!ownersFragment.isSearch() && !isFromCashReg) {
                    ownersFragment.setSearch(true)
                    val selectedCustomer =
                            PreferenceManager(itemView.context).getStringPrefs("selectedCustomer")
                    openSubject(owner, selectedCustomer)
                } else {
                    refreshData()
                }
            }
        }

        /**
         * Method to log gdpr
         */
        private fun resolveGDPR() {
            // Called just before an owner is selected or opened, on every path that stores
            // "selectedCustomer".
            ownersFragment.sendGDPRLog()
        }

        /**
         * Method to open subject when context is offline
         * @param owner SetSubjRoom
         * @param selectedCustomer String
         */

        private fun offlineHandler(
                owner: SetSubjRoom,
                selectedCustomer: String
        ) {
            // Requires the row's context to be an AppCompatActivity, because the cast is
            // unchecked.
            val fragmentManager =
                    (itemView.context as AppCompatActivity).supportFragmentManager

            // No owner chosen yet: the tapped owner is stored and the animals list opens
            // immediately.
            if (selectedCustomer.isNullOrEmpty()) {
                PreferenceManager(itemView.context).setStringPrefs("selectedCustomer", owner.acSubject)
                resolveGDPR()
                mainHandler.post {
                    fragmentManager.beginTransaction()
                            .replace(
                                    R.id.content_frame,
                                    AnimalsListFragment(),
                                    "ListOfAnimals"
                            )
                            .addToBackStack("ListOfAnimals")
                            .commit()
                }
            } else {
                // Switching to a different owner first reads all treatment rows on a background
                // coroutine. If any exist, OwnerChangedDialog is shown with the new acSubject and
                // the stored selection stays unchanged. If there are none, the new owner is stored
                // and opened.
                if (selectedCustomer != owner.acSubject)
                    GlobalScope.launch {
                        val treatmentList =
                                TempDatabase.getDefaultDatabase().tretmentAnimalModel().getAll()

                        // Moves back to Threads.UI so the dialog and the preference write happen
                        // on the UI context.
                        launch(Threads.UI) {
                            if (treatmentList.isNotEmpty()) {
                                val bundle = Bundle()
                                bundle.putString("acSubject", owner.acSubject)
                                val dialogFragment = OwnerChangedDialog()
                                dialogFragment.arguments = bundle
                                dialogFragment.show(
                                        fragmentManager,
                                        "dialogOwnerChanged"
                                )
                            } else {
                                PreferenceManager(itemView.context).setStringPrefs(
                                        "selectedCustomer",
                                        owner.acSubject
                                )
                                resolveGDPR()
                                mainHandler.post {
                                    fragmentManager.beginTransaction()
                                            .replace(
                                                    R.id.content_frame,
                                                    AnimalsListFragment(),
                                                    "ListOfAnimals"
                                            )
                                            .addToBackStack("ListOfAnimals")
                                            .commit()
                                }
                            }
                        }
                    }
                else {
                    // Same owner tapped again: the selection is rewritten, GDPR is logged and the
                    // list opens without a database check.
                    PreferenceManager(itemView.context).setStringPrefs("selectedCustomer", owner.acSubject)
                    resolveGDPR()
                    mainHandler.post {
                        fragmentManager.beginTransaction()
                                .replace(
                                        R.id.content_frame,
                                        AnimalsListFragment(),
                                        "ListOfAnimals"
                                )
                                .addToBackStack("ListOfAnimals")
                                .commit()
                    }
                }
            }
            // Runs once the chosen branch has been started. In the switch path, the database query
            // and any dialog may finish after this point.
            ownersFragment.dismissProgressDialogHelper()

        }

        /**
         * Method to call to open subject when context is online
         * @param owner SetSubjRoom
         * @param selectedCustomer String
         */
        private fun onlineHandler(
                owner: SetSubjRoom,
                selectedCustomer: String
        ) {
            val fragmentManager =
                    (itemView.context as AppCompatActivity).supportFragmentManager

            // Builds the debt request for the owner's acSubject and logs the owner and the request
            // URL under the DebtCheck tag.
            val debtCheckCall = RestClient.getApiService().getOwnerDebt(owner.acSubject)
            Log.i("DebtCheck", "owner: ${owner.acSubject}")
            Log.i("DebtCheck", "owner: ${debtCheckCall.request().url()}")

            // Right carries the HTTP response and Left carries a GeneralError. The call returns
            // only when the request has finished.
            val debtCheckRetrofitResult = NetworkHelper.genericGetCallToRetrofit(debtCheckCall)
            when (debtCheckRetrofitResult) {
                is Either.Right -> {
                    when {
                        debtCheckRetrofitResult.b.body() != null -> with(debtCheckRetrofitResult.b.body()!!) {
                            // A positive debt on a first choice or a switch stores the owner, logs
                            // GDPR and hands the amount to debtExceeded instead of navigating. For
                            // example, a debt of 12.50 with an empty selection ends here.
                            if (anDebtAmount!! > BigDecimal.ZERO &&
                                    (selectedCustomer.isNullOrEmpty() || selectedCustomer != owner.acSubject)
                            ) {
                                PreferenceManager(itemView.context).setStringPrefs(
                                        "selectedCustomer",
                                        owner.acSubject
                                )

                                resolveGDPR()

                                ownersFragment.debtExceeded(owner, anDebtAmount!!)
                            } else if (selectedCustomer.isNullOrEmpty()) {
                                PreferenceManager(itemView.context).setStringPrefs(
                                        "selectedCustomer",
                                        owner.acSubject
                                )

                                resolveGDPR()

                                mainHandler.post {
                                    fragmentManager.beginTransaction()
                                            .replace(
                                                    R.id.content_frame,
                                                    AnimalsListFragment(),
                                                    "ListOfAnimals"
                                            )
                                            .addToBackStack("ListOfAnimals")
                                            .commit()
                                }
                            } else {
                                // Reached when an owner is already selected and either the debt is
                                // zero or less, or the tapped owner is that same owner. Search
                                // mode is cleared so openSubject passes no isSearch argument.
                                ownersFragment.setSearch(false)
                                openSubject(owner, selectedCustomer)
                            }
                        }
                        else -> {
                            // A response without a body is reported as an HTTP failure, and no
                            // owner is opened.
                            Log.e(
                                    "DebtCheck",
                                    "http error: ${debtCheckRetrofitResult.b.message()}"
                            )
                            ownersFragment.onHttpFailure()
                        }
                    }
                    // Dismisses the progress dialog for every Right outcome, after the chosen
                    // branch has run.
                    ownersFragment.dismissProgressDialogHelper()
                }
                is Either.Left -> {
                    val error = debtCheckRetrofitResult.a
                    // Both the Offline case and any other error report the failure, dismiss the
                    // progress dialog and still open the owner through openSubject without a debt
                    // check.
                    when (error) {
                        is GeneralError.Offline -> {
                            Log.e("DebtCheck", "Debt check error ${error.message}")
                            ownersFragment.onHttpFailure()
                            ownersFragment.dismissProgressDialogHelper()
                            openSubject(owner, selectedCustomer)
                        }
                        else -> {
                            Log.e("DebtCheck", "Debt check error ${error.message}")
                            ownersFragment.onHttpFailure()
                            ownersFragment.dismissProgressDialogHelper()
                            openSubject(owner, selectedCustomer)
                        }
                    }
                }
            }
        }

        /**
         * Method to open subject when there is available data to open it.
         * @param owner SetSubjRoom
         * @param selectedCustomer String
         */
        fun openSubject(
                owner: SetSubjRoom,
                selectedCustomer: String
        ) {
            // Shared by the single-row binding path and by the online handler's fallback and
            // repeat-selection cases.
            val fragmentManager =
                    (itemView.context as AppCompatActivity).supportFragmentManager

            // The owner-switch rule matches offlineHandler: existing treatment rows lead to
            // OwnerChangedDialog, otherwise the new owner is stored and opened.
            if (selectedCustomer != owner.acSubject)
                GlobalScope.launch {
                    val treatmentList =
                            TempDatabase.getDefaultDatabase().tretmentAnimalModel().getAll()
                    launch(Threads.UI) {
                        if (treatmentList.isNotEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("acSubject", owner.acSubject)
                            val dialogFragment = OwnerChangedDialog()
                            dialogFragment.arguments = bundle
                            dialogFragment.show(fragmentManager, "dialogOwnerChanged")
                        } else {
                            PreferenceManager(itemView.context).setStringPrefs(
                                    "selectedCustomer",
                                    owner.acSubject
                            )
                            resolveGDPR()

                            // isSearch is read when the posted block runs, and the argument is
                            // attached only when it is true. Otherwise AnimalsListFragment gets no
                            // arguments.
                            mainHandler.post {
                                val fragment = AnimalsListFragment()
                                if (ownersFragment.isSearch()) {
                                    val args = Bundle()
                                    args.putBoolean("isSearch", ownersFragment.isSearch())
                                    fragment.arguments = args
                                }
                                fragmentManager.beginTransaction()
                                        .replace(
                                                R.id.content_frame,
                                                fragment,
                                                "ListOfAnimals"
                                        )
                                        .addToBackStack("ListOfAnimals")
                                        .commit()
                            }
                        }
                    }
                }
            else {
                // Same owner as already selected: the selection is rewritten and the list opens
                // without checking treatments.
                PreferenceManager(itemView.context).setStringPrefs("selectedCustomer", owner.acSubject)
                resolveGDPR()
                mainHandler.post {
                    val fragment = AnimalsListFragment()
                    if (ownersFragment.isSearch()) {
                        val args = Bundle()
                        args.putBoolean("isSearch", ownersFragment.isSearch())
                        fragment.arguments = args
                    }
                    fragmentManager.beginTransaction()
                            .replace(
                                    R.id.content_frame,
                                    fragment,
                                    "ListOfAnimals"
                            )
                            .addToBackStack("ListOfAnimals")
                            .commit()
                }
            }
        }
    }
}
