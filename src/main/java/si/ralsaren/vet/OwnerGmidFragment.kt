/*
 * A screen for entering an owner gmid record, which also lists the existing records for the
 * subject passed in the fragment arguments. onActivityCreated wires everything together. It loads
 * posts from the local database in the background to feed the post autocomplete, observes
 * OwnerListViewModel to fill the subject and address suggestions, and observes OwnerGmidViewModel
 * to show the subject's records in an expandable list. The search button checks the customer
 * field, builds a new AnimalOwnerGmidRoom from the form and hands it to saveOwner. saveOwner
 * either posts the record through RestClient or puts it on OfflineQueue, and a successful post
 * also stores it in the local owner table.
 */
package si.ralsaren.vet

import android.app.Activity
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.viewbinding.viewBindingDelegate

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import treatment.ui.PostAdapter
import dispatchers.DispatcherProvider
import app.network.response.ResponseHelper
import si.ralsaren.vet.databinding.FragmentOwnerGmidBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom
import si.ralsaren.vet.db_room.model.PostRoom
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.OfflineQueue
import app.viewmodel.OwnerListViewModel

class OwnerGmidFragment : Fragment() {

    /**
     * Bound through viewBindingDelegate with FragmentOwnerGmidBinding::bind, so binding is usable
     * only while the fragment has a view; the network callbacks below check view before touching
     * it.
     */
    private val binding: FragmentOwnerGmidBinding by viewBindingDelegate(FragmentOwnerGmidBinding::bind)
    private lateinit var animalOwnerGmidViewModel: OwnerGmidViewModel
    /**
     * Each search click builds its own instance to hand to saveOwner instead of refilling this one.
     */
    private val animalOwner = AnimalOwnerGmidRoom()
    private lateinit var recyclerView: RecyclerView
    private lateinit var arrow: ImageButton
    private lateinit var cardView: LinearLayout
    private lateinit var addOwnerViewModel: OwnerListViewModel
    private val items = ArrayList<Any>()

    // lists for autocomplete
    private val subjects = ArrayList<String>()
    private val addresses = ArrayList<String>()
    /**
     * Filled from the post table on a background coroutine; the post adapter is then built from a
     * copy of this list on the main dispatcher.
     */
    private var allOwners: List<PostRoom>? = null

    // variable for selected post search item
    private var selectedPost: String? = null

