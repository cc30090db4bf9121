package si.ralsaren.vet.zalrerix

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.zalrerix.AnimalCategoryDialog
import app.zalrerix.ZalrerixLoginDialog
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.list.AnimalsListActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.GmidResults
import si.ralsaren.vet.invoice.InvoiceDocuments
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.tap
import si.ralsaren.vet.vet.SignedInVet
import standin.registry.ZalrerixRegistryStandIn

/**
 * Holding import: the registry sign-in dialog, opened for an owner's holding as the animal list opens it,
 * starts the import screen, which lists the holding's animals from the registry (stand-in); the animals selected
 * there through its menu, with the category chosen for them, are imported to the backend and Room, and the owner's animal list opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a common phone, its text measured as drawn (rows as high as a user sees them)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZalrerixImportTest {
    /** The owner's animal-list screen that opens the dialog. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private lateinit var backend: BackendServer
    private lateinit var registry: ZalrerixRegistryStandIn

    @Before
    fun start() {
        backend = BackendServer.start(0)
        registry = ZalrerixRegistryStandIn()
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putString("zalrerix_url", registry.url()).commit()
    }

    @After
    fun stop() {
        SignedInVet.io { AppDatabase.getDefaultDatabase().clearAllTables() } // the category and the animals it imported
        SignedInVet.finish()
        registry.close()
        backend.stop()
    }

    /** Signs in to the registry for the owner's holding as the animal list opens the dialog, and opens the import screen it starts. */
    private fun openImport(gmid: String, showOwners: Boolean = false): ZalrerixActivity {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = ZalrerixLoginDialog()
        dialog.arguments = Bundle().apply { putSerializable("ownerFragment", GmidResults(acSubject = "100001", acGmid = gmid)) }
        dialog.show(host.supportFragmentManager, "Zalrerix")
        AppStart.idle()
        val view = dialog.dialog!!
        if (showOwners) view.findViewById<View>(R.id.iv_search_owner).let { // the owner's list, as a user checks the holding
            tap(it.parent as View, "Show owners", it)
            assertTrue(view.findViewById<android.widget.AutoCompleteTextView>(R.id.autoCompleteOwner).isPopupShowing)
        }
        view.findViewById<EditText>(R.id.et_username).setText("registry-vet")
        view.findViewById<EditText>(R.id.et_password).setText("registry-pass")
        view.findViewById<android.view.View>(R.id.btn_login).performClick()

        val opened = shadowOf(host).nextStartedActivity
        assertEquals(ZalrerixActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(ZalrerixActivity::class.java, opened).setup().get()
        AppStart.idle()
        AppStart.idle()
        return screen
    }

    @Test
    fun signInOpensTheHoldingsAnimalsFromTheRegistry() {
        val screen = openImport("100200300", showOwners = true)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_animals)
        list.measure(0, 0); list.layout(0, 0, 1080, 6000)
        val shown = AppStart.texts(list)
        assertTrue(shown.toString(), shown.contains("SI04123456") && shown.contains("SI04123457"))
        // Its filter's form, at phone size, reaches OK below the age fields: "Age from 4" years leaves the older animals.
        val filter = screen.findViewById<View>(R.id.fab_zalrerix_filter)
        tap(filter.parent as View, "Filter", filter)
        val dialog = (screen.supportFragmentManager.findFragmentByTag("dialogDateSettings") as welnetro.ZalrerixDateFromToDialog).dialog!!
        // The ages take whole numbers only (a letter ended the app).
        assertEquals(listOf(InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_NUMBER), listOf(R.id.fromAge1, R.id.toAge1).map { dialog.findViewById<EditText>(it).inputType and InputType.TYPE_MASK_CLASS })
        dialog.findViewById<EditText>(R.id.fromAge1).setText("4")
        tap(dialog.findViewById(R.id.tv_ok), "OK")
        list.measure(0, 0); list.layout(0, 0, 1080, 6000)
        assertTrue(AppStart.texts(list).toString(), "SI04123456" in AppStart.texts(list) && "SI04123457" !in AppStart.texts(list))
    }

    @Test
    fun untickingRememberLoginForgetsTheStoredPassword() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("", 0)
        prefs.edit().putBoolean("zalrerix_save_login", true).putString("zalrerix_username", "registry-vet").putString("zalrerix_password", "registry-pass").commit()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = ZalrerixLoginDialog()
        dialog.show(host.supportFragmentManager, "Zalrerix")
        AppStart.idle()
        dialog.dialog!!.findViewById<View>(R.id.cb_remember_login).performClick()
        assertEquals("", prefs.getString("zalrerix_password", ""))
    }

    @Test
    fun anAnimalWithoutABirthDateIsListed() {
        val screen = openImport("100200500")
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_animals)
        list.measure(0, 0); list.layout(0, 0, 1080, 6000)
        assertTrue(AppStart.texts(list).toString(), "SI04123460" in AppStart.texts(list))
    }

    @Test
    fun anUnknownHoldingShowsTheRegistrysFaultAsTheSignInError() {
        val screen = openImport("100200999")
        repeat(3) { AppStart.idle() }
        val shown = AppStart.texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.error_username_and_password_zalrerix)))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_empty_list_animals).visibility)
    }

    @Test
    fun theSelectedAnimalsAreImportedWithTheirCategory() {
        SignedInVet.io { AppDatabase.getDefaultDatabase().animalCategoryDao().insertAll(listOf(AnimalCategoryRoom(2, 1, 2, 3, 1, "Cow", "L"))) }
        val screen = openImport("100200300")
        // Through the screen's menu: "Select animals", two rows ticked (the others stay dimmed), then "Animal category".
        fun menu(item: Int, word: String) = screen.findViewById<View>(R.id.multiple_actions).let { main ->
            tap(main, null, main.findViewById(R.id.fab_main_fab))
            tap(screen.findViewById(item), word, screen.findViewById<View>(item).findViewById(R.id.fab_main_fab))
        }
        menu(R.id.action_multiple_select, "Select animals")
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_animals)
        fun dimmed(row: Int) = list.getChildAt(row).findViewById<View>(R.id.transparent_overlay).run { isShown && height > 0 }
        tap(list.getChildAt(0), null)
        assertEquals(listOf(false, true), (0..1).map(::dimmed))
        tap(list.getChildAt(1), null)
        menu(R.id.action_add_animal_type, "Animal category")
        val dialog = (screen.supportFragmentManager.findFragmentByTag("dialogAddCategory") as AnimalCategoryDialog).dialog!!
        dialog.findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_category_types).setSelected(1)
        dialog.findViewById<View>(R.id.tv_save).performClick()
        // The ticked rows name the chosen category; the row without one (the registry sends none) says so, not "null".
        AppStart.idle(); list.measure(0, 0); list.layout(0, 0, 1080, 6000)
        val category = screen.getString(R.string.animal_category) + ": "
        assertEquals(listOf("Cow", "Cow", screen.getString(R.string.noData)).map { category + it }, AppStart.texts(list).filter { it.startsWith(category) })
        val confirm = screen.findViewById<View>(R.id.fab_confirm_group_selection)
        tap(confirm.parent as View, "Confirm", confirm)
        InvoiceDocuments.waitFor { shadowOf(screen).peekNextStartedActivity() != null }

        assertEquals(AnimalsListActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        val onBackend = SignedInVet.post(backend, "api/animals/offline", "{}")
        assertTrue(onBackend, onBackend.contains("\"SI04123456\"") && onBackend.contains("\"SI04123457\"") && !onBackend.contains("\"SI04123458\""))
        for (id in listOf("04123456", "04123457")) {
            val inRoom = SignedInVet.io { AppDatabase.getDefaultDatabase().animalDao().findByZalrerixId(id).orEmpty() }
            assertEquals(inRoom.toString(), listOf("100001" to 2), inRoom.map { it!!.acSubject to it.anCategoryID })
        }
        SignedInVet.assertNoCrash()
    }

    @Test
    fun aRowTappedTwiceQuicklyIsUntickedByOneMoreTap() {
        val screen = openImport("100200300")
        screen.findViewById<View>(R.id.multiple_actions).let { main ->
            tap(main, null, main.findViewById(R.id.fab_main_fab))
            tap(screen.findViewById(R.id.action_multiple_select), "Select animals", screen.findViewById<View>(R.id.action_multiple_select).findViewById(R.id.fab_main_fab))
        }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_animals)
        val row = list.getChildAt(0)
        // A double tap: the second touch comes before the first one's duplicate check has answered.
        val at = android.graphics.Rect().also { assertTrue(row.getGlobalVisibleRect(it)) }
        repeat(2) {
            val time = android.os.SystemClock.uptimeMillis()
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                val event = android.view.MotionEvent.obtain(time, time, action, at.exactCenterX(), at.exactCenterY(), 0)
                row.rootView.dispatchTouchEvent(event)
                event.recycle()
            }
        }
        AppStart.idle()
        val count = screen.findViewById<android.widget.TextView>(R.id.fab_num_selected_animals)
        assertEquals("1", count.text.toString())
        // One more tap unticks it: the row is dimmed again and nothing is left to import.
        tap(list.getChildAt(0), null)
        assertEquals("0", count.text.toString())
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.transparent_overlay).run { isShown && height > 0 })
        SignedInVet.assertNoCrash()
    }
}
