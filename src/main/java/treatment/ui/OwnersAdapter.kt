/*
 * Binds paged owner records into list rows and turns a chosen row into the current selection. In
 * select mode the owner goes straight to the ownerSelected callback; otherwise a tap shows
 * progress, then checks the owner's debt over REST when the connection is good, or takes an
 * offline path when it is not. Both paths usually end by storing the owner's acSubject under the
 * "selectedCustomer" preference and replacing content_frame with an AnimalsListFragment. Stored
 * treatmentDao rows or a positive debt can divert to a dialog instead. The adapter reads and
 * rewrites the UsersFragment flags isSearching, isFirstPage and isFiltered, and posts fragment
 * transactions through a main-looper handler because selection steps may run inside coroutines.
 */
package treatment.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.OwnerRowBinding
import dispatchers.DispatcherProvider
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import welnetro.ObvimexFailure
import arrow.core.Either
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.list.AnimalsListFragment
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.misc.DebtCheck
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import java.math.BigDecimal

/**
 * The hosting UsersFragment supplies the flags, dialogs and progress calls used below; optionClick
 * receives what the info icon reports, and ownerSelected receives the owner chosen in select mode.
 */
class OwnersAdapter(val ownersFragment: UsersFragment, private val optionClick: (SetSubjRoom?) -> Unit, private val selectMode: Boolean, private val ownerSelected: (SetSubjRoom?) -> Unit, private val searchMode: Boolean) : PagedListAdapter<SetSubjRoom, OwnersAdapter.OwnerViewHolder>(diffCallback) {
    /**
     * Bound to the main looper, so runnables posted from coroutines run on the UI thread after the
     * current message finishes; getHandler exposes this same instance.
     */
    private val handler = android.os.Handler(Looper.getMainLooper())
    fun getHandler() = handler

