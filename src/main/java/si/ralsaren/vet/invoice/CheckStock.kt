package si.ralsaren.vet.invoice

import java.math.BigDecimal

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.koin.Threads

/**
 * Check if stock would become negative
 */
internal fun IdentEditDialog.checkStock(scope: CoroutineScope,
                                        currentQty: BigDecimal?,
                                        qty: String,
                                        valid: Ref.BooleanRef ){

    // The item types returned here are the services, and services are exempt from the stock check.
    val identType = AppDatabase.getDefaultDatabase().setItemTypeDao().getAllowedTypes().filter { it.acType == "U" }

    var isService = false
    //if item is service no problem
    for (item in identType) {
        // The item counts as a service when its set of items matches any service type.
        if(item.acSetOfItem == setItem?.setItem?.acSetOfItem){
            isService = true
        }
    }

    // The old quantity is added back so only the change counts. For example, stock 10, old
    // quantity 3 and new quantity 5 give 8. qty must parse as a decimal.
    val newStockAmount =
        if(currentQty != null){
            //current amount + old quantity - new quantity
            currentQty.add(treatmentWelneTro?.anQty!!).subtract(BigDecimal(qty))
        } else{
            null
        }

    //if stock is less than 0 and item is not a service
    if((newStockAmount != null && newStockAmount < BigDecimal.ZERO) && (!isService)){
        // Views are updated through Threads.UI, so this check can run from any thread.
        scope.launch(Threads.UI) { showNegativeStockError() }

        // The flag is only ever cleared here, never set, so a failure from an earlier check is
        // kept.
        valid.element = false

    }else{
        // This removes a negative-stock message left by an earlier check.
        scope.launch(Threads.UI) { hideNegativeStockError() }
    }

}
