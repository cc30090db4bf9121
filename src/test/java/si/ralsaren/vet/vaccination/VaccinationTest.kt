/*
 * Robolectric tests of VaccinationActivity and its VaccinationFragment. Each test opens the
 * activity with the animals in the selectedAnimals extra, then drives the vaccination type
 * spinner, the quantity box and the confirm button. It checks field errors, rows in the temporary
 * database and, in two tests, the treatment read back from a BackendServer. Tests that save call
 * SignedInVet.prepare first. Inside SignedInVet.io they seed AppDatabase with vet details,
 * SetItems and VaccinationTypeRooms, empty the temporary tables and create the triggers, all
 * before the screen opens. The sending tests then push the stored treatment through
 * TreatmentSwipeActivity and fetch it by acKey through RestClient to compare vaccines, serials and
 * amounts.
 */
package si.ralsaren.vet.vaccination

import android.content.Intent
import android.net.ConnectivityManager
import android.text.InputType
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import app.sync.OfflineSyncManager
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.invoice.InvoiceDocuments
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.login.Network
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.tap
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.vet.SignedInVet
import java.math.BigDecimal
import welnetro.TriggerSetup

/** The vaccination form opened for a selected animal refuses a confirm without a vaccine and quantity, and saves a real one. */
@RunWith(RobolectricTestRunner::class)
class VaccinationTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        // commit() writes isPrivateHosting and server_url synchronously, so they are in place
        // before any activity or RestClient call reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
            .putBoolean("isPrivateHosting", true).putString("server_url", backend.url()).commit()
    }

    @After
    fun stopBackend() {
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun confirmWithoutVaccineIsRefused() {
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "F")
        val intent = Intent(RuntimeEnvironment.getApplication(), si.ralsaren.vet.vaccination.VaccinationActivity::class.java)
        intent.putExtra("selectedAnimals", arrayListOf(cow)); intent.putExtra("AddAnimalFromIdents", false)
        val screen = Robolectric.buildActivity(si.ralsaren.vet.vaccination.VaccinationActivity::class.java, intent).setup().get()
        AppStart.idle()
        // Clicked at once, before any type is chosen or any quantity typed, and with no
        // SignedInVet.prepare or seeded data.
        screen.findViewById<android.view.View>(si.ralsaren.vet.R.id.btn_confirm_vaccination).performClick()
        AppStart.idle()
        // No vaccine (ident) chosen and no quantity: the form refuses with its empty-field errors.
        val error = screen.getString(si.ralsaren.vet.R.string.error_empty_field)
        // The form is the fragment added under the tag AnimalVaccination, and a single click must
        // set the error on both empty fields, not only the first.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("AnimalVaccination") is VaccinationFragment)
        assertTrue(error == screen.findViewById<android.widget.EditText>(si.ralsaren.vet.R.id.autoCompleteIdents).error?.toString())
        assertTrue(error == screen.findViewById<android.widget.EditText>(si.ralsaren.vet.R.id.et_ident_quantity).error?.toString())
        // The boxes the form parses as numbers open a number keyboard: whole years, a decimal quantity.
        assertEquals(listOf(InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
            listOf(R.id.et_next_vaccination_years, R.id.et_ident_quantity).map { screen.findViewById<EditText>(it).inputType })
        // Each EditText sits in the TextInputLayout's inner frame, hence parent.parent. The text
        // "2" is set first so the hint is read with the box filled, and as? gives null instead of
        // throwing if the layout differs.
        assertEquals(listOf("Next vaccination in years", "Quantity"), listOf(R.id.et_next_vaccination_years, R.id.et_ident_quantity).map { (screen.findViewById<EditText>(it).apply { setText("2") }.parent.parent as? com.google.android.material.textfield.TextInputLayout)?.hint?.toString() }) // filled, each keeps its word above
    }

    /** Two vaccines confirmed for a cow, as the animal detail opens the form: the rows are stored, both are billed and the treatment reaches the backend. */
    @Test
    fun confirmedVaccinationIsSavedAndSent() {
        SignedInVet.prepare(backend)
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("selectedCustomer", "100001")
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            // year - 2000 gives the two-digit year, 25 for 2025, as % 100 does in the consolidated
            // test.
            db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7", anCurrentYear = java.time.LocalDate.now().year - 2000,
                anLastTreatNo = 10, acDocTypeTreatment = "0100", acMobileInvWarehouse = "MP-VET1"))
            // Two vaccination types and their vaccines, as the sign-in download stores them: 3 ml of BVD, 1 of IBR.
            db.setItemDao().insertAll(listOf(SetItem("BVDV").apply { anQId = 1
                acName = "BVD vaccine"; acUm = "ml"; acSerialNo = "N"; anSalePrice = BigDecimal("3.40"); anVat = BigDecimal("22"); acVatCode = "2S" },
                SetItem("IBRV").apply { anQId = 2
                acName = "IBR vaccine"; acUm = "kos"; acSerialNo = "N"; anSalePrice = BigDecimal("6.10"); anVat = BigDecimal("22"); acVatCode = "2S" }))
            // Each type's fourth argument matches the ident of a SetItem inserted just above. The
            // loop below expects spinner positions 1 and 2 to give BVD and IBR in that order.
            db.dataDao().insert(listOf(VaccinationTypeRoom(1, "BVD", "BVD", "BVDV", true, false, true, "BVD vaccine", 1, "Y", null, 3),
                VaccinationTypeRoom(2, "IBR", "IBR", "IBRV", true, false, true, "IBR vaccine", 1, "Y", null, 1)))
            // Emptied before the triggers are created, so the single() below finds only this
            // test's treatment.
            TempDatabase.clearTempData()
            TriggerSetup.instance.createTriggers() // as MainActivity does on start: each animal of a treatment gets its own anNo
        }
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The connected network is kept before going offline and put back through the shadow
        // before sending, so both confirms save while offline.
        val wifi = network.activeNetworkInfo
        Network.offline()
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "F")
        val intent = Intent(RuntimeEnvironment.getApplication(), VaccinationActivity::class.java)
        intent.putExtra("selectedAnimals", arrayListOf(cow)); intent.putExtra("AddAnimalFromIdents", false)
        val screen = Robolectric.buildActivity(VaccinationActivity::class.java, intent).setup().get()
        AppStart.idle()
        // Type 1 and then type 2 are each confirmed in turn on the same screen.
        for (type in 1..2) {
            screen.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vaccination_type).setSelected(type)
            AppStart.idle()
            screen.findViewById<View>(R.id.btn_confirm_vaccination).performClick()
            AppStart.idle()
        }
        SignedInVet.assertNoCrash()
        val temp = TempDatabase.getDefaultDatabase()
        assertEquals(listOf("BVDV", "IBRV"), SignedInVet.io { temp.treatmentAnimalVaccinationDao().all }.map { it.acVacIdent })
        // single() fails if the two confirms made two treatment heads; the one acKey is what the
        // backend is queried by.
        val acKey = SignedInVet.io { temp.treatmentDao().all.single().treatmentHeadRoom!!.acKey!! }
        shadowOf(network).setActiveNetworkInfo(wifi)
        // A separate TreatmentSwipeActivity with TREATMENT_INSERT does the send, and
        // sendAnimalTreatmentRequest is called on it directly instead of through a view.
        val send = Robolectric.buildActivity(TreatmentSwipeActivity::class.java, Intent().putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)).setup()
        AppStart.idle()
        send.get().sendAnimalTreatmentRequest()
        AppStart.idle(); AppStart.idle()
        // Retrofit's body() is null for an unsuccessful response, so !! fails the test there.
        val stored = SignedInVet.io { RestClient.getApiService().getTreatmentDetails(acKey).execute() }.body()!!
        assertEquals(listOf("BVD", "IBR"), stored.animals.flatMap { it.vaccination }.map { it.acVacID })
        // Both vaccines are billed: 3 x 3.40 + 6.10.
        assertEquals(BigDecimal("16.30"), stored.animals.flatMap { it.billing }.sumOf { it.billing!!.anForPay }.setScale(2))
        send.destroy()
    }

    /** Two cows vaccinated together with the stand-in's Rabies type, then BVD: each cow keeps its own
     *  Rabies vaccine line with its serial, and the backend receives both doses. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun groupVaccinationBillsTheRabiesVaccineToEachCow() {
        SignedInVet.prepare(backend)
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("selectedCustomer", "100001")
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7", anCurrentYear = java.time.LocalDate.now().year - 2000,
                anLastTreatNo = 10, acDocTypeTreatment = "0100", acMobileInvWarehouse = "MP-VET1"))
            TempDatabase.clearTempData()
            TriggerSetup.instance.createTriggers()
        }
        // The stand-in's vaccines, serials and Rabies type, as the sign-in download stores them.
        OfflineSyncManager(RuntimeEnvironment.getApplication()).apply { syncIdents(); syncSerialNos(); syncVaccinationTypes() }
        InvoiceDocuments.waitFor { SignedInVet.io { AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent("VAC-RAB").isNotEmpty() &&
            AppDatabase.getDefaultDatabase().dataDao().getByIds(listOf("RAB")).isNotEmpty() } }
        SignedInVet.io { // BVD beside it, as in the test above
            val db = AppDatabase.getDefaultDatabase()
            // Inserted after the wait, so BVD sits beside the synced Rabies data. The test then
            // expects spinner position 1 to be Rabies and position 2 to be BVD.
            db.setItemDao().insertAll(listOf(SetItem("BVDV").apply { anQId = 11
                acName = "BVD vaccine"; acUm = "ml"; acSerialNo = "N"; anSalePrice = BigDecimal("3.40"); anVat = BigDecimal("22"); acVatCode = "2S" }))
            db.dataDao().insert(listOf(VaccinationTypeRoom(2, "BVD", "BVD", "BVDV", true, false, true, "BVD vaccine", 1, "Y", null, 3)))
        }
        // Two cows, anQId 1 and 2. With groupTreatment true, the test expects one confirm to cover
        // both, which rabiesSerials checks.
        val cows = arrayListOf(AnimalRoom(anQId = 1L, acId = "SI123456789", acName = "Liska", acSex = "2"), AnimalRoom(anQId = 2L, acId = "SI123456790", acName = "Sivka", acSex = "2"))
        val intent = Intent(RuntimeEnvironment.getApplication(), VaccinationActivity::class.java)
            .putExtra("selectedAnimals", cows).putExtra("groupTreatment", true).putExtra("AddAnimalFromIdents", false)
        val screen = Robolectric.buildActivity(VaccinationActivity::class.java, intent).setup().get()
        AppStart.idle()
        val vaccine = screen.findViewById<AutoCompleteTextView>(R.id.autoCompleteIdents)
        // "Rab" in the Vaccine field offers the Rabies vaccine: its filter's query (Robolectric runs the filter on the main thread, where Room refuses).
        assertEquals(listOf("Rabies vaccine"), SignedInVet.io { AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByWarehouse("Rab") }.map { (it as IdentWithStockWrapper).setItem.acName })
        val types = screen.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vaccination_type)
        val quantity = screen.findViewById<EditText>(R.id.et_ident_quantity)
        types.setSelected(1)
        AppStart.idle()
        // Choosing the Rabies type fills the vaccine box with its name, and quantity 2 is then
        // typed over whatever the type set.
        assertEquals("Rabies vaccine", vaccine.text.toString())
        quantity.setText("2")
        tap(screen.findViewById(R.id.btn_confirm_vaccination), "Confirm vaccination")
        val temp = TempDatabase.getDefaultDatabase()
        // For each stored treatment animal, takes its billing wrappers by anNo, keeps only the
        // VAC-RAB ones and maps each to its serial numbers. The result has one list per cow, one
        // list per Rabies line inside it, and the serials inside that. [[[RB-2611]], [[RB-2611]]]
        // means each cow has exactly one Rabies line carrying RB-2611.
        fun rabiesSerials() = SignedInVet.io { temp.treatmentAnimalDao().all.map { animal -> temp.billingDao().findWrappersByAnNo(animal.anNo)
            .filter { it.billing!!.acIdent == "VAC-RAB" }.map { it.getAllSerialNoForBilling().map { s -> s.acSerialNo } } } }
        assertEquals(listOf(listOf(listOf("RB-2611")), listOf(listOf("RB-2611"))), rabiesSerials())
        // The saved bar lies over the confirm button, as the form has grown by the vaccination's row: the user closes it.
        tap(screen.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action), "OK")
        types.setSelected(2)
        AppStart.idle()
        tap(screen.findViewById(R.id.btn_confirm_vaccination), "Confirm vaccination")
        SignedInVet.assertNoCrash()
        // Confirming BVD afterwards must leave the Rabies lines as they were: still one per cow,
        // with the same serial.
        assertEquals(listOf(listOf(listOf("RB-2611")), listOf(listOf("RB-2611"))), rabiesSerials())
        val acKey = SignedInVet.io { temp.treatmentDao().all.single().treatmentHeadRoom!!.acKey!! }
        val send = Robolectric.buildActivity(TreatmentSwipeActivity::class.java, Intent().putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)).setup()
        AppStart.idle()
        send.get().sendAnimalTreatmentRequest()
        AppStart.idle(); AppStart.idle()
        SignedInVet.assertNoCrash()
        val stored = SignedInVet.io { RestClient.getApiService().getTreatmentDetails(acKey).execute() }.body()!!
        // The backend keeps the serial on each animal: one RB-2611 for each of the two cows.
        assertEquals(listOf(listOf("RB-2611"), listOf("RB-2611")), stored.animals.map { a -> a.serialNo.map { it.acSerialNo } })
        // Each cow's dose, 2 x 8.00, and 3 ml of BVD at 3.40.
        assertEquals(BigDecimal("26.20"), stored.animals.flatMap { it.billing }.sumOf { it.billing!!.anForPay }.setScale(2))
        send.destroy()
    }

    /** Where the vet's settings keep stock from going below zero, a vaccine dose above the stock is refused with the stock message and nothing is stored. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun doseAboveStockIsRefused() {
        SignedInVet.prepare(backend)
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("selectedCustomer", "100001")
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7", anCurrentYear = java.time.LocalDate.now().year - 2000,
                anLastTreatNo = 10, acDocTypeTreatment = "0100", acMobileInvWarehouse = "MP-VET1", acStockInMinus = "F"))
            // 1 ml of BVD vaccine in stock; the type's dose is 3 ml.
            db.setItemDao().insertAll(listOf(SetItem("BVDV").apply { anQId = 1; ifStock = "1"; anStock = BigDecimal.ONE
                acName = "BVD vaccine"; acUm = "ml"; acSerialNo = "N"; anSalePrice = BigDecimal("3.40"); anVat = BigDecimal("22"); acVatCode = "2S" }))
            db.dataDao().insert(listOf(VaccinationTypeRoom(1, "BVD", "BVD", "BVDV", true, false, true, "BVD vaccine", 1, "Y", null, 3)))
            TempDatabase.clearTempData()
            TriggerSetup.instance.createTriggers()
        }
        Network.offline()
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "F")
        val intent = Intent(RuntimeEnvironment.getApplication(), VaccinationActivity::class.java)
        intent.putExtra("selectedAnimals", arrayListOf(cow)); intent.putExtra("AddAnimalFromIdents", false)
        val screen = Robolectric.buildActivity(VaccinationActivity::class.java, intent).setup().get()
        AppStart.idle()
        screen.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vaccination_type).setSelected(1)
        AppStart.idle()
        val quantity = screen.findViewById<EditText>(R.id.et_ident_quantity)
        // Selecting the type fills the quantity with that type's dose, 3, before anything is
        // typed.
        assertEquals("3", quantity.text.toString())
        val confirm = screen.findViewById<View>(R.id.btn_confirm_vaccination)
        (confirm.parent.parent as android.widget.ScrollView).scrollTo(0, confirm.bottom) // the user scrolls down to it
        tap(confirm, "Confirm vaccination")
        SignedInVet.assertNoCrash()
        // The refusal shows on the quantity box itself, and no vaccination row is written to the
        // temporary database.
        assertEquals(screen.getString(R.string.stock_cannot_be_negative), quantity.error?.toString())
        assertEquals(emptyList<String?>(), SignedInVet.io { TempDatabase.getDefaultDatabase().treatmentAnimalVaccinationDao().all }.map { it.acVacIdent })
    }

    /** Editing a treatment: the vet picks its BVD row and saves it, then adds IBR; both vaccinations stay. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun vaccinationAddedAfterAnEditKeepsTheEditedOne() {
        SignedInVet.prepare(backend)
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("selectedCustomer", "100001")
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7", anCurrentYear = java.time.LocalDate.now().year - 2000,
                anLastTreatNo = 10, acDocTypeTreatment = "0100", acMobileInvWarehouse = "MP-VET1"))
            db.setItemDao().insertAll(listOf(SetItem("BVDV").apply { anQId = 1
                acName = "BVD vaccine"; acUm = "ml"; acSerialNo = "N"; anSalePrice = BigDecimal("3.40"); anVat = BigDecimal("22"); acVatCode = "2S" },
                SetItem("IBRV").apply { anQId = 2
                acName = "IBR vaccine"; acUm = "kos"; acSerialNo = "N"; anSalePrice = BigDecimal("6.10"); anVat = BigDecimal("22"); acVatCode = "2S" }))
            db.dataDao().insert(listOf(VaccinationTypeRoom(1, "BVD", "BVD", "BVDV", true, false, true, "BVD vaccine", 1, "Y", null, 3),
                VaccinationTypeRoom(2, "IBR", "IBR", "IBRV", true, false, true, "IBR vaccine", 1, "Y", null, 1)))
            TempDatabase.clearTempData()
            TriggerSetup.instance.createTriggers()
        }
        Network.offline()
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "F")
        // Each call builds a new activity for the same cow with the given TreatmentAction and
        // idles once; earlier activities stay open.
        fun open(action: TreatmentAction) = Robolectric.buildActivity(VaccinationActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VaccinationActivity::class.java)
            .putExtra("selectedAnimals", arrayListOf(cow)).putExtra("AddAnimalFromIdents", false).putExtra("TreatmentAction", action)).setup().get().also { AppStart.idle() }
        // Scrolls to the button, taps it, then closes the saved bar when there is one; ?.let lets
        // the helper go on when no bar is found.
        fun confirm(screen: android.app.Activity) {
            val button = screen.findViewById<View>(R.id.btn_confirm_vaccination)
            (button.parent.parent as android.widget.ScrollView).scrollTo(0, button.bottom) // the user scrolls down to it
            tap(button, "Confirm vaccination")
            screen.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.let { tap(it, "OK") }
        }
        val first = open(TreatmentAction.TREATMENT_INSERT)
        first.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vaccination_type).setSelected(1)
        AppStart.idle()
        confirm(first)
        val temp = TempDatabase.getDefaultDatabase()
        // After the insert screen, only the BVD vaccination is stored.
        assertEquals(listOf("BVDV"), SignedInVet.io { temp.treatmentAnimalVaccinationDao().all }.map { it.acVacIdent })
        val screen = open(TreatmentAction.TREATMENT_EDIT)
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_animal_vaccination)
        (list.parent.parent as android.widget.ScrollView).scrollTo(0, list.top)
        AppStart.idle()
        val row = list.getChildAt(0)
        // The first row is tapped where its type text shows BVDV, which picks it for editing, and
        // confirm then saves it back.
        tap(row, "BVDV", row.findViewById(R.id.tv_vaccination_type))
        confirm(screen)
        screen.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_vaccination_type).setSelected(2)
        AppStart.idle()
        // Type 2 fills the vaccine box with IBR vaccine, as in the insert test.
        assertEquals("IBR vaccine", screen.findViewById<AutoCompleteTextView>(R.id.autoCompleteIdents).text.toString())
        confirm(screen)
        SignedInVet.assertNoCrash()
        // Sorted, so only which idents are present counts, not row order. The edited BVDV must
        // still be there beside the new IBRV.
        assertEquals(listOf("BVDV", "IBRV"), SignedInVet.io { temp.treatmentAnimalVaccinationDao().all }.map { it.acVacIdent }.sortedBy { it })
    }

    /** Deleting a vaccination whose row is no longer stored finds nothing to delete: the cow's other vaccination stays. */
    @Test
    fun deletingAVaccinationNoLongerStoredKeepsTheOthers() {
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "F")
        val intent = Intent(RuntimeEnvironment.getApplication(), VaccinationActivity::class.java)
        intent.putExtra("selectedAnimals", arrayListOf(cow)); intent.putExtra("AddAnimalFromIdents", false)
        val screen = Robolectric.buildActivity(VaccinationActivity::class.java, intent).setup().get()
        AppStart.idle()
        // The fragment is looked up by its tag so its suspend deleteVaccinationFromDb can be
        // called directly, inside runBlocking within SignedInVet.io.
        val fragment = screen.supportFragmentManager.findFragmentByTag("AnimalVaccination") as VaccinationFragment
        val temp = TempDatabase.getDefaultDatabase()
        SignedInVet.io {
            TempDatabase.clearTempData()
            // Only a BVD row for key K1, animal 1 is stored.
            temp.treatmentAnimalVaccinationDao().insertAll(listOf(TreatmentAnimalVaccinationRoom(acKey = "K1", anNo = 1, acVacID = "BVD", acVacIdent = "BVDV")))
            // The row to delete shares acKey K1 and anNo 1 with the stored one but has acVacID
            // IBR. The test requires that a row sharing only key and animal number is not removed.
            kotlinx.coroutines.runBlocking { fragment.deleteVaccinationFromDb(TreatmentAnimalVaccinationRoom(acKey = "K1", anNo = 1, acVacID = "IBR")) }
        }
        assertEquals(listOf("BVD"), SignedInVet.io { temp.treatmentAnimalVaccinationDao().all }.map { it.acVacID })
    }
}
