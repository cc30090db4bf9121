/*
 * Checks the bill total against the zero-total setting before the UI moves on. It reads the
 * temporary move and the vet settings. Each outcome launches work in the receiver scope on the
 * main dispatcher, and that work clears the processing flag. It then either shows an error
 * snackbar or, when a recipient is set, refreshes the UI. The function returns right after
 * launching, without waiting for that work.
 */
package si.ralsaren.vet.invoice

import dispatchers.DispatcherProvider
import si.ralsaren.vet.misc.utils.SnackBarUtil
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.roundDecimal

internal suspend fun CoroutineScope.totalValidationCoroutine(amount: BigDecimal?, activity: BillSwipeActivity) {
    val wrapper = TempMoveDatabase.getDefaultDatabase().moveWrapperDao().getTempMove()
    val room = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
    var skipIt: Boolean
    // A null wrapper or item list skips the item check entirely.
    wrapper?.moveItems?.let {
        skipIt = false
        for (item in it) {
            // Only the first item whose quantity and price both equal BigDecimal.ZERO is examined;
            // this equality includes scale, so a quantity of 0.00 does not count here.
            if (item.moveItem?.anQty == BigDecimal.ZERO && item.moveItem?.anPrice == BigDecimal.ZERO) {
                // The amount test uses compareTo, so an amount of 0.00 counts as zero; the error
                // applies only when zero totals are disallowed.
                if (wrapper?.moveItems!!.size != 0 && amount?.compareTo(BigDecimal.ZERO) == 0 && !room.isAllowZeroTotal) {
                    launch(DispatcherProvider.main()) {
                        setProcessing(activity, false)
                        SnackBarUtil.showSnackBar(
                            getClient(activity).snackbarAnchor,
                            activity.getString(R.string.error_calculating_total_sum)
                        )
                    }
                    skipIt = true
                }
                break
            }
        }
        // The return happens as soon as skipIt is set, without waiting for the launched snackbar.
        if (skipIt) return
    }
    if (!room.isAllowZeroTotal && getDocumentType(activity) != DocumentType.DELIVERY) {
        // A null amount falls through to the zero-total error below rather than to the recipient
        // check.
        if (!room.isAllowZeroTotal && amount != BigDecimal.ZERO.roundDecimal(2) && amount != null) {
            launch(DispatcherProvider.main()) {
                setProcessing(activity, false)
                if (wrapper != null) {
                    if (!wrapper.move?.acReceiver.isNullOrBlank()) {
                        refreshUiStatic(activity)
                    } else {
                        SnackBarUtil.showSnackBar(
                            getClient(activity).snackbarAnchor,
                            activity.getString(R.string.select_invoice_recipient)
                        )
                    }
                } else {
                    SnackBarUtil.showSnackBar(
                        getClient(activity).snackbarAnchor,
                        activity.getString(R.string.no_move_error)
                    )
                }
            }
        } else {
            // Like the other branches, this branch runs on the main dispatcher.
            launch(DispatcherProvider.main()) {
                setProcessing(activity, false)
                SnackBarUtil.showSnackBar(
                    getClient(activity).snackbarAnchor,
                    activity.getString(R.string.error_not_allowed_zero_total)
                )
            }
        }
    } else launch(DispatcherProvider.main()) {
        setProcessing(activity, false)
        if (wrapper != null) {
            if (!wrapper.move?.acReceiver.isNullOrBlank()) {
                refreshUiStatic(activity)
            } else {
                SnackBarUtil.showSnackBar(
                    getClient(activity).snackbarAnchor,
                    activity.getString(R.string.select_invoice_recipient)
                )
            }
        } else {
            SnackBarUtil.showSnackBar(
                getClient(activity).snackbarAnchor,
                activity.getString(R.string.no_move_error)
            )
        }
    }
}
