/*
 * Collects one owner entry in a form and sends it to the server, or queues it for offline sending
 * when there is no connection. The view models supply two lists: owner names and addresses, which
 * fill the autocomplete suggestions, and the existing entries for the subject passed in the
 * arguments, which fill a list that can be folded away. Post offices are read from the Room
 * database on a background coroutine and offered as suggestions. Picking one fills the city field
 * and remembers its code. The search button checks the form, builds the entity and passes it to
 * sendCustomer, which posts it or queues it.
 */
package si.ralsaren.vet

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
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
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.databinding.FragmentOwnerGmidBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom
import si.ralsaren.vet.db_room.model.PostRoom
import si.ralsaren.vet.db_room.view_model.AddOwnerViewModel
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.network.ResponseHelper
import si.ralsaren.vet.owners.AutocompletePostAdapter
import si.ralsaren.vet.rest.RestClient
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.OfflineQueue

class FragmentOwnerGmid : Fragment()
{
    private val binding by viewBindingDelegate(FragmentOwnerGmidBinding::bind)
    /**
     * Written by the background coroutine in onActivityCreated and read on the UI thread right
     * after, to build the post suggestions.
     */
    var arrayListPosts: List<PostRoom>? = null
    /**
     * Set only when a post suggestion is picked and cleared after each submit, so it keeps the
     * last picked code even if the post field is edited by hand afterwards.
     */
    private var postCode: String? = null
    /**
     * Instance kept on the fragment. Each search tap fills a new local entry of its own and hands
     * that object to sendCustomer, including the delayed offline path.
     */
    private val animalOwnerGmidRoom: AnimalOwnerGmidRoom = AnimalOwnerGmidRoom()
    private val gmidId = ArrayList<String>()
    /**
     * Backing lists for the subject and address suggestion adapters, refilled on every owner list
     * emission.
     */
    private val gmidSubjectArray = ArrayList<String>()
    private val gmidAddressArray = ArrayList<String>()
    private lateinit var addOwnerViewModel: AddOwnerViewModel
    private lateinit var animalOwnerGmidViewModel: OwnerGmidViewModel
    private lateinit var cardView: LinearLayout
    private lateinit var arrow: ImageButton
    /**
     * Created in onCreateView, so it is ready before sendCustomer can run.
     */
    protected lateinit var connectionUtil: ConnectivityHelper
    private lateinit var hiddenView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // The helper gets the application context, which outlives the activity.
        val appCtx = requireActivity().applicationContext
        connectionUtil = ConnectivityHelper(appCtx)
        return inflater.inflate(R.layout.fragment_owner_gmid, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        // requireArguments throws if the fragment was started without arguments.
        val arguments = requireArguments()
        super.onActivityCreated(savedInstanceState)
        addOwnerViewModel = ViewModelProviders.of(this).get(AddOwnerViewModel::class.java)
        addOwnerViewModel.getAnimalOwners()
        // Runs the Room query off the main thread, then switches to Threads.UI to attach the
        // adapter; the coroutine is not tied to the fragment lifecycle.
        GlobalScope.async {
            val db = AppDatabase.getDefaultDatabase()
            arrayListPosts = db.postDao().all
            launch(Threads.UI) {

                // If the fragment is no longer attached, the adapter is not set at all.
                val appCtxAdapter: Context = activity ?: return@launch
                val autocompletePostAdapter = AutocompletePostAdapter(appCtxAdapter, R.layout.simple_spinner_item, ArrayList(arrayListPosts!!))


                binding.gmidPost.setAdapter(autocompletePostAdapter)
            }
        }
        // Both lists are cleared before refilling so repeated emissions don't stack duplicates;
        // rows with a null subject or address are skipped, so the two lists can differ in length.
        addOwnerViewModel.ownerList.observe (viewLifecycleOwner) { fetchOwners ->
            gmidSubjectArray.clear()
            gmidAddressArray.clear()
            for (row in fetchOwners) {
                if (row.acSubject != null) gmidSubjectArray.add(row.acSubject!!)
                if (row.acAddress != null) gmidAddressArray.add(row.acAddress!!)
            }


            // With no context the adapter is null and the field shows no suggestions.
            val adapter: ArrayAdapter<String>? = context?.let {
                ArrayAdapter(
                    it,
                    R.layout.simple_spinner_item,
                    gmidSubjectArray
                )
            }
            binding.gmidSubject.setAdapter(adapter)

            val adapterAdress: ArrayAdapter<String>? = context?.let {
                ArrayAdapter(
                    it,
                    R.layout.simple_spinner_item,
                    gmidAddressArray
                )
            }

            binding.gmidAdress.setAdapter(adapterAdress)

        }
        binding.gmidPost.maxWidth = 400
        // The clicked item comes from AutocompletePostAdapter and is cast to PostRoom; its name
        // goes into the city field and its code into postCode for the next submit.
        binding.gmidPost.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, position, l ->
            val post : PostRoom = adapterView.getItemAtPosition(position) as PostRoom
            binding.gmidCity.setText(post.acName)
            postCode = post.acPost

        }
        val llm = LinearLayoutManager(activity?.applicationContext)
        llm.orientation = LinearLayoutManager.VERTICAL
        binding.acGmidFromTable.layoutManager = llm
        animalOwnerGmidViewModel = ViewModelProviders.of(this).get(OwnerGmidViewModel::class.java)
        val gmidSubject = arguments.getString("acSubject")
        // With no subject argument nothing is loaded and the folded list stays empty.
        if(gmidSubject != null)  animalOwnerGmidViewModel.loadOwners(gmidSubject)
        animalOwnerGmidViewModel.ownerList.observe ( viewLifecycleOwner) { fetchOwnerGmids ->
            var arrayListAnimalOwner = fetchOwnerGmids as ArrayList<AnimalOwnerGmidRoom>
            val adapter = OwnerGmidsAdapter(arrayListAnimalOwner)
            binding.acGmidFromTable.adapter = adapter
            binding.acGmidFromTable.invalidate()

        }
        val gmid = binding.gmidCustomer
        val gmidSubjectView = binding.gmidSubject
        val gmidContact = binding.gmidContact
        val gmidAdress = binding.gmidAdress
        val gmidNotifitation = binding.gmidNotifitation
        // The subject field starts out filled with the subject passed in the arguments.
        gmidSubjectView.setText(arguments.getString("acSubject"))
        cardView = binding.baseCardview
        arrow = binding.expandIc
        hiddenView = binding.acGmidFromTable
        // beginDelayedTransition is called before the visibility change so that change is animated
        // inside the card; the icon shows expand while the list is hidden and collapse while it is
        // shown.
        arrow.setOnClickListener {
            if (hiddenView.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(cardView, AutoTransition())
                hiddenView.visibility = View.GONE
                arrow.setImageResource(R.drawable.ic_expand)
            } else {
                TransitionManager.beginDelayedTransition(cardView, AutoTransition())
                hiddenView.visibility = View.VISIBLE
                arrow.setImageResource(R.drawable.ic_collapse)
            }
        }

