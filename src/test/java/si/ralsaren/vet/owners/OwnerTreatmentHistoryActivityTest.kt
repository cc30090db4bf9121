package si.ralsaren.vet.owners

import android.content.Intent
import android.util.Base64
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.assertTappable
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.tap
import si.ralsaren.vet.vet.SignedInVet
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** An owner's treatment history comes from the backend; Filter opens its filter; a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class OwnerTreatmentHistoryActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        BehindLicence.prepare(backend)
        SignedInVet.prepare(backend)
    }

    @After
    fun stopBackend() {
        SignedInVet.finish()
        backend.stop()
    }

    /** A treatment another device of the practice has uploaded for the owner. */
    private fun uploadedTreatment(acKey: String, acSubject: String) {
        val date = LocalDateTime.now().minusDays(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))
        val body = """{"treatmentHeadRoom":{"acKey":"$acKey","acSubject":"$acSubject","acDocType":"0100","adDate":"$date",
            "anForPay":25.0,"acUserRespName":"Ana Novak","acDepartment":"VET"},
            "animals":[{"treatmentAnimalRoom":{"acKey":"$acKey","anNo":1,"acAnimalID":"SI123456789"},
            "animalState":[{"acKey":"$acKey","anNo":1,"acAnamnesis":"Cough"}],
            "elrivioRpt":[{"acKey":"$acKey","anNo":1,"acAnimalID":"SI123456789","acRptInsemBullName":"Bik"}]},
            ${(2..12).joinToString(",") { """{"treatmentAnimalRoom":{"acKey":"$acKey","anNo":$it,"acAnimalID":"SI2000000$it"}}""" }}]}"""
        val http = URL(backend.url() + "api/treatment/insert").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("Authorization", "Basic " + Base64.encodeToString("demo:demo123".toByteArray(), Base64.NO_WRAP))
        http.setRequestProperty("dbid", "VET1")
        http.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, http.responseCode)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun showsTheOwnersTreatmentsAndOpensOne() {
        uploadedTreatment("26-0100-000001", "100001")
        uploadedTreatment("26-0100-000002", "100002")
        val intent = Intent(RuntimeEnvironment.getApplication(), OwnerTreatmentHistoryActivity::class.java)
            .putExtra("ownerFragment", SetSubjRoom("100001"))
        val screen = Robolectric.buildActivity(OwnerTreatmentHistoryActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_treatment_history)
        // The history arrives from the backend in the background.
        for (i in 0 until 40) {
            AppStart.idle()
            if ((list.adapter?.itemCount ?: 0) > 0) break
        }
        AppStart.idle()
        val shown = AppStart.texts(list)
        assertTrue(shown.toString(), shown.contains("26-0100-000001"))
        assertTrue(shown.toString(), !shown.contains("26-0100-000002"))

        val row = list.getChildAt(0)
        tap(row, "Details", row.findViewById(R.id.img_btn_show_treatment_details))
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(OwnerTreatmentHistoryDetailActivity::class.java.name, detail.component?.className)
        val filter = screen.findViewById<View>(R.id.fab_quick_edit)
        assertTappable(filter, screen.findViewById(R.id.fab_quick_edit_label), "Filter")
        tap(filter, null)
        assertTrue(screen.supportFragmentManager.findFragmentByTag("dialogAnimalHistory") is DialogFragment)

        // The detail's row shows the animal stored on the device; its button hands the animal back.
        SignedInVet.io { AppDatabase.getDefaultDatabase().animalDao().insert(listOf(AnimalRoom(anQId = 1L, acId = "SI123456789", acName = "Liska"))) }
        val detailController = Robolectric.buildActivity(OwnerTreatmentHistoryDetailActivity::class.java, detail).create()
        val detailScreen = detailController.get()
        val rows = detailScreen.findViewById<RecyclerView>(R.id.rv_treatment_detail_history)
        // Robolectric throws for a view touched off the main thread only while no layout is pending: a row's
        // texts record the thread that sets them.
        val offMain = mutableListOf<String>()
        rows.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(row: View) {
                row.findViewById<TextView>(R.id.tv_animal_name_data).doAfterTextChanged { if (Looper.myLooper() != Looper.getMainLooper()) offMain += Thread.currentThread().name }
            }
            override fun onChildViewDetachedFromWindow(row: View) {}
        })
        detailController.start().postCreate(null).resume().visible()
        for (i in 0 until 40) {
            AppStart.idle()
            if (AppStart.texts(rows).contains("Liska")) break
        }
        assertEquals(listOf<String>(), offMain)
        // The row shows the sections its animal's data fills (the state, the repeat insemination), not the empty insemination and vaccination ones;
        // the repeat insemination is shown without an open control, which this screen gives no action.
        val sections = listOf(R.id.linear_layout_animal_state, R.id.linear_layout_elrivio, R.id.linear_layout_elrivio_rpt, R.id.linear_layout_vaccination)
        assertEquals(listOf(true, false, true, false), sections.map { rows.getChildAt(0).findViewById<View>(it).isShown })
        assertTrue(AppStart.texts(rows).contains("Bik") && !rows.getChildAt(0).findViewById<View>(R.id.iv_elrivio_rpt_edit).isShown)
        SignedInVet.assertNoCrash()
        // Scrolled on, a row recycled for a later animal (these have no data and are not on the device) shows no repeat
        // insemination, no header of the first animal, which alone has them, and no Open animal.
        repeat(30) {
            rows.scrollBy(0, 100)
            for (i in 0 until rows.childCount) rows.getChildAt(i).let {
                val first = it.findViewById<TextView>(R.id.row_cycle_animal_id).text == "SI123456789"
                assertEquals(first, it.findViewById<View>(R.id.linear_layout_elrivio_rpt).isShown)
                assertTrue(first || it.findViewById<TextView>(R.id.tv_animal_id).text != "SI123456789")
                assertTrue(first || !it.findViewById<View>(R.id.img_btn_show_animal_details).isShown) // no Open animal for an animal not on the device
                assertTrue(first || it.findViewById<ImageView>(R.id.iv_gender).drawable == null) // nor its sex symbol
            }
        }
        rows.scrollToPosition(0)
        AppStart.idle()
        val open = rows.getChildAt(0).findViewById<View>(R.id.img_btn_show_animal_details)
        open.requestRectangleOnScreen(Rect(0, 0, open.width, open.height), true) // the list scrolls to it
        tap(open.parent as View, "Open animal", open)
        assertTrue(detailScreen.isFinishing)
        assertEquals("SI123456789", (shadowOf(detailScreen).resultIntent.getSerializableExtra("editAnimal") as AnimalRoom).acId)
    }
}
