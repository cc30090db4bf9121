/*
 * Room entity for rows of the paymentMethods table, keyed by anQId, whose toString gives its
 * display text.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet

@Entity(tableName = "paymentMethods")
data class PaymentMethodsRoom(
        @PrimaryKey
        var anQId: Int? = null,
        var acPayMethod: String? = null,
        var acName: String? = null,
        var acFiscalGroup: String? = null) {

    override fun toString(): String {
        // With acPayMethod "X" and acName "Y" this yields "X - Y"; a null acPayMethod falls back
        // to the localized choose string.
        return acPayMethod?.let { "$it - $acName" } ?: DatalabVet.language.getString(R.string.choose)

    }
}