        val button = binding.gmidSearch
        button.setOnClickListener {
            // Only the customer field is required; an empty one shows an error on that field and
            // nothing is sent.
            var valid = true

            if (gmid.text.isEmpty()) {
                gmid.error = getString(R.string.error_empty_field)
                valid = false
            }
            if (valid) {

                // A fresh entity per tap, so an entry still waiting in the delayed offline path is
                // not changed by a later submit.
                val animalOwnerGmidRoom = AnimalOwnerGmidRoom()
                animalOwnerGmidRoom.acSubject = gmidSubjectView.text.toString()
                animalOwnerGmidRoom.acGmid = gmid.text.toString()
                animalOwnerGmidRoom.acPost = postCode
                animalOwnerGmidRoom.acContact = gmidContact.text.toString()
                animalOwnerGmidRoom.acNote = gmidNotifitation.text.toString()
                animalOwnerGmidRoom.acAddress = gmidAdress.text.toString()

                // The active flag is stored as the string "T" or "F", not as a boolean.
                if (binding.activeGmidStatus.isChecked) {
                    animalOwnerGmidRoom.acActive = "T"
                } else {
                    animalOwnerGmidRoom.acActive = "F"
                }
               // The entity already holds copies of the field texts, so clearing the form right
               // after does not change what is sent. postCode is reset so the next entry does not
               // inherit the old code.
               sendCustomer(animalOwnerGmidRoom)
                gmid.setText("")
                gmidSubjectView.setText("")
                gmidContact.setText("")
                gmidAdress.setText("")
                binding.gmidCity.setText("")
                binding.gmidPost.setText("")
                gmidNotifitation.setText("")
                binding.activeGmidStatus.isChecked = false
                postCode = null

            }
        }

    }
    /**
     * Inflates the help options menu.
     *
     * @param menu     The options menu in which you place your items.
     * @param inflater The inflater used for the menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items already in the menu before the help menu is added, so only the help items
        // show.
        menu.clear()
        inflater.inflate(R.menu.option_menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun post(subject: AnimalOwnerGmidRoom)
    {
        // The call runs asynchronously; on Android, Retrofit delivers the callbacks on the main
        // thread, so they can touch views directly.
        val call: Call<JSONObject?>? = RestClient.getApiService().postInsertAnimalOwnerGmid(subject)
        call!!.enqueue(object : Callback<JSONObject?> {
            override fun onResponse(
                call: Call<JSONObject?>,
                response: Response<JSONObject?>
            ) {
                val state = ResponseHelper(response)
                // On success the entry is also saved in the local database on a background
                // coroutine, and the host activity gets RESULT_OK so its caller can tell an entry
                // was added.
                if (state.isSuccess) {
                    GlobalScope.launch {
                        AppDatabase.getDefaultDatabase().acSubjectDao().insert(mutableListOf(subject))
                    }
                    activity?.setResult(Activity.RESULT_OK)
                } else {
                    // The response can arrive after the view is gone; the check keeps the binding
                    // from being used then.
                    if (view != null) SnackBarUtil.showSnackBarRed(binding.gmidCustomer, getString(R.string.error_try_again))
                }

            }

            override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                // Transport failures such as no network or a timeout end here, and the entry is
                // queued for offline sending.
                GlobalScope.launch {
                    OfflineQueue.enqueue(subject)
                }
                // The entry is queued before this check, so it is kept even when no message can be
                // shown.
                if (view == null) return
                SnackBarUtil.showSnackBarRed(binding.gmidCustomer, getString(R.string.no_connectivity))
            }
        })
    }

    private fun sendCustomer(subject: AnimalOwnerGmidRoom) {
        // Entries reach the offline queue in two ways: here when the helper reports no network,
        // and in onFailure when the request itself fails.
        if (connectionUtil.isConnectedToNetwork()) {
            post(subject)
        } else {
            GlobalScope.launch {
                // Wait a moment before storing the entry for offline sending
                delay(1000)
                OfflineQueue.enqueue(subject)
            }
            // The message appears at once, while the entry joins the queue about one second later.
            SnackBarUtil.showSnackBarRed(binding.gmidCustomer, getString(R.string.no_connectivity))
        }
    }

}
