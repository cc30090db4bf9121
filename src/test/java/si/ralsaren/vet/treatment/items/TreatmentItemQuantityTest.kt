package si.ralsaren.vet.treatment.items

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.sync.OfflineSyncManager
import backend.BackendServer
import com.google.gson.Gson
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import java.time.Duration
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.tap
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.invoice.IdentsFragment
import welnetro.IdentAddDialog
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.invoice.InvoiceDocuments
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.vet.SignedInVet
import si.ralsaren.vet.vet.SignedInVet.io
import java.math.BigDecimal

/**
 * On the treatment's items page, an item's edit dialog refuses to save it with the required
 * quantity left empty: the field shows the empty-field error, the dialog stays open, the item keeps its quantity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // a tall screen, so the items list below the page's controls has room
class TreatmentItemQuantityTest {
    private lateinit var backend: BackendServer
    private var screen: ActivityController<TreatmentSwipeActivity>? = null
    private val acKey = "2630000001"

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("selectedCustomer", "100001")
        // The stand-in's subjects, as the download stores them, and its vet's department.
        OfflineSyncManager(RuntimeEnvironment.getApplication()).syncOwners()
        InvoiceDocuments.waitFor { io { AppDatabase.getDefaultDatabase().setSubjectDao().count() } > 0 }
        val vet = Gson().fromJson(SignedInVet.post(backend, "api/vet/${SignedInVet.UUID}", null), VetDetailsRoom::class.java)
        val dept = vet.acDept
        io {
            AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7", acDept = dept, acAutoInvoSerialNo = vet.acAutoInvoSerialNo,
                acDocTypeTreatment = "0100", acMobileInvWarehouse = "MP-VET1", anCurrentYear = java.time.LocalDate.now().year, acStockInMinus = "T"))
            TempDatabase.clearTempData()
            val temp = TempDatabase.getDefaultDatabase()
            temp.treatmentDao().insert(TreatmentHeadRoom(acKey = acKey, acDepartment = dept))
            temp.treatmentAnimalDao().insertOne(TreatmentAnimalRoom(acKey = acKey, anNo = 1, acAnimalID = "SI100"))
            // The page gives a new line its treatment's department, the vet's.
            temp.billingDao().insertOne(TreatmentWelneTroRoom(acKey = acKey, anNo = 1, anSubNo = 1, acIdent = "EXAM", acDept = dept,
                acName = "Examination", anQty = BigDecimal("2"), anPrice = BigDecimal("25"), anVat = BigDecimal("22"), acVatCode = "S"))
            AppDatabase.getDefaultDatabase().taxTypesDao().insertAll(listOf(TaxTypesRoom(1, "S", "General", 22.0, "T")))
        }
    }

    @After
    fun stop() {
        screen?.destroy()
        AppStart.idle()
        SignedInVet.finish()
        backend.stop()
    }

    private fun itemsPage(): IdentsFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), TreatmentSwipeActivity::class.java)
            .putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT).putExtra("ViewPageFragmentNumber", 1)
        screen = Robolectric.buildActivity(TreatmentSwipeActivity::class.java, intent).setup()
        AppStart.idle()
        // Frames pass: the laid-out animal spinner selects the treatment's animal, whose items the page lists.
        repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); AppStart.idle() }
        return screen!!.get().supportFragmentManager.fragments.first { it is IdentsFragment } as IdentsFragment
    }

    private fun amount(page: IdentsFragment) = page.requireView().findViewById<TextView>(R.id.tv_amount).text.toString()
    private fun money(value: String) = NumberFormatUtil.getNumberFormat().format(BigDecimal(value))

    /** An item picked in the ident search gets a line of its own; the animal's examination line stays.
     *  The page's Amount follows the item added and, once its row's Delete takes it off, the one deleted. */
    @Test
    fun secondItemKeepsTheFirstLine() {
        val page = itemsPage()
        val vitamins = IdentWithStockWrapper(SetItem("VITA").apply { acName = "Vitamins"; acSerialNo = "N"; anSalePrice = BigDecimal("4"); anVat = BigDecimal("22"); acVatCode = "2S" })
        // The search field's own suggestions, filled here as its filter fills them (Robolectric filters on the main thread, where Room refuses).
        val field = page.requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteIdents)
        @Suppress("UNCHECKED_CAST") val suggestions = field.adapter as ArrayAdapter<IdentWithStockWrapper>
        suggestions.add(vitamins)
        field.onItemClickListener.onItemClick(ListView(page.requireContext()).apply { adapter = suggestions }, null, 0, 0)
        AppStart.idle()
        SignedInVet.assertNoCrash()
        assertEquals(listOf("EXAM", "VITA"), io { TempDatabase.getDefaultDatabase().billingDao().findByAnNo(1).map { it.billing!!.acIdent!! }.sorted() })
        assertEquals(money("54"), amount(page))
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_animal_billings)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Vitamins" in AppStart.texts(it) }
        tap(row.findViewById(R.id.iv_delete_ident_label), "Delete", row.findViewById(R.id.iv_delete_ident))
        AppStart.idle()
        SignedInVet.assertNoCrash()
        assertTrue("Vitamins" !in AppStart.texts(list))
        assertEquals(money("50"), amount(page))
    }

    /** The page's two search controls, each with its word, show the items' list and open the packages, whose own control shows their list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun itemSearchShowsTheItemsAndOpensThePackages() {
        val page = itemsPage()
        val field = page.requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteIdents)
        @Suppress("UNCHECKED_CAST") (field.adapter as ArrayAdapter<IdentWithStockWrapper>).add(IdentWithStockWrapper(SetItem("VITA").apply { acName = "Vitamins" }))
        val items = page.requireView().findViewById<View>(R.id.iv_search_ident)
        tap(items.parent as View, "Show items", items)
        assertTrue(field.isPopupShowing)
        field.dismissDropDown()
        val packages = page.requireView().findViewById<View>(R.id.iv_search_packages)
        tap(packages.parent as View, "Packages", packages)
        val dialog = screen!!.get().supportFragmentManager.findFragmentByTag("dialogSelectPackage") as IdentAddDialog
        val show = dialog.dialog!!.findViewById<View>(R.id.iv_search_packages)
        tap(show.parent as View, "Show items", show)
        // Its quantity takes a decimal number, the quantity per animal a whole one (a letter ended the app).
        assertEquals(listOf(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, InputType.TYPE_CLASS_NUMBER), listOf(R.id.et_package_qty, R.id.et_package_qty_per_animal).map { dialog.dialog!!.findViewById<android.widget.EditText>(it).inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_NUMBER_FLAG_DECIMAL) })
        assertTrue(dialog.dialog!!.findViewById<AutoCompleteTextView>(R.id.autoCompletePackages).isPopupShowing)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun itemWithEmptyQuantityIsRefused() {
        val page = itemsPage()
        val items = page.requireView().findViewById<RecyclerView>(R.id.rv_animal_billings)
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle()

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.et_ident_quantity).setText("")
        tap(dialog.findViewById(R.id.tv_save), "Save")
        tap(dialog.findViewById(R.id.tv_save), "Save") // with "Required field" shown, Save stays 48 dp below the fields

        val quantity = dialog.findViewById<TextInputLayout>(R.id.ti_indent_quantity)
        assertEquals(screen!!.get().getString(R.string.error_empty_field), quantity.error?.toString())
        assertTrue(dialog.isShowing)
        assertEquals(0, BigDecimal("2").compareTo(io { TempDatabase.getDefaultDatabase().billingDao().findByAnNo(1)[0].billing!!.anQty }))
        // With a quantity the dialog saves, its Department as filled, and the page's Amount follows the changed line.
        assertEquals(money("50"), amount(page))
        assertTrue(dialog.findViewById<TextView>(R.id.autoCompleteDepartmentsEditIdent).text.isNotEmpty())
        dialog.findViewById<android.widget.EditText>(R.id.et_ident_quantity).setText("3")
        tap(dialog.findViewById(R.id.tv_save), "Save")
        AppStart.idle()
        SignedInVet.assertNoCrash()
        assertEquals(money("75"), amount(page))

        // A department no subject has is refused, with its reason in sight above Cancel and Save.
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle()
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<TextView>(R.id.autoCompleteDepartmentsEditIdent).text = "NONE"
        tap(again.findViewById(R.id.tv_save), "Save")
        val message = again.findViewById<TextView>(R.id.tv_ident_error_message)
        assertEquals(screen!!.get().getString(R.string.error_department_invalid), message.text.toString())
        val at = android.graphics.Rect()
        assertTrue("the message is out of sight", message.isShown && message.getGlobalVisibleRect(at) && at.height() == message.height)
        val window = again.window!!.decorView
        assertTrue("$at is not within the window", android.graphics.Rect(0, 0, window.width, window.height).contains(at))
        assertTrue(again.isShowing)
    }

    /** An item with serial numbers, picked on the items page, opens its serials; the row's Serials assigns
     *  one from the vet's warehouse to the line, whose item dialog shows the item's stock and its number of serials (a plain
     *  item's has none), and the treatment is sent with it. */
    @Test
    fun serialItemGetsItsSerialFromTheRowsSerials() {
        val page = rabiesWithItsSerial()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_animal_billings)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Rabies vaccine" in AppStart.texts(it) }
        tap(row, "Rabies vaccine", row.findViewById(R.id.tv_row_ident_name))
        val item = ShadowDialog.getLatestDialog()
        // The vet's warehouse's stock, with its word above it, read only.
        val stock = item.findViewById<android.widget.EditText>(R.id.et_ident_stock)
        assertEquals("Stock 10.00", "${(stock.parent.parent as? TextInputLayout)?.hint} ${stock.text}")
        assertTrue(stock.isShown && !stock.isFocusable)
        // Its Number of serials holds the line's one serial; each box the dialog reads as a number opens a number keyboard.
        val serials = item.findViewById<android.widget.EditText>(R.id.et_ident_serial_required)
        assertTrue(serials.isShown && serials.text.toString() == "1")
        for (box in listOf(R.id.et_ident_price, R.id.et_ident_rebate, R.id.et_ident_quantity, R.id.et_ident_serial_required))
            assertEquals(InputType.TYPE_CLASS_NUMBER, item.findViewById<android.widget.EditText>(box).inputType and InputType.TYPE_MASK_CLASS)
        tap(item.findViewById(R.id.tv_cancel), "Cancel")
        // A plain item's line, AMOX10's, picked in the search, has no Number of serials.
        val field = page.requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteIdents)
        @Suppress("UNCHECKED_CAST") val suggestions = field.adapter as ArrayAdapter<IdentWithStockWrapper>
        suggestions.apply { clear(); add(io { AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent("AMOX10").first() }) }
        field.onItemClickListener.onItemClick(ListView(page.requireContext()).apply { adapter = suggestions }, null, 0, 0)
        AppStart.idle()
        val amox = (0 until list.childCount).map { list.getChildAt(it) }.first { "Amoxicillin 10 ml" in AppStart.texts(it) }
        tap(amox, "Amoxicillin 10 ml", amox.findViewById(R.id.tv_row_ident_name))
        val plain = ShadowDialog.getLatestDialog()
        assertTrue(!plain.findViewById<View>(R.id.et_ident_serial_required).isShown)
        tap(plain.findViewById(R.id.tv_cancel), "Cancel")
        // The treatment, saved and sent, reaches the backend with that serial.
        screen!!.get().sendAnimalTreatmentRequest()
        AppStart.idle(); AppStart.idle()
        SignedInVet.assertNoCrash()
        val stored = io { RestClient.getApiService().getTreatmentDetails(acKey).execute().body()!! }
        assertEquals(listOf("RB-2611"), stored.animals.flatMap { it.serialNo }.map { it.acSerialNo })
    }

    /** The row's Serials on the line holding its serial takes the line off; the page shows the lines that remain. */
    @Test
    fun rowsSerialsOnAnAssignedLineTakesItOff() {
        val page = rabiesWithItsSerial()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_animal_billings)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Rabies vaccine" in AppStart.texts(it) }
        tap(row.findViewById(R.id.iv_serials_assign_label), "Serials", row.findViewById(R.id.iv_serials_assign))
        AppStart.idle()
        SignedInVet.assertNoCrash()
        assertTrue("Rabies vaccine" !in AppStart.texts(list))
        assertEquals(money("50"), amount(page))
        // Once the last line goes, by its row's Delete, no row stays drawn.
        val exam = (0 until list.childCount).map { list.getChildAt(it) }.first { "Examination" in AppStart.texts(it) }
        tap(exam.findViewById(R.id.iv_delete_ident_label), "Delete", exam.findViewById(R.id.iv_delete_ident))
        AppStart.idle()
        assertEquals(emptyList<String>(), AppStart.texts(list))
        assertEquals(money("0"), amount(page))
    }

    /** Picks Rabies vaccine, cancels its dialog, and through the row's Serials gives its line RB-2611. */
    private fun rabiesWithItsSerial(): IdentsFragment {
        OfflineSyncManager(RuntimeEnvironment.getApplication()).apply { syncIdents(); syncSerialNos() }
        InvoiceDocuments.waitFor { io { AppDatabase.getDefaultDatabase().crudDao().findByIdent("VAC-RAB").isNotEmpty() } }
        val rabies = io { AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent("VAC-RAB").first() }
        val page = itemsPage()
        val field = page.requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteIdents)
        @Suppress("UNCHECKED_CAST") val suggestions = field.adapter as ArrayAdapter<IdentWithStockWrapper>
        suggestions.add(rabies)
        field.onItemClickListener.onItemClick(ListView(page.requireContext()).apply { adapter = suggestions }, null, 0, 0)
        AppStart.idle()
        SignedInVet.assertNoCrash()
        fun serials() = screen!!.get().supportFragmentManager.findFragmentByTag("dialogSerialsStock") as androidx.fragment.app.DialogFragment
        tap((serials().dialog as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE), "Cancel")
        AppStart.idle()

        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_animal_billings)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Rabies vaccine" in AppStart.texts(it) }
        tap(row.findViewById(R.id.iv_serials_assign_label), "Serials", row.findViewById(R.id.iv_serials_assign))
        AppStart.idle()
        SignedInVet.assertNoCrash()
        val dialog = serials().dialog as android.app.AlertDialog
        // Its quantity takes a decimal number, the quantity per animal a whole one; "1 kos" typed stays 1 (a letter ended the app).
        assertEquals(listOf(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, InputType.TYPE_CLASS_NUMBER), listOf(R.id.et_serials_qty, R.id.et_package_qty_per_animal).map { dialog.findViewById<android.widget.EditText>(it)!!.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_NUMBER_FLAG_DECIMAL) })
        dialog.findViewById<android.widget.EditText>(R.id.et_serials_qty)!!.apply { assertTrue(isShown); onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.commitText("1 kos", 1); assertEquals("1", text.toString()) }
        tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE), "Save")
        AppStart.idle()
        SignedInVet.assertNoCrash()
        val line = io { TempDatabase.getDefaultDatabase().billingDao().findByAnNo(1).map { it.billing!! }.first { it.acIdent == "VAC-RAB" } }
        assertEquals(listOf("RB-2611"), io { TempDatabase.getDefaultDatabase().treatmentWelneTroSerialNoDao().findBySubNoAndNo(line.anSubNo, 1).map { it.acSerialNo } })
        return page
    }
}
