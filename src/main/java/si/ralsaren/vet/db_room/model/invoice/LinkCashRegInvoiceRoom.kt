/*
 * Room entity for rows of tHE_LinkCashRegInvoice, keyed by acKey. getNiceFormatedAcKey reads
 * segment lengths from VetDetailsRoom and passes them to the private formatter, which inserts
 * dashes between the key's segments.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.model.VetDetailsRoom

@Entity(tableName = "tHE_LinkCashRegInvoice")
data class LinkCashRegInvoiceRoom(
    @PrimaryKey
    var acKey: String,
    var acLnkKey: String?,
    var adDate: LocalDateTime?,
    var adDateTimePrint: LocalDateTime?,
    var acReceiver: String?,
    var anForPay: BigDecimal?
){
    private fun setStringToFormatCustomAcKey(acKey: String, year: Int, docType: Int, nm: Int) : String?{
        var acKey: String? = acKey
        // Reformats only when the key is longer than the first two segment lengths plus two;
        // shorter keys come back unchanged.
        if (acKey!!.length > year + docType + 2) {
            val f = acKey.substring(0, year)
            val s = acKey.substring(year, year + docType)
            // Zero-pads the numeric tail to nm digits: key 2312340000042 with lengths 2, 4, 6
            // gives 23-1234-000042. A non-numeric tail throws.
            val t = String.format("%0" + nm + "d", acKey.substring(year + docType, acKey.length).toInt())
            acKey = f + "-" + s + "-" + t
        }
        return acKey
    }

    // Splits the key into year-docType-number parts using the lengths configured in the vet details.
    fun getNiceFormatedAcKey(params: VetDetailsRoom?): String?{
        val acKey: String? = acKey
        try {
            if (acKey != null) {
                if (params != null) {
                    val year = params.anDocKeyLenYear
                    if (year != null) {
                        val docType = params.anDocKeyLenDocType
                        if (docType != null) {
                            val number = params.anDocKeyLenNumber
                            if (number != null) {
                                return setStringToFormatCustomAcKey(acKey, year, docType, number)
                            }
                            // Without a configured number length, the defaults 2, 4 and 6 are
                            // used, replacing the configured year and type lengths too.
                            return setStringToFormatCustomAcKey(acKey, 2, 4, 6)
                        }
                    }
                }
                // Missing params, year or type length yields null, not the raw key.
                return null
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached after the formatter throws, returning the unformatted key.
        return acKey ?: ""

    }
}
