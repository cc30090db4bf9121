/*
 * A sealed hierarchy of error outcomes that each carry a message, so a when over GeneralError must
 * handle all six subclasses unless it has an else branch.
 */
package si.ralsaren.vet.invoice

import eu.ralsaren.fiscalizationlibrary.BusinessError
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixError

sealed class GeneralError(open var message: String) {

    data class Network(
        override var message: String,
        val networkError: NetworkError
    ) : GeneralError(message)

    /**
     * These three take their error only as a constructor parameter, so it is not kept on the
     * object.
     */
    class Bussines(error: BusinessError, message: String) : GeneralError(message)
    class Renletix(error: RenletixError, message: String) : GeneralError(message)
    class General(e: Exception, message: String) : GeneralError(message)
    data class Uknown(val e: Exception, override var message: String) : GeneralError(message)
    class Offline(message: String) : GeneralError(message)

}