    companion object {
        /**
         * This diff callback informs the PagedListAdapter how to compute list differences when new
         * PagedLists arrive.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<SetSubjRoom>() {
            // Rows count as the same item when their anQId values match, so a reloaded record with
            // an unchanged anQId is rebound in place instead of being removed and re-added.
            override fun areItemsTheSame(
                oldItem: SetSubjRoom, newItem: SetSubjRoom): Boolean =
                oldItem.anQId == newItem.anQId

            // Relies on SetSubjRoom equality; any differing field makes the row rebind.
            override fun areContentsTheSame(
                oldItem: SetSubjRoom, newItem: SetSubjRoom): Boolean = oldItem == newItem
        }
    }


    /**
     * Size of the current PagedList, or 0 before any list has been submitted.
     */
    fun getOwnerCount(): Int {
        return currentList?.size ?: 0
    }

    /**
     * Calls the fragment's onResume directly instead of waiting for the lifecycle to do so.
     */
    fun resumeOwnersFragment() {
        ownersFragment.onResume()
    }

    /**
     * Required method for creating the viewholder objects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerViewHolder =
        OwnerViewHolder(OwnerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * getItem can return null for a placeholder position that is not loaded yet; such a holder is
     * left with whatever it showed before.
     */
    override fun onBindViewHolder(holder: OwnerViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    /**
     * ViewHolder for [SetSubjRoom] items in a [RecyclerView].
     */
    inner class OwnerViewHolder(private val binding: OwnerRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(owner: SetSubjRoom) {
            // Shows "surname name", trimmed, when either part is present: surname "Kos" with a
            // null name gives "Kos " and then "Kos". acSubject is shown only when both parts are
            // null or blank.
            if (!owner.acName.isNullOrBlank() || !owner.acSurname.isNullOrBlank()) {
                val ownerFullName = "${owner.acSurname.orEmpty()} ${owner.acName.orEmpty()}".trim()
                binding.acSubjectText.text = ownerFullName
            } else {
                binding.acSubjectText.text = owner.acSubject
            }

            binding.addressText.text = owner.acAddress
            binding.phoneText.text = owner.acPhone

            // The icon is hidden in select mode, but the click listener below is still assigned.
            if (selectMode) {
                binding.icInfoImage.visibility = View.GONE
            } else {
                binding.icInfoImage.visibility = View.VISIBLE
            }
            // acIsHidden matters only when acNaturalPerson is "T": null or any nonzero value sends
            // null to optionClick, and 0 sends the owner. Owners with any other acNaturalPerson
            // always send the owner.
            if (owner.acNaturalPerson == "T") {

                if (owner.acIsHidden == null || owner.acIsHidden != 0) {
                    binding.icInfoImage.setOnClickListener {
                        onNullOwnerClick(it)
                    }
                } else {
                    binding.icInfoImage.setOnClickListener {
                        onOwnerClick(owner, it)
                    }
                }
            } else {
                binding.icInfoImage.setOnClickListener {
                    onOwnerSelectClick(owner, it)
                }
            }

            // Status flags are tested in this order and the first true one wins. For example, an
            // owner both partially blocked and blocked shows only the partially blocked text.
            // Inactive owners get no status line.
            if (owner.isActive()) {
                if (owner.isPartialyBlocked()) {
                    binding.ownerStatusText.visibility = View.VISIBLE
                    binding.ownerStatusText.text = itemView.context.getString(R.string.owner_status_partially_blocked)
                    binding.ownerStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.orange))
                } else if (owner.isBlocked()) {
                    binding.ownerStatusText.visibility = View.VISIBLE
                    binding.ownerStatusText.text = itemView.context.getString(R.string.owner_status_blocked)
                    binding.ownerStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.orange))
                } else if (owner.isFiledForBankruptcy()) {
                    binding.ownerStatusText.visibility = View.VISIBLE
                    binding.ownerStatusText.text = itemView.context.getString(R.string.owner_status_filed_for_bankruptcy)
                    binding.ownerStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.orange))
                } else if (owner.isInLiquidation()) {
                    binding.ownerStatusText.visibility = View.VISIBLE
                    binding.ownerStatusText.text = itemView.context.getString(R.string.owner_status_in_liquidation)
                    binding.ownerStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.orange))
                } else if (owner.isSued()) {
                    binding.ownerStatusText.visibility = View.VISIBLE
                    binding.ownerStatusText.text = itemView.context.getString(R.string.owner_status_sued)
                    binding.ownerStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.orange))
                } else if (owner.isInSettlement()) {
                    binding.ownerStatusText.visibility = View.VISIBLE
                    binding.ownerStatusText.text = itemView.context.getString(R.string.owner_status_settlement)
                    binding.ownerStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.orange))
                } else if (owner.isPreBankruptcy()) {
                    binding.ownerStatusText.visibility = View.VISIBLE
                    binding.ownerStatusText.text = itemView.context.getString(R.string.owner_status_pre_bankruptcy)
                    binding.ownerStatusText.setTextColor(ContextCompat.getColor(itemView.context, R.color.orange))
                } else {
                    binding.ownerStatusText.visibility = View.GONE
                }
            } else {
                binding.ownerStatusText.visibility = View.GONE
            }

            getOwnerCount()
            // With more than one loaded item, a tap starts selection. With exactly one, binding
            // that row selects it at once with no tap. An empty list never reaches bind.
            if (itemCount > 1) {
                itemView.setOnClickListener {
                    onItemClick(owner, it)
                }


            } else if (itemCount == 1) {

                // In select mode the single owner is handed over, and the else branch further down
                // also resumes the fragment, because that else pairs with the !selectMode test.
                if (selectMode) {
                    resetOwnerState()
                    ownerSelected.invoke(owner)
                }
                if (!selectMode) {
                    // selectOwner compares this stored value with the owner; the !! below requires
                    // the preference to exist.
                    val selectedCustomer =
                        PreferenceManager(itemView.context).getStringPrefs("selectedCustomer")

                    val ownersFrag = ownersFragment
                    // While searching on the first page, the fragment is only resumed. Once a
                    // search has moved past the first page, the flags are reset and the owner is
                    // selected. Because selectOwner reads isFiltered inside a runnable posted for
                    // later, clearing it on the following line means that list opens without
                    // isSearch.
                    if (ownersFrag.isSearching) {
                        if (ownersFrag.isFirstPage) {
                            resumeOwnersFragment()
                        } else {
                            ownersFrag.isFirstPage = true
                            ownersFrag.isSearching = false
                            selectOwner(owner, selectedCustomer!!)
                            ownersFrag.isFiltered = false
                        }


                    } else if (!ownersFrag.isFiltered && !ownersFrag.isFirstPage) {
                        // Without a search, the first unfiltered bind past the first page sets
                        // isFiltered before selecting, so the posted list fragment gets isSearch =
                        // true; every other flag combination only resumes.
                        ownersFrag.isFiltered = true
                        selectOwner(owner, selectedCustomer!!)
                    } else {
                        resumeOwnersFragment()

                    }
                } else {
                    // Reached only in select mode, right after ownerSelected above.
                    resumeOwnersFragment()
                }

            }
        }

        /**
         * When the owner differs from selectedCustomer, any rows returned by
         * treatmentDao().getAll() stop the switch: TreatmentDialog opens with the owner's
         * acSubject and the preference stays unchanged. With no rows, or when the owner is already
         * selected, the preference is written, resetOwnerState runs and the animals list is posted
         * to the main handler.
         */
        fun selectOwner(owner: SetSubjRoom, selectedCustomer: String) {
            val fragmentManager =
                (itemView.context as AppCompatActivity).supportFragmentManager


            if (selectedCustomer != owner.acSubject) {
                GlobalScope.launch {
                    // The query runs in the outer coroutine; its result picks the branch in a
                    // child coroutine launched on DispatcherProvider.io().
                    val offlineItems = TempDatabase.getDefaultDatabase().treatmentDao().getAll()
                    launch(DispatcherProvider.io()) {

                        if (offlineItems.isNotEmpty()) {

                            var b: Bundle = Bundle()
                            b.putString("acSubject", owner.acSubject)
                            val dialog =
                                TreatmentDialog()
                            dialog.arguments = b
                            dialog.show(
                                fragmentManager,
                                "dialogOwnerChanged"
                            )
                        } else {
                            PreferenceManager(itemView.context).setStringPrefs("selectedCustomer", owner.acSubject)
                            resetOwnerState()
                            // Posted so the transaction runs on the main looper, and so
                            // showSearchAnimalsList reads isFiltered at that later moment rather
                            // than now.
                            handler.post {
                                showSearchAnimalsList(fragmentManager)
                            }

                        }

                    }
                }
            } else {
                // Same owner as stored: the write repeats the existing value, and the list opens
                // without consulting treatmentDao.
                PreferenceManager(itemView.context).setStringPrefs("selectedCustomer", owner.acSubject)
                resetOwnerState()
                handler.post {
                    showAnimalsWithSearch(fragmentManager)
                }

            }
        }

        /**
         * Blocking debt lookup, called from a coroutine in onItemClick. A positive anDebtAmount
         * opens the debt dialog unless this owner is already the stored selection; otherwise
         * selection continues through selectOwner or straight to the animals list. A failed call
         * shows an error and still continues to selectOwner; a null body shows an error and
         * selects nothing.
         */
        private fun checkOwnerDebt(owner: SetSubjRoom, selectedCustomer: String) {
            val fragmentManager =
                (itemView.context as AppCompatActivity).supportFragmentManager

            val call = RestClient.getApiService()
                .getOwnerDebt(owner.acSubject)
            Log.i("DebtCheck", "owner: ${owner.acSubject}")
            Log.i("DebtCheck", "owner: ${call.request().url}")
            // Right holds the HTTP response; Left holds a failure whose getMessage text is logged.
            when (val response = NetworkHelper.genericGetCallToRetrofit(call)) {
                is Either.Right -> {
                    if (response.value.body() != null) {
                        // The body is cast to DebtCheck, and anDebtAmount is then asserted
                        // non-null.
                        val debt = response.value.body()!! as DebtCheck

                        val anDebtAmount = debt.anDebtAmount
                        // compareTo ignores scale where equals would not: 0.00 counts as no debt
                        // and 12.50 as debt. Negative amounts take the no-debt branch.
                        if (anDebtAmount!!.compareTo(BigDecimal.ZERO) > 0) {
                            // The owner becomes the stored selection and resetOwnerState runs
                            // before showDebtDialog receives the amount; no navigation happens in
                            // this branch.
                            if (selectedCustomer.isEmpty() || selectedCustomer != owner.acSubject) {
                                // Owner has a debt: remember the selection and show the debt dialog
                                PreferenceManager(itemView.context).setStringPrefs(
                                    "selectedCustomer",
                                    owner.acSubject
                                )
                                resetOwnerState()

                                ownersFragment.showDebtDialog(owner, debt.anDebtAmount!!)
                            } else {
                                // Here selectedCustomer is non-empty and equals acSubject, so
                                // selectOwner takes its same-owner branch; with isFiltered cleared
                                // first, the list opens without the isSearch argument.
                                if (selectedCustomer.isNotEmpty()) {
                                    ownersFragment.isFiltered = false
                                    selectOwner(owner, selectedCustomer)
                                } else {
                                    PreferenceManager(itemView.context).setStringPrefs(
                                        "selectedCustomer",
                                        owner.acSubject
                                    )
                                    resetOwnerState()
                                    handler.post {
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
                        } else {
                            // No debt: a stored selection goes through selectOwner, which may
                            // still show TreatmentDialog for a different owner; an empty selection
                            // stores this owner and opens a plain AnimalsListFragment.
                            if (selectedCustomer.isNotEmpty()) {
                                ownersFragment.isFiltered = false
                                selectOwner(owner, selectedCustomer)
                            } else {
                                PreferenceManager(itemView.context).setStringPrefs(
                                    "selectedCustomer",
                                    owner.acSubject
                                )
                                resetOwnerState()
                                handler.post {

                                    fragmentManager.beginTransaction().replace(
                                        R.id.content_frame,
                                        AnimalsListFragment(),
                                        "ListOfAnimals"
                                    )
                                        .addToBackStack("ListOfAnimals")
                                        .commit()
                                }

                            }
                        }
                    } else {
                        // With no DebtCheck to evaluate, the error is shown and no owner is
                        // selected.
                        Log.e("DebtCheck", "http error: ${response.value.message()}")
                        ownersFragment.showError()

                    }
                    // Covers every Right outcome; selectOwner may still be running its own
                    // coroutine when progress is hidden.
                    ownersFragment.dismissProgress()
                }

                is Either.Left -> {
                    // Both failure kinds take identical steps: log, show the error, hide progress,
                    // then go on to selectOwner as if there were no debt.
                    when (val failure = response.value) {
                        is ObvimexFailure.Message -> {
                            Log.e("DebtCheck", "Debt check error ${failure.getMessage()}")
                            ownersFragment.showError()
                            ownersFragment.dismissProgress()
                            selectOwner(owner,selectedCustomer)
                        }
                        else -> {
                            Log.e("DebtCheck", "Debt check error ${failure.getMessage()}")
                            ownersFragment.showError()
                            ownersFragment.dismissProgress()
                            selectOwner(owner,selectedCustomer)
                        }

                    }
                }
            }

        }

        /**
         * Used when the connection check fails, so no debt lookup happens and the list always
         * opens without arguments. A null or empty stored selection, or one equal to this owner,
         * stores the owner and navigates at once. A different one first checks
         * treatmentDao().getAll() and shows TreatmentDialog if any rows exist.
         */
        private fun selectOwnerWithDialog(owner: SetSubjRoom, selectedCustomer: String?) {
            val fragmentManager =
                (itemView.context as AppCompatActivity).supportFragmentManager


            if (selectedCustomer != null) {
                if (selectedCustomer.isNotEmpty()) {
                    if (selectedCustomer != owner.acSubject) {
                        // Same stored-rows check as selectOwner, but the no-rows path opens the
                        // list without reading isFiltered.
                        GlobalScope.launch {
                            val offlineItems = TempDatabase.getDefaultDatabase().treatmentDao().getAll()
                            launch(DispatcherProvider.io()) {

                                if (offlineItems.isNotEmpty()) {

                                    var b: Bundle = Bundle()
                                    b.putString("acSubject", owner.acSubject)
                                    val dialog =
                                        TreatmentDialog()
                                    dialog.arguments = b
                                    dialog.show(
                                        fragmentManager,
                                        "dialogOwnerChanged"
                                    )
                                } else {
                                    PreferenceManager(itemView.context).setStringPrefs(
                                        "selectedCustomer",
                                        owner.acSubject
                                    )
                                    resetOwnerState()
                                    handler.post {
                                        fragmentManager.beginTransaction().replace(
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
                    } else {
                        PreferenceManager(itemView.context).setStringPrefs(
                            "selectedCustomer",
                            owner.acSubject
                        )
                        resetOwnerState()
                        handler.post {
                            fragmentManager.beginTransaction().replace(
                                R.id.content_frame,
                                AnimalsListFragment(),
                                "ListOfAnimals"
                            )
                                .addToBackStack("ListOfAnimals")
                                .commit()
                        }

                    }
                } else {
                    PreferenceManager(itemView.context).setStringPrefs("selectedCustomer", owner.acSubject)
                    resetOwnerState()
                    handler.post {
                        fragmentManager.beginTransaction()
                            .replace(R.id.content_frame, AnimalsListFragment(), "ListOfAnimals")
                            .addToBackStack("ListOfAnimals")
                            .commit()
                    }

                }
            } else {
                PreferenceManager(itemView.context).setStringPrefs("selectedCustomer", owner.acSubject)
                resetOwnerState()

                handler.post {
                    fragmentManager.beginTransaction()
                        .replace(R.id.content_frame, AnimalsListFragment(), "ListOfAnimals")
                        .addToBackStack("ListOfAnimals")
                        .commit()
                }

            }
            // Runs right after any coroutine is launched, so progress can disappear before the
            // dialog or list appears.
            ownersFragment.dismissProgress()
        }

        /**
         * Each of the three icon handlers ignores its view and forwards to optionClick;
         * onNullOwnerClick always forwards null.
         */
        private fun onOwnerClick(owner: SetSubjRoom, view: View) {
            optionClick.invoke(owner)
        }
        private fun onNullOwnerClick(view: View) {
            optionClick.invoke(null)
        }
        private fun onOwnerSelectClick(owner: SetSubjRoom, view: View) {
            optionClick.invoke(owner)
        }
        /**
         * Handles a row tap when more than one item is loaded.
         */
        private fun onItemClick(owner: SetSubjRoom, view: View) {
            if (selectMode) {
                resetOwnerState()
                ownerSelected.invoke(owner)
            } else {
                // Every path through checkOwnerDebt and selectOwnerWithDialog later calls
                // dismissProgress.
                ownersFragment.showProgress()

                val selectedCustomer = PreferenceManager(itemView.context).getStringPrefs("selectedCustomer")
                // checkOwnerDebt makes a blocking network call, so it runs inside a GlobalScope
                // coroutine; on a poor connection the debt check is skipped entirely. On both
                // paths the !! requires a stored selectedCustomer, and a null preference throws.
                if (ConnectivityHelper.isConnectionGood(itemView.context)) {
                    GlobalScope.launch {
                        checkOwnerDebt(owner, selectedCustomer!!)
                    }
                } else {
                    selectOwnerWithDialog(owner, selectedCustomer!!)
                }
            }
        }
        /**
         * Runs before each navigation, debt dialog and ownerSelected hand-off, but not before
         * TreatmentDialog; it forwards to the fragment's sendOwnersToGdpr.
         */
        private fun resetOwnerState() {
            this@OwnersAdapter.ownersFragment.sendOwnersToGdpr()
        }

        /**
         * Used when the owner was already the stored selection. isSearch is added only while
         * isFiltered is true, so whenever the argument is present its value is true.
         */
        private fun showAnimalsWithSearch(fragmentManager: FragmentManager) {
            var fragment: Fragment = AnimalsListFragment()
            if (ownersFragment.isFiltered) {
                val args = Bundle()
                args.putBoolean("isSearch", ownersFragment.isFiltered)
                fragment.setArguments(args)
            }

            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment, "ListOfAnimals")
                .addToBackStack("ListOfAnimals")
                .commit()
        }

        /**
         * Same steps as showAnimalsWithSearch; used after switching to a different owner when
         * treatmentDao returned no rows.
         */
        private fun showSearchAnimalsList(fragmentManager: FragmentManager) {
            var fragment: Fragment = AnimalsListFragment()
            if (ownersFragment.isFiltered) {
                val args = Bundle()
                args.putBoolean("isSearch", ownersFragment.isFiltered)
                fragment.setArguments(args)
            }
            fragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment, "ListOfAnimals")
                .addToBackStack("ListOfAnimals")
                .commit()
        }
    }




}
