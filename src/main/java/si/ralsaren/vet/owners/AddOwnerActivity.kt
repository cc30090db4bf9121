/*
 * Shows the owner form, filled from a passed owner when editing, and saves it. loadCodeBooks reads
 * the code lists from Room on a background thread and wires the dropdowns, whose picks land in the
 * municipality and place fields. save checks the required fields and lets readFields copy the form
 * into the owner. When editing, it hands the owner straight to saveOwnerStatic, and when adding,
 * to the subject-code steps. saveOwnerStatic ends through finishSaved, which returns the subject
 * the form shows.
 */
package si.ralsaren.vet.owners

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.binding.AddOwnerBinding
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.OfflineQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.FragmentOwnerGmid
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.MunicipalityRoom
import si.ralsaren.vet.db_room.model.PostRoom
import si.ralsaren.vet.db_room.model.SetPlaceRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.rest.RestClient
import treatment.ui.PlaceAdapter

/**
 * Adds an owner, or edits the one passed as "ownerFragment". The owner is sent with PUT api/owner
 * and stored in Room; without a connection, or when the request fails, it is queued offline.
 * Callers start it for result (2200 add, 2100 edit) and get RESULT_OK once it is saved or queued.
 */
class AddOwnerActivity : BaseActivity() {

    /**
     * Built on first use by calling the factory's result and casting it; the lazy is
     * unsynchronized, so it must be reached on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { AddOwnerBindingFactory(this)() as AddOwnerBinding }
    /**
     * Set in onCreateOptionsMenu; save and saveOwnerStatic use it to turn the save item off and
     * on, so the menu must exist before they run.
     */
    lateinit var myMenu: Menu
    /**
     * Filled on the background thread by loadCodeBooks before the dropdown listeners that read
     * places are set.
     */
    var posts: List<PostRoom>? = null
    var places: List<SetPlaceRoom>? = null
    /**
     * The municipality and place last picked from the dropdowns; readFields takes their codes when
     * set.
     */
    var municipality: MunicipalityRoom? = null
    var place: SetPlaceRoom? = null
    /**
     * Null when adding a new owner; when editing, this same object is filled and saved.
     */
    private var owner: SetSubjRoom? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra gives null, which puts the screen in add mode.
        owner = intent.extras?.getSerializable("ownerFragment") as SetSubjRoom?
        supportActionBar?.title = owner?.acSubject ?: getString(R.string.add_owner)
        owner?.let { fillFields(it) }
        loadCodeBooks()
        // The GMID list needs the owner's subject, so the button shows only when editing.
        binding.gmidButton.visibility = if (owner != null) View.VISIBLE else View.GONE
        binding.gmidButton.setOnClickListener { showOwnerGmids() }
        // Hides the form while the GMID fragment is on the back stack and shows it again once that
        // stack is empty.
        supportFragmentManager.addOnBackStackChangedListener { findViewById<View>(R.id.scroll_view_add_owner).visibility = if (supportFragmentManager.backStackEntryCount == 0) View.VISIBLE else View.GONE }
    }

    /** Opens the owner's GMID (holding id) records in the form's gmidLayout; back returns to the form. */
    private fun showOwnerGmids() {
        val fragment = FragmentOwnerGmid()
        fragment.arguments = Bundle().apply { putString("acSubject", owner?.acSubject) }
        // Adding to the back stack lets back pop the fragment, which fires the listener set in
        // onCreate.
        supportFragmentManager.beginTransaction().replace(binding.gmidLayout.id, fragment, "ownerGmid").addToBackStack("ownerGmid").commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_save, menu)
        myMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.option_item_save -> save()
            else -> return super.onOptionsItemSelected(item)
        }
        // Home and save are consumed here; other items go to the superclass.
        return true
    }

    /**
     * Sets the message on an empty field and clears it on a filled one; returns true when the
     * field is empty.
     */
    fun showEditError(field: TextView, message: String): Boolean {
        // Whitespace-only text counts as empty.
        val empty = field.text.isNullOrBlank()
        field.error = if (empty) message else null
        return empty
    }

    private fun fillFields(room: SetSubjRoom) {
        binding.autoCompleteOwner.setText(room.acSubject)
        // An existing owner's subject stays fixed, but readFields still reads it back from this
        // field.
        binding.autoCompleteOwner.isEnabled = false
        binding.ownerName.setText(room.acName)
        binding.ownerSurname.setText(room.acSurname)
        binding.ownerAddress.setText(room.acAddress)
        binding.ownerPostCode.setText(room.acPost)
        binding.ownerCity.setText(room.postCity)
        binding.ownerCommuneId.setText(room.acMunicipName)
        binding.ownerPlaceId.setText(room.acPlaceCode)
        binding.ownerCountry.setText(room.acCountry)
        binding.ownerCurrency.setText(room.acCurrency)
        binding.ownerVatId.setText(room.acCode)
        binding.oibNumber.setText(room.acPIN)
        binding.etAcIdentityNo.setText(room.acIdentityNo)
        binding.ownerRegNo.setText(room.acRegNo)
        binding.ownerEmail.setText(room.acEmail)
        binding.ownerTelNum1.setText(room.acPhone)
        binding.ownerTelNum2.setText(room.acFax)
        binding.ownerNote.setText(room.acNote)
        binding.ownerGmid.setText(room.acGMID)
        // Only "F" checks taxpayer; any other value, null included, checks final buyer, and
        // readFields then writes back "T".
        if (room.acNaturalPerson == "F") binding.taxpayerRadio.isChecked = true else binding.finalBuyerRadio.isChecked = true
    }

    /**
     * Reads countries, currencies, posts, places and municipalities from Room and hands them to
     * the dropdowns. A chosen post fills the city, a chosen municipality narrows the places.
     */
    private fun loadCodeBooks() {
        lifecycleScope.launch(Dispatchers.IO) {
            val db = AppDatabase.getDefaultDatabase()
            val countryRows = db.countryDao().getAll()
            // Each country row gives a country and a currency; nulls are dropped and repeats kept
            // once, so two rows with one currency show it once.
            val countries = countryRows.mapNotNull { it.acCountry }.distinct()
            val currencies = countryRows.mapNotNull { it.acCurrency }.distinct()
            posts = db.postDao().getAll()
            places = db.setPlaceDao().getAll()
            val municipalities = db.municipalityDao().getAll()
            // Only an edited owner with a municipality code gets a preselected municipality;
            // otherwise selected is null.
            val selected = owner?.acMunicipCode?.let { db.municipalityDao().findByCode(it) }
            // Views and adapters are touched only on the main thread.
            withContext(Dispatchers.Main) {
                setDropdownAdaptersJob(this@AddOwnerActivity, countries, currencies)
                populateSpinnersJob(this@AddOwnerActivity, municipalities, selected)
                binding.ownerPostCode.setOnItemClickListener { parent, _, position, _ ->
                    val post = parent.getItemAtPosition(position) as PostRoom
                    binding.ownerCity.setText(post.acName)
                }
                binding.ownerCommuneId.setOnItemClickListener { parent, _, position, _ ->
                    municipality = parent.getItemAtPosition(position) as MunicipalityRoom
                    val code = municipality?.acMunicipCode
                    // The typed place is cleared because it may belong to the earlier
                    // municipality, and the new adapter lists only places with the picked
                    // municipality code.
                    binding.ownerPlaceId.setText("")
                    // places was assigned earlier in this coroutine, before this listener was set.
                    binding.ownerPlaceId.setAdapter(PlaceAdapter(this@AddOwnerActivity, R.layout.simple_spinner_item, ArrayList(places!!.filter { it.acMunicipCode == code }), code))
                }
                binding.ownerPlaceId.setOnItemClickListener { parent, _, position, _ ->
                    place = parent.getItemAtPosition(position) as SetPlaceRoom
                }
            }
        }
    }

    /**
     * Writes the form into the given object and returns that same object, so an edited owner is
     * changed in place.
     */
    private fun readFields(room: SetSubjRoom): SetSubjRoom = room.apply {
        acSubject = binding.autoCompleteOwner.text.toString().trim()
        acName = binding.ownerName.text.toString().trim()
        acSurname = binding.ownerSurname.text.toString().trim()
        acAddress = binding.ownerAddress.text.toString().trim()
        acPost = binding.ownerPostCode.text.toString().trim()
        postCity = binding.ownerCity.text.toString().trim()
        // The post name takes the same text as the city.
        acPostName = postCity
        acMunicipName = binding.ownerCommuneId.text.toString().trim()
        // The municipality code changes only when one was picked in this session; otherwise an
        // edited owner keeps its code.
        municipality?.let { acMunicipCode = it.acMunicipCode }
        // A picked place gives its code; without one, the typed text is stored as the code.
        acPlaceCode = place?.acPlaceCode ?: binding.ownerPlaceId.text.toString().trim()
        acCountry = binding.ownerCountry.text.toString().trim()
        acCurrency = binding.ownerCurrency.text.toString().trim()
        acCode = binding.ownerVatId.text.toString().trim()
        acPIN = binding.oibNumber.text.toString().trim()
        acIdentityNo = binding.etAcIdentityNo.text.toString().trim()
        acRegNo = binding.ownerRegNo.text.toString().trim()
        acEmail = binding.ownerEmail.text.toString().trim()
        acPhone = binding.ownerTelNum1.text.toString().trim()
        acFax = binding.ownerTelNum2.text.toString().trim()
        acNote = binding.ownerNote.text.toString().trim()
        acGMID = binding.ownerGmid.text.toString().trim()
        acNaturalPerson = if (binding.taxpayerRadio.isChecked) "F" else "T"
        // A new owner starts active; an edited owner keeps its flag.
        if (acActive.isNullOrEmpty()) acActive = "T"
    }

    /**
     * Name, surname, subject, address, post and city are required. A new owner's subject gets the
     * next free two-digit suffix, and a subject already taken is shown for another try.
     */
    private fun save() {
        val keys = listOf("acAddress", "acPost", "postCity")
        val required = listOf(binding.ownerName, binding.ownerSurname, binding.ownerAddress, binding.ownerPostCode, binding.ownerCity)
        // Any blank required field stops the save; the error text and keys go to
        // fillOwnerFieldsJob on the main thread.
        if (required.any { it.text.isNullOrBlank() }) {
            lifecycleScope.launch { fillOwnerFieldsJob(this@AddOwnerActivity, getString(R.string.error_empty_field), keys) }
            return
        }
        val subjectText = binding.autoCompleteOwner.text.toString().trim()
        // A new owner without a subject gets surname and name: "Novak" and "Ana" become "Novak
        // Ana". This must come before readFields, which reads the subject field.
        if (subjectText.isEmpty() && owner == null) {
            binding.autoCompleteOwner.setText(listOf(binding.ownerSurname.text, binding.ownerName.text).joinToString(" ").trim())
        }
        // Turned off so a second save can't start while one runs; only a refused request in
        // saveOwnerStatic turns it back on.
        myMenu.findItem(R.id.option_item_save).isEnabled = false
        val room = readFields(owner ?: SetSubjRoom())
        // An edited owner keeps its subject, so it goes straight to sending.
        if (owner != null) {
            saveOwnerStatic(this, room)
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // For a new owner both steps run in this order on the background thread.
            nextSubjectCodeJob(this@AddOwnerActivity, room, null)
            loadSubjectRoomJob(room, this@AddOwnerActivity)
        }
    }

    internal fun finishSaved() {
        // The caller gets the subject as the form shows it.
        setResult(Activity.RESULT_OK, intent.putExtra("acSubject", binding.autoCompleteOwner.text.toString()))
        finish()
    }
}

