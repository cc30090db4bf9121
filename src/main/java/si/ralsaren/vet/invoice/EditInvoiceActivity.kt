package si.ralsaren.vet.invoice

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.menu.GsonProvider
import com.google.gson.reflect.TypeToken
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.koin.Threads
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Opened from OfflineRequestManagerActivity for a queued invoice or delivery that the server
 * refused. PARAM_WRAPPER holds the queued request as JSON; its stored MoveWrapper is shown with
 * each item's quantity and price editable. Saving recalculates the move, writes it back into the
 * same queue row and marks the row as ready to send again.
 */
class EditInvoiceActivity : BaseBoundActivity() {

    companion object {
        const val PARAM_WRAPPER = "param_wrapper"
    }

    private var wrapper: OfflineRequestWithDependetLinksWrapper? = null
    private var moveWrapper: MoveWrapper? = null
    private val quantityFields = ArrayList<EditText>()
    private val priceFields = ArrayList<EditText>()

    override fun onSetContentViewAfter(savedInstanceState: Bundle?, intent: Intent?, extras: Bundle?) {
        wrapper = GsonProvider.gson.fromJson(
            extras?.getString(PARAM_WRAPPER),
            OfflineRequestWithDependetLinksWrapper::class.java
        )
        moveWrapper = GsonProvider.gson.fromJson(
            wrapper?.request?.json,
            TypeToken.get(MoveWrapper::class.java).type
        )
        if (moveWrapper == null) {
            finish()
            return
        }

        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        // The server's reasons come first, one line each, as in the dialog that opened this screen.
        val errorsView = TextView(this)
        errorsView.text = wrapper?.errors?.joinToString("\n") { it.error ?: "-" }
        content.addView(errorsView)

        moveWrapper?.moveItems?.forEach { item ->
            val nameView = TextView(this)
            nameView.text = item.moveItem?.acName
            content.addView(nameView)

            val quantity = EditText(this)
            quantity.hint = getString(R.string.quantity)
            quantity.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            quantity.setText(item.moveItem?.anQty?.toPlainString())
            // Items locked for editing keep their values.
            quantity.isEnabled = item.moveItem?.isDisabledForEdit != true
            content.addView(quantity)
            quantityFields.add(quantity)

            val price = EditText(this)
            price.hint = getString(R.string.price_item)
            price.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            price.setText(item.moveItem?.anPrice?.toPlainString())
            price.isEnabled = item.moveItem?.isDisabledForEdit != true
            content.addView(price)
            priceFields.add(price)
        }

        val saveButton = Button(this)
        saveButton.setText(R.string.save)
        saveButton.setOnClickListener { save() }
        content.addView(saveButton)

        val scrollView = ScrollView(this)
        scrollView.addView(content)
        setContentView(scrollView)
    }

    private fun save() {
        val move = moveWrapper ?: return
        // Every field must hold a number; an empty or invalid one is marked and nothing is saved.
        val fields = quantityFields + priceFields
        val invalid = fields.filter { it.text.toString().trim().toBigDecimalOrNull() == null }
        invalid.forEach { it.error = getString(R.string.error_empty_field) }
        if (invalid.isNotEmpty()) {
            return
        }

        move.moveItems.forEachIndexed { index, item ->
            item.moveItem?.anQty = BigDecimal(quantityFields[index].text.toString().trim())
            item.moveItem?.anPrice = BigDecimal(priceFields[index].text.toString().trim())
        }

        CoroutineUtils.launchCoroutine(this) {
            val database = AppDatabase.getDefaultDatabase()
            val vetDetails = database.vetDetailsDao().getData()
            val acDocType = move.move?.acDocType
            move.cleanAndPrepareMoveWrapper(
                vetDetails.getRoundItem(DocumentType.INVOICE, acDocType),
                vetDetails.getRoundHead(DocumentType.INVOICE, acDocType)
            )
            wrapper?.request?.let { request ->
                request.json = GsonProvider.gson.toJson(move)
                // The corrected request goes back into the queue as not yet sent.
                request.isSuccess = true
                request.wasSent = false
                database.offlineRequestDao().update(request)
            }
            launch(Threads.UI) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
