/*
 * Holds a delivery key, a delivery flag and a move key together.
 */
package treatment.billing.ui

data class TreatmentMoveDisplayInfo(
        val deliveryKey:String?,
        val isDelivery:Boolean,
        val moveKey:String?
)
