/*
 * Puts the invoice page into delivery mode and confirms with a snackbar. The fragment is looked up
 * by the FragmentPagerAdapter tag for page position 2; if it is absent or not an InvoiceFragment,
 * only the snackbar shows.
 */
package si.ralsaren.vet.invoice

import welnetro.InvoiceFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.misc.utils.SnackBarUtil

class DeliverySwitchNotifier(private val activity: BillSwipeActivity) {

    fun notifySwitched() {
        val invoiceFragment = activity.supportFragmentManager.findFragmentByTag("android:switcher:" + activity.binding.invoiceViewpager.id + ":2") as? InvoiceFragment
        invoiceFragment?.hideSections()
        invoiceFragment?.setDeliveryMode()

        SnackBarUtil.showSnackBar(activity.binding.invoiceViewpager, activity.getString(R.string.switched_to_delivery))
    }
}
