/*
 * Fills two text views on the details screen: one line for each payment method name, and one line
 * for each cash item amount, with two decimals and the move's currency code.
 */
package si.ralsaren.vet.history.invoice

import android.annotation.SuppressLint
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom

class PaymentSummaryBuilder(private val methods: List<PaymentMethodsRoom>, private val activity: BillHistoryDetailsActivity) {
    suspend operator fun invoke() {
        val methodsBuilder = StringBuilder()
        val valuesBuilder = StringBuilder()
        methods.forEach { method -> methodsBuilder.append(method.acName + "\n") }
        // The amount lines are built independently of the method lines. They use the default
        // locale, so 12.5 shows as "12.50" or "12,50".
        activity.wrapper?.moveCashItems?.forEach { cash ->
            @SuppressLint("DefaultLocale") val payedValue = String.format("%.2f", cash.anAmount)
            val currencyCode = activity.wrapper?.move?.acCurrency
            val payedValueWithCurrency = payedValue + " " + currencyCode
            valuesBuilder.append(payedValueWithCurrency + "\n")
        }
        activity.binding.methodsValue.text = methodsBuilder
        activity.binding.paymentValues.text = valuesBuilder
    }
}
