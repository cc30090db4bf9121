/*
 * Checks the values that VetDetailsRoom derives from its own fields: the next invoice key, the
 * clerk match against anUserId, and validateVetForFiskalization, which returns Right or Left
 * naming the first missing field.
 */
package si.ralsaren.vet.db_room.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import arrow.core.Either

/** The vet's settings decide the next invoice key, the clerk check and whether fiscalization may start. */
@RunWith(RobolectricTestRunner::class)
class VetDetailsRoomTest {

    /**
     * This vet has every field the fiscal check looks at, so each test removes one field at a
     * time.
     */
    private fun fiscalVet() = VetDetailsRoom(anUserId = 12, anCurrentYear = 26, anLastInvoNo = 41,
            acDocTypeMobileInv = "3000", acFiscalDevice = "1", acWorkPlace = "PP1", acLocalization = "HR",
            acCompanyOIB = "12345678901", acVetenerianPin = "10987654321")

    @Test
    fun nextInvoiceKeyAndClerk() {
        val vet = fiscalVet()
        // The key is year 26, then document type 3000, then 41 + 1 padded to seven digits as
        // 0000042.
        assertEquals("2630000000042", vet.nextInvoiceReference)
        // With no last invoice number there is no next key.
        assertNull(vet.copy(anLastInvoNo = null).nextInvoiceReference)
        assertTrue(vet.isClerkSame("12"))
        assertFalse(vet.isClerkSame("13"))
        // Only the string form of anUserId, "12", matches. A null never matches.
        assertFalse(vet.isClerkSame(null))
    }

    @Test
    fun fiscalizationNeedsTheCroatianOibs() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(fiscalVet().validateVetForFiskalization(context) is Either.Right<*>)
        val missing = fiscalVet().copy(acCompanyOIB = null).validateVetForFiskalization(context)
        // The Left value is the name of the missing field.
        assertEquals("acCompanyOIB", (missing as Either.Left<*>).a)
        // Slovenia does not ask for the OIBs.
        assertTrue(fiscalVet().copy(acLocalization = "SI", acCompanyOIB = null).validateVetForFiskalization(context).isRight())
    }
}
