/*
 * Builds the next cash register document number as the current year, then the vet's cash document
 * type, then a sequence number padded with zeros to seven digits. The sequence is one more than
 * the larger of the vet's stored last number and the stored counter for that year. Nothing is
 * saved here, so the caller must store the number it uses. If the year is zero or does not match
 * the device, an error is returned instead.
 */
package si.ralsaren.vet.invoice

import arrow.core.Either
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.treatment.AcKeyError

object  CashRegNumberUtil {

    fun calculateCashRegNum(): Either<AcKeyError, String> {
        val correctYear = checkYear()
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().data
        val dao = AppDatabase.getDefaultDatabase().counterDao()
        val type = CounterType.CASHREG_ACKEY
        // The counter is read and the year is forced non-null before the error checks run, so a
        // null year throws here.
        val counterFromDB = dao.findCounter(type, vetDetails.anCurrentYear!!)
        var lastNo = vetDetails.anLastCashRegNo?: 0
        val year = vetDetails.anCurrentYear!!
        if (year == 0)
            return Either.Left(AcKeyError.YearZero("Year from vet zero"))
        if(!correctYear )
            return Either.Left(AcKeyError.YearWrong("Different year vet and device"))
        // The larger value wins, so a lagging vet record cannot produce a number that was already
        // issued.
        if(counterFromDB != null){
            if (counterFromDB.counterValue > lastNo){
                lastNo = counterFromDB.counterValue.toInt()
            }
        }
        lastNo++
        val acKey = year.toString() + vetDetails.acCashDocType
        var lastNumberString: String = lastNo.toString()
        // This prepends zeros until the length is seven, so 42 becomes "0000042". A value with
        // seven or more digits is left as it is.
        for(i in lastNumberString.length until 7){
            lastNumberString = "0$lastNumberString"
        }
        return Either.Right(acKey + lastNumberString)
    }
    private fun checkYear(): Boolean {
        val lastServerYear = AppDatabase.getDefaultDatabase().vetDetailsDao().currentYear
        val currentDeviceYear = LocalDateTime.now().year
        // The device year minus 2000 must equal the stored current year, or the year counts as
        // wrong.
        if (currentDeviceYear - 2000 != lastServerYear)
            return false
        return true
    }
}
