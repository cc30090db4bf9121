/*
 * Lets the user search the local Room animal table and returns the chosen animal to the caller as
 * an activity result. Typing is debounced through a main-looper handler, then runSearch builds a
 * SQL query and streams its paged results into the list adapter through the view model. Tapping a
 * row or scanning a barcode both go through checkOwnerAndSelect. That step compares the animal's
 * owner with the stored treatment before either opening an owner-changed dialog or finishing with
 * the animal. pagingJob is the shared state: each new query cancels the previous collection.
 */
package si.ralsaren.vet.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.sqlite.db.SimpleSQLiteQuery
import app.binding.AnimalSearchBinding
import app.drawer.DividerDecoration
import treatment.ui.OwnerChangedDialog
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.show
import app.sync.OfflineSyncManager
import app.viewmodel.PagedQueryViewModel
import si.ralsaren.vet.misc.constants.Constants

class AnimalSearchActivity : BaseActivity() {

    /**
     * Created on first access and read only from the main thread here, so the lazy needs no
     * locking.
     */
    private val binding: AnimalSearchBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        AnimalSearchBinding.inflate(layoutInflater)
    }

    /**
     * Set in onCreate before setupAdapter, which is the first caller of pageQuery.
     */
    private lateinit var animalSearchViewModel: PagedQueryViewModel

    /**
     * Used when the list first opens and whenever the search text is blank.
     */
    private val allAnimalsQuery = SimpleSQLiteQuery("SELECT * FROM tVT_Animal")

    private lateinit var adapter: AnimalSearchListAdapter

    /**
     * Text of the last search that ran, so a debounced callback with unchanged text does nothing.
     */
    private var lastQuery = ""

    /** The one collection that feeds the adapter; a new search cancels the one before it. */
    private var pagingJob: Job? = null

    /**
     * Bound to the main looper, so the delayed search runs on the UI thread, where lifecycleScope
     * and the adapter are used.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        animalSearchViewModel = ViewModelProviders.of(this).get(PagedQueryViewModel::class.java)

        // setupToolbar gives rvAllAnimals its layout manager and divider before setupAdapter
        // attaches the adapter and starts the first full-list load.
        setupToolbar()
        startSynchronization()
        setupAdapter()
        addSearchTextWatcher()
        setupBarcodeButton()
    }

    private fun addSearchTextWatcher() {
        binding.etSearchAnimal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Search runs one second after the text stops changing
                handler.removeCallbacksAndMessages(null)
                // Each keystroke clears every pending runnable on this handler, so only the last
                // edit within one second triggers a search.
                handler.postDelayed({
                    // For example, typing "rex", deleting the x and typing it again within one
                    // second ends at "rex" again, and no new query runs.
                    if (lastQuery == s.toString())
                        return@postDelayed
                    runSearch(s, start, before, count)
                    lastQuery = s.toString()
                }, 1000)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun setupBarcodeButton() {
        // The scanner result returns through onActivityResult under the same request code.
        binding.ivStartScanner.setOnClickListener {
            startActivityForResult(
                Intent(this, BarcodeAnimalSearchActivity::class.java),
                Constants.REQUEST_CODE_SCANNER_ACTIVITY
            )
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbarHolder.toolbar
        toolbar.show()
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.search_animal)
        }

        binding.rvAllAnimals.apply {
            val layoutManager = LinearLayoutManager(this@AnimalSearchActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            addItemDecoration(DividerDecoration(this@AnimalSearchActivity))
        }
    }

    /**
     * Reads the first stored treatment off the main thread, then decides on the main thread
     * whether the selection can go straight back.
     */
    private fun checkOwnerAndSelect(animal: AnimalRoom) {
            lifecycleScope.launch {
                val treatment = withContext(DispatcherProvider.io()) {
                    TempDatabase.getDefaultDatabase().treatmentDao().getFirst()
                }
                // A treatment already in progress for a different owner (acSubject) blocks the
                // selection and opens OwnerChangedDialog with the new animal's acSubject. With no
                // treatment stored, or with the same owner, the animal is returned at once.
                if (treatment != null && treatment.treatmentHeadRoom!!.acSubject != animal.acSubject) {
                    val bundle = Bundle()
                    bundle.putString("acSubject", animal.acSubject)
                    val changeOwner = OwnerChangedDialog()
                    changeOwner.arguments = bundle
                    changeOwner.show(supportFragmentManager, "dialogOwnerChanged")
                } else {
                    returnAnimal(animal)
                }
            }

    }

    private fun runSearch(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Cancelling the old job stops its collectLatest, so results from an earlier query can't
        // be submitted after the new ones.
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launch {
            launch(DispatcherProvider.main()) {
                showProgressDialog()
            }
            launch(DispatcherProvider.main()) {
                showProgressDialog()
            }

        // Blank or null text falls through to the full-list query in the else branch.
        if (!s.isNullOrBlank()) {
            // A leading or trailing '%' means the user wrote the LIKE pattern. The raw text is
            // bound unchanged to each of the 13 placeholders, and a row matches if any one column
            // fits. For example, "%ova" matches any field that ends in "ova".
            val query = if (s.toString().startsWith('%') || s.toString().endsWith('%')) {
                SimpleSQLiteQuery(
                    "SELECT animal.* FROM tVT_Animal animal " + "LEFT JOIN tHE_SetSubj subj ON animal.acSubject = subj.acSubject " +
                            "WHERE " +
                            "ifnull(animal.acSubject, '') LIKE ? OR " +
                            "ifnull(subj.acGMID, '') LIKE ? OR " +
                            "ifnull(animal.acName, '') LIKE ? OR " +
                            "ifnull(animal.acId, '') LIKE ? OR " +
                            "ifnull(subj.acAddress, '') LIKE ? OR " +
                            "ifnull(subj.acPostName, '') LIKE ? OR " +
                            "ifnull(subj.acName, '') LIKE ? OR " +
                            "ifnull(subj.acName2, '') LIKE ? OR " +
                            "ifnull(subj.acSurname, '') LIKE ? OR " +
                            "ifnull(subj.acEmail, '') LIKE ? OR " +
                            "ifnull(subj.acMunicipName, '') LIKE ? OR " +
                            "ifnull(setAbPhone1OptIn, '') LIKE ? OR " +
                            "ifnull(setAbPhone2OptIn, '') LIKE ?", Array(13) { s.toString() }
                )
            } else {
                // Splitting on single spaces means a double space yields an empty word, whose
                // pattern "%%" matches every row.
                val words = s.toString().split(" ")
                // All searchable columns joined into one text, matched once per word
                val concatenatedColumns = "ifnull(animal.acSubject, '')||' '||ifnull(subj.acGMID, '')||' '||" +
                        "ifnull(animal.acName, '')||' '||ifnull(animal.acId, '')||' '||" +
                        "ifnull(subj.acAddress, '')||' '||ifnull(subj.acPostName, '')||' '||" +
                        "ifnull(subj.acName, '')||' '||ifnull(subj.acName2, '')||' '||" +
                        "ifnull(subj.acSurname, '')||' '||ifnull(subj.acEmail, '')||' '||" +
                        "ifnull(subj.acMunicipName, '')||' '||ifnull(setAbPhone1OptIn, '')||' '||" +
                        "ifnull(setAbPhone2OptIn, '')"
                val query = StringBuilder(
                    "SELECT animal.* FROM tVT_Animal animal " +
                            "LEFT JOIN tHE_SetSubj subj ON animal.acSubject = subj.acSubject " +
                            "WHERE $concatenatedColumns LIKE ?"
                )

                // The WHERE clause already holds one placeholder, so size - 1 more are appended.
                // For example, "rex 12" gives two clauses joined by AND, bound to "%rex%" and
                // "%12%", so both words must appear somewhere in the joined text.
                for (i in 0 until words.size - 1) {
                    query.append(
                        " AND $concatenatedColumns LIKE ?"
                    )
                }
                // Each word is wrapped in '%' so it may appear anywhere in the joined columns, and
                // the argument count equals the placeholder count.
                SimpleSQLiteQuery(query.toString(), words.map { "%$it%" }.toTypedArray())
            }
            // pageQuery can return null, in which case nothing is collected and the adapter keeps
            // its current data.
            animalSearchViewModel.pageQuery(query)?.collectLatest { pageData ->
                adapter.submitData(pageData)
            }
        } else {
           launch(DispatcherProvider.main()) {
                showProgressDialog()
            }
            animalSearchViewModel.pageQuery(allAnimalsQuery)?.collectLatest { pageData ->
                adapter.submitData(pageData)
            }
        }
    }}

    /**
     * Runs only when the device reports a connection. Each sync call uses its own
     * OfflineSyncManager instance.
     */
    private fun startSynchronization() {
        if (connectionUtil.isConnectedToNetwork()) {
            OfflineSyncManager(this).syncAnimals()
            OfflineSyncManager(this).syncCats()
            OfflineSyncManager(this).syncCattle()
            OfflineSyncManager(this).syncHoofed()
            OfflineSyncManager(this).syncDogs()
            OfflineSyncManager(this).syncSmallCattle()
            OfflineSyncManager(this).syncPigs()
        }
    }

    private fun setupAdapter() {
        // A tap on a row goes through the same owner check as a scanned animal.
        adapter = AnimalSearchListAdapter { animal ->
            checkOwnerAndSelect(animal)
        }
        // The progress dialog is dismissed once a refresh finishes or fails, or when appending has
        // ended with no items. A refresh that is still loading shows the dialog again.
        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading || loadState.refresh is LoadState.Error ||
                (loadState.append.endOfPaginationReached && adapter.itemCount < 1)){
                // An empty result swaps the list for the empty-state layout, and any items swap it
                // back.
                val empty = adapter.itemCount == 0
                binding.llEmptyAnimalsList.isVisible = empty
                binding.rvAllAnimals.isVisible = !empty
                dismissProgressDialog()
            } else if (loadState.refresh is LoadState.Loading) {
                showProgressDialog()
            }
        }
        // The first collection lists all animals and is stored in pagingJob, so the first search
        // cancels it.
        pagingJob = lifecycleScope.launch {
            animalSearchViewModel.pageQuery(allAnimalsQuery)?.collectLatest { pagedData ->
                adapter.submitData(pagedData)
            }
        }
        binding.rvAllAnimals.adapter = adapter
    }

    private fun returnAnimal(animal: AnimalRoom) {
        // The owner's acSubject is saved as "selectedCustomer" before the activity closes.
        preferenceManager.setStringPrefs("selectedCustomer", animal.acSubject)

        val intent = Intent(this, MainActivity::class.java)
        // The Intent serves only as result data for the caller, and the animal travels under the
        // key "editAnimal".
        intent.putExtra("editAnimal", animal)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code must match the one used when the barcode scanner is started.
        if (requestCode == Constants.REQUEST_CODE_SCANNER_ACTIVITY &&
            resultCode == Activity.RESULT_OK && data?.extras != null
        ) {
            val extras = data.extras
            // The scanner returns the animal under the same "editAnimal" key. A missing or
            // non-AnimalRoom extra is ignored.
            val animal = extras?.getSerializable("editAnimal") as? AnimalRoom
            if (animal != null) {
                checkOwnerAndSelect(animal)
            }
        }
    }
}
