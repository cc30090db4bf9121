/*
 * Counts a fiscal server as production only if it is non-null, non-empty and contains no "test".
 */
package si.ralsaren.vet.misc.utils

object RenletixProductionCheckUtil {

    fun isProductionObvimex(acFiscalServer: String?): Boolean {
        return acFiscalServer?.takeIf { it.isNotEmpty() }?.let { !it.contains("test", ignoreCase = true) } ?: false
    }
}