/**
 * Sends the owner with PUT api/owner and stores it on success. Without a connection, or when the
 * request cannot be sent, it is queued offline; a refused request shows the error and lets the
 * user save again.
 */
internal fun saveOwnerStatic(activity: AddOwnerActivity, room: SetSubjRoom) {
    // Offline, the owner is queued without any request; isNew is true while anQId is still null.
    if (!ConnectivityHelper.isOnline(activity)) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            OfflineQueue.enqueue(room, isNew = room.anQId == null)
            withContext(Dispatchers.Main) { activity.finishSaved() }
        }
        return
    }
    // Retrofit calls back on the main thread on Android, so the callbacks may touch views
    // directly.
    RestClient.getApiService().postOwner(room).enqueue(object : Callback<JSONObject> {
        override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
            if (response.isSuccessful) {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    // The owner reaches Room only after the backend accepted it.
                    persistOwnerJob(room)
                    withContext(Dispatchers.Main) { activity.finishSaved() }
                }
            } else {
                // A refused request is neither stored nor queued; the form stays open with save
                // enabled again.
                SnackBarUtil.showSnackBarRed(activity.binding.root, activity.getString(R.string.error_get_data))
                activity.myMenu.findItem(R.id.option_item_save).isEnabled = true
            }
        }

        override fun onFailure(call: Call<JSONObject>, t: Throwable) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                // A request that could not be completed is queued as when offline, and the screen
                // still closes with RESULT_OK.
                OfflineQueue.enqueue(room, isNew = room.anQId == null)
                withContext(Dispatchers.Main) { activity.finishSaved() }
            }
        }
    })
}