    /**
     * Created in onCreateView, so saveOwner relies on onCreateView having run first.
     */
    protected lateinit var connectionUtil: ConnectivityHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
        connectionUtil = ConnectivityHelper(requireActivity().applicationContext)
        return inflater.inflate(R.layout.fragment_owner_gmid, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException when the fragment was added without
        // arguments; the only key read from it here is acSubject.
        val bundle = requireArguments()
        super.onActivityCreated(savedInstanceState)
        addOwnerViewModel = ViewModelProviders.of(this).get(OwnerListViewModel::class.java)
        addOwnerViewModel.loadOwners()
        // The post table is read off the main thread, then the work switches to the main
        // dispatcher because setAdapter touches the view.
        GlobalScope.async {
            allOwners =
                AppDatabase.getDefaultDatabase().postDao().all
            launch(DispatcherProvider.main()) {
                binding.gmidPost.setAdapter(
                    PostAdapter(
                        activity,
                        R.layout.simple_spinner_item,
                        ArrayList(allOwners!!)
                    )
                )
            }
        }
        // Each emission rebuilds both suggestion lists from scratch, skipping owners whose
        // acSubject or acAddress is null, and sets fresh adapters; if the fragment has no context,
        // context?.let yields null and the field gets no adapter.
        addOwnerViewModel.ownerList.observe(viewLifecycleOwner, { list ->
            subjects.clear()
            addresses.clear()
            for (item in list) {
                if (item.acSubject != null) {
                    subjects.add(item.acSubject.toString())
                }
                if (item.acAddress != null) {
                    addresses.add(item.acAddress.toString())
                }
            }
            binding.gmidSubject.setAdapter(context?.let {
                ArrayAdapter(
                    it,
                    R.layout.simple_spinner_item,
                    subjects
                )
            })
            binding.gmidAdress.setAdapter(context?.let {
                ArrayAdapter(
                    it,
                    R.layout.simple_spinner_item,
                    addresses
                )
            })
        })
        binding.gmidPost.setMaxWidth(400)
        // Picking a post fills the city field with its acName and stores its acPost in
        // selectedPost, which the search click copies into the new record; typing a post without
        // picking one leaves selectedPost unchanged.
        binding.gmidPost.onItemClickListener =
            OnItemClickListener { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
                val post: PostRoom =
                    parent.getItemAtPosition(position) as PostRoom
                binding.gmidCity.setText(post.acName)
                selectedPost = post.acPost
            }
        // show owner from subject
        val linearLayoutManager = LinearLayoutManager(activity?.applicationContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.gmidFromTableList.layoutManager = linearLayoutManager
        animalOwnerGmidViewModel =
            ViewModelProviders.of(this).get(OwnerGmidViewModel::class.java)
        // ownerList is assigned only inside loadOwners, so the observe call below relies on this
        // argument being present.
        val acSubject = bundle.getString("acSubject")
        if (acSubject != null) {
            animalOwnerGmidViewModel.loadOwners(acSubject)
        }
        animalOwnerGmidViewModel.ownerList.observe(
            viewLifecycleOwner,
            { list ->
                @Suppress("UNCHECKED_CAST")
                val owners = list as ArrayList<AnimalOwnerGmidRoom>
                // Each emission replaces the list adapter with one built on the new list.
                binding.gmidFromTableList.adapter = unnamed.OwnerAdapter(owners)
                binding.gmidFromTableList.invalidate()
            }
        )
        // The same argument prefills the subject field; when the key is missing, the field is left
        // empty.
        binding.gmidSubject.setText(bundle.getString("acSubject"))
        // view for expanding
        cardView = binding.baseCardView
        arrow = binding.expandIcon
        recyclerView = binding.gmidFromTableList
        // click arrow for expanding
        arrow.setOnClickListener {
            // The arrow toggles the list between VISIBLE and GONE; beginDelayedTransition on the
            // card animates the size change, and the icon swaps to show the next action.
            if (recyclerView.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(cardView, AutoTransition())
                recyclerView.visibility = View.GONE
                arrow.setImageResource(R.drawable.ic_expand)
            } else {
                TransitionManager.beginDelayedTransition(cardView, AutoTransition())
                recyclerView.visibility = View.VISIBLE
                arrow.setImageResource(R.drawable.ic_collapse)
            }
        }
        binding.gmidSearch.setOnClickListener {
            // An empty customer field shows an error on that field and returns here, so nothing is
            // saved and the form is not cleared.
            if (binding.gmidCustomer.text.isEmpty()) {
                binding.gmidCustomer.error = getString(R.string.error_empty_field)
                return@setOnClickListener
            }
            val animalOwner = AnimalOwnerGmidRoom()
            animalOwner.acSubject = binding.gmidSubject.text.toString()
            animalOwner.acGmid = binding.gmidCustomer.text.toString()
            animalOwner.acPost = selectedPost
            animalOwner.acContact = binding.gmidContact.text.toString()
            animalOwner.acNote = binding.gmidNotifitation.text.toString()
            animalOwner.acAddress = binding.gmidAdress.text.toString()
            // The checkbox is stored as the string flag "T" or "F".
            animalOwner.acActive =
                if (binding.activeStatusCheckBox.isChecked) "T" else "F"
            // saveOwner returns before any network reply, so the form below is cleared whether or
            // not the send later succeeds.
            saveOwner(animalOwner)
            // reset fragment
            binding.gmidCustomer.setText("")
            binding.gmidSubject.setText("")
            binding.gmidContact.setText("")
            binding.gmidAdress.setText("")
            binding.gmidCity.setText("")
            binding.gmidPost.setText("")
            binding.gmidNotifitation.setText("")
            binding.activeStatusCheckBox.isChecked = false
            // Reset so the next record does not carry over the previous post code.
            selectedPost = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear() // remove all previous menu items
        inflater.inflate(R.menu.option_menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Sends the owner when connected, otherwise queues it for later
     */
    private fun saveOwner(animalOwnerGmidRoom: AnimalOwnerGmidRoom) {
        // When offline, the record is queued on a background coroutine after a one-second delay,
        // while the snackbar is shown at once.
        if (connectionUtil.isConnectedToNetwork()) {
            postOwner(animalOwnerGmidRoom)
        } else {
            GlobalScope.launch {
                delay(1000)
                OfflineQueue.enqueue(animalOwnerGmidRoom)
            }
            SnackBarUtil.showSnackBar(binding.gmidCustomer, getString(R.string.no_connectivity))
        }
    }

    /**
     * Posts the owner and stores it locally on success
     */
    private fun postOwner(animalOwnerGmidRoom: AnimalOwnerGmidRoom) {
        RestClient.getApiService().postInsertAnimalOwnerGmid(animalOwnerGmidRoom)
            .enqueue(object : Callback<Any> {
                // On failure the record goes to OfflineQueue, the same place saveOwner uses when
                // offline; the snackbar is skipped once the view is gone, since binding is
                // unavailable then.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    GlobalScope.launch {
                        OfflineQueue.enqueue(animalOwnerGmidRoom)
                    }
                    if (view == null) return
                    SnackBarUtil.showSnackBar(binding.gmidCustomer, getString(R.string.no_connectivity))
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // ResponseHelper decides success: a successful reply inserts the record into
                    // the local owner table on a background coroutine and gives the host activity
                    // RESULT_OK, while an unsuccessful one only shows a retry message if the view
                    // still exists.
                    val res = ResponseHelper(response)
                    if (res.isSuccessful()) {
                        GlobalScope.launch {
                            AppDatabase.getDefaultDatabase().ownerDao().insert(
                                listOf(animalOwnerGmidRoom)
                            )
                        }
                        activity?.setResult(Activity.RESULT_OK)
                    } else if (view != null) {
                        SnackBarUtil.showSnackBar(
                            binding.gmidCustomer,
                            getString(R.string.error_try_again)
                        )
                    }
                }
            })
    }
}
