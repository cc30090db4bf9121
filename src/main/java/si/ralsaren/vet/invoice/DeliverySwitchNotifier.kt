package si.ralsaren.vet.invoice

import fragments.InvoiceFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.misc.utils.SnackBarUtil

class DeliverySwitchNotifier(private val activity: BillSwipeActivity) {

    fun notifySwitched() {
        // If no fragment has this tag, or it is another type, both calls are skipped and the
        // snackbar still shows.
        val invoiceFragment = activity.supportFragmentManager.findFragmentByTag("android:switcher:2131296932:2") as? InvoiceFragment
        invoiceFragment?.hideSections()
        invoiceFragment?.setDeliveryMode()

        SnackBarUtil.showSnackBar(activity.progressBar.invoiceViewPager, activity.getString(R.string.switched_to_delivery))
    }
}
