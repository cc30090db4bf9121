/*
 * Builds the next cash register document key from the stored vet details and counter table. It
 * fails with a message when the stored year is zero or differs from the device year. On success
 * the key is the year, then acCashDocType, then the serial zero-padded to seven digits.
 */
package welnetro

import peltatra.failure
import peltatra.success
import arrow.core.Either
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.CounterType
import app.vet.ui.StatusMessage

object InvoiceNumberGenerator {
	private fun isSameYearAsDevice(): Boolean {
		val vetYear = AppDatabase.getDefaultDatabase().vetDetailsDao().getCurrentYear()
		val deviceYear = LocalDateTime.now().year
		// The stored year is compared as two digits, so device year 2025 matches a stored 25.
		return (deviceYear - 2000) == vetYear
	}

	fun nextCashRegisterKey(): Either<StatusMessage, String> {
		val yearMatch = isSameYearAsDevice()
		val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
		val counter = AppDatabase.getDefaultDatabase().counterDao().findCounter(
			CounterType.CASHREG_ACKEY,
			vetDetails.anCurrentYear as Int
		)

		var serialNumber = vetDetails.anLastCashRegNo ?: 0
		val currentYear = vetDetails.anCurrentYear!!
		if (currentYear == 0) {
			return failure(
				StatusMessage.InfoMessage(
					"Year from vet zero"
				)
			)
		}
		if (!yearMatch) {
			return failure(
				StatusMessage.WarningMessage(
					"Different year vet and device"
				)
			)
		}
		// The counter wins when it is larger than the last number stored in the vet details.
		if (counter != null && counter.counterValue > serialNumber) serialNumber = counter.counterValue.toInt()

		serialNumber++
		var yearAndIndicator = "$currentYear${vetDetails.acCashDocType}"
		var serial = serialNumber.toString()
		// Pads to seven digits, e.g. 43 becomes "0000043"; serials already seven digits or longer
		// are kept as they are.
		while (serial.length < 7) {
			serial = "0$serial"
		}
		return success("$yearAndIndicator$serial")
	}
}
