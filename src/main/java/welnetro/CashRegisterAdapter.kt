/*
 * Shows a flat, mixed list of cash register wrappers and linked invoice records in a RecyclerView,
 * with one of three row layouts per item type. Parent wrappers carry an expand icon. Tapping it
 * inserts the parent's sub-items (group closures) or its linked invoices directly after it in the
 * backing list. Collapsing removes the same number of rows after the parent. The backing ArrayList
 * is changed in place, so each parent's expanded flag must stay in step with which children are
 * actually present in the list.
 */
package welnetro

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CashRegInvoiceRowBinding
import app.binding.RowListCashRegBinding
import app.binding.RowListCashRegClosureBinding
import app.pdf.layout.DateUtils
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemType
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.LinkCashRegInvoiceRoom
import si.ralsaren.vet.invoice.model.CashRegisterClickListener

/**
 * arrayList may hold CashRegisterItemWraper and LinkCashRegInvoiceRoom objects side by side. Any
 * other object gets the INVOICE view type and is bound to nothing.
 */
class CashRegisterAdapter(private val arrayList: ArrayList<Any>, private val itemClick: CashRegisterClickListener) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	class CashRegisterViewHolder(
		private val binding: RowListCashRegBinding,
		private val itemClick: CashRegisterClickListener
	) : RecyclerView.ViewHolder(binding.root) {
		@SuppressLint("SetTextI18n")
		fun bind(cashReg: CashRegisterItemWraper) {
			// Collects the keys of invoices whose link key equals this register's acKey.
			val linkedToDocument = ArrayList<String?>()
			binding.documentNumber.text = cashReg.cashRegister?.acKey
			binding.recipientTitle.setTvTitle(itemView.context.getString(R.string.invoice_receiver))
			binding.recipientTitle.setTvData(cashReg.cashRegister?.acSubject)
			binding.paidTitle.setTvTitle(itemView.context.getString(R.string.paid))
			binding.paidTitle.setTvData(
				NumberFormatUtil.getNumberFormat().format(cashReg.cashRegister?.anValue) + " " + itemView.context.getString(
					R.string.euro
				)
			)
			binding.dateTitle.setTvTitle(itemView.context.getString(R.string.document_date))
			binding.dateTitle.setTvData(DateUtils.formatDate(cashReg.cashRegister?.adDate))
			binding.linkedToDocumentTitle.setTvTitle(itemView.context.getString(R.string.linked_to_invoice))

			//kome je pripadal ta cashreg
			if (cashReg.cashRegItems?.isNotEmpty() == true) {
				// The first cash register item's link key is shown as the default, with "/" when
				// that key is null.
				binding.linkedToDocumentTitle.setTvData(cashReg.cashRegItems?.get(0)?.acLnkKey ?: "/")
			} else {
				binding.linkedToDocumentTitle.setTvData("/")
			}

			//Pri klestuju cashreg obstaja tudi seznam kamor je bil cashReg zaklestovan
			if (cashReg.linkCashRegInvoices != null) {
				for (invoice in cashReg.linkCashRegInvoices!!) {
					// The !! means cashRegister must be non-null whenever linkCashRegInvoices is
					// non-null.
					if (cashReg.cashRegister!!.acKey == invoice.acLnkKey) {
						linkedToDocument.add(invoice.acKey)
					}
				}
			}
			// One or more matches replace the default set above; zero matches leave it unchanged.
			if (linkedToDocument.size == 1)
				binding.linkedToDocumentTitle.setTvData("" + linkedToDocument[0])
			else if (linkedToDocument.size > 1) {
				// Joins the keys with ", " and no trailing separator, e.g. ["A", "B", "C"] becomes
				// "A, B, C".
				var i = 0
				var line = ""
				for (doc in linkedToDocument) {
					i++
					line = if (i == linkedToDocument.size) line + doc else line + doc + ", "
				}
				binding.linkedToDocumentTitle.setTvData(line)
			}
			// The listener is set again on every bind, so a recycled row reports the wrapper it
			// currently shows.
			itemView.setOnClickListener {
				itemClick.onItemClickListener(cashReg)
			}
		}
	}

	class LinkedInvoiceViewHolder(
		private val binding: CashRegInvoiceRowBinding,
		private val itemClick: CashRegisterClickListener
	) :
		RecyclerView.ViewHolder(binding.root) {
		/**
		 * Shows the invoice's amount to pay (anForPay), not the register value.
		 */
		fun bind(invoice: LinkCashRegInvoiceRoom) {
			binding.documentNumberText.text = invoice.acKey
			binding.recipientTitleText.setTvTitle(itemView.context.getString(R.string.invoice_receiver))
			binding.recipientTitleText.setTvData(invoice.acReceiver)
			binding.paidTitleText.setTvTitle(itemView.context.getString(R.string.paid))
			binding.paidTitleText.setTvData(
				NumberFormatUtil.getNumberFormat().format(invoice.anForPay) + " " + itemView.context.getString(
					R.string.euro
				)
			)
			binding.dateTitleText.setTvTitle(itemView.context.getString(R.string.document_date))
			binding.dateTitleText.setTvData(DateUtils.formatDate(invoice.adDate))
		}
	}

	class ExpandableItemViewHolder(
		private val binding: RowListCashRegClosureBinding,
		private val
		itemClick: CashRegisterClickListener
	) : RecyclerView.ViewHolder(binding.root) {
		fun bind(cashReg: CashRegisterItemWraper) {
			// Parent rows show acDoc1 as their number, while child rows show acKey.
			binding.documentNumberClosure.text = cashReg.cashRegister?.acDoc1
			// The icon is set from the expanded flag on every bind, so a recycled row cannot keep
			// another item's icon.
			getExpandIcon()?.setImageResource(if (cashReg.expanded) R.drawable.ic_collapse else R.drawable.ic_expand)
			binding.recipientTitle.setTvTitle(itemView.context.getString(R.string.invoice_receiver))
			binding.recipientTitle.setTvData(cashReg.cashRegister?.acSubject)
			binding.paidTitle.setTvTitle(itemView.context.getString(R.string.paid))
			binding.paidTitle.setTvData(
				NumberFormatUtil.getNumberFormat().format(cashReg.cashRegister?.anValue) + " " + itemView.context.getString(
					R.string.euro
				)
			)
			binding.dateTitle.setTvTitle(itemView.context.getString(R.string.document_date))
			binding.dateTitle.setTvData(DateUtils.formatDate(cashReg.cashRegister?.adDate))

			itemView.setOnClickListener {
				itemClick.onItemClickListener(cashReg)
			}
		}

		/**
		 * Exposed so that onBindViewHolder and toggleItem can attach the toggle listener and swap
		 * the icon.
		 */
		fun getExpandIcon(): ImageView? {
			return binding.expandIcon
		}
	}

	/**
	 * Wrappers report their own type; every other object is treated as INVOICE.
	 */
	override fun getItemViewType(position: Int): Int {
		return if (arrayList[position] is CashRegisterItemWraper)
			(arrayList[position] as CashRegisterItemWraper).getItemType()
		else
			CashRegisterItemType.INVOICE
	}

	/**
	 * PARENT maps to the closure layout and CHILD to the cash register row. Any other value,
	 * INVOICE included, maps to the linked invoice row.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			CashRegisterItemType.PARENT -> ExpandableItemViewHolder(
				RowListCashRegClosureBinding.inflate(LayoutInflater.from(parent.context), parent, false),
				itemClick
			)
			CashRegisterItemType.CHILD -> CashRegisterViewHolder(
				RowListCashRegBinding.inflate(LayoutInflater.from(parent.context), parent, false),
				itemClick
			)
			else -> LinkedInvoiceViewHolder(
				CashRegInvoiceRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
				itemClick
			)
		}
	}

	override fun getItemCount(): Int {
		return arrayList.size
	}

	/**
	 * The casts assume that getItemViewType chose the matching holder for the same item at this
	 * position.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when {
			arrayList[position] is CashRegisterItemWraper -> {
				if ((arrayList[position] as CashRegisterItemWraper).getItemType() == CashRegisterItemType.PARENT) {
					val expandableHolder = holder as ExpandableItemViewHolder
					// The lambda captures position at bind time. Expand and collapse both call
					// notifyDataSetChanged, so every row is rebound with its new position.
					expandableHolder.getExpandIcon()?.setOnClickListener {
						toggleItem(arrayList[position] as CashRegisterItemWraper, position, expandableHolder)
					}
					expandableHolder.bind(arrayList[position] as CashRegisterItemWraper)
				} else {
					val cashRegisterHolder = holder as CashRegisterViewHolder
					cashRegisterHolder.bind(arrayList[position] as CashRegisterItemWraper)
				}
			}
			arrayList[position] is LinkCashRegInvoiceRoom -> {
				val linkCashHolder = holder as LinkedInvoiceViewHolder
				linkCashHolder.bind(arrayList[position] as LinkCashRegInvoiceRoom)
			}
		}
	}

	/**
	 * Acts on the wrapper's current expanded flag and swaps the icon at once, before the rebind
	 * also sets it.
	 */
	private fun toggleItem(
		cashRegisterItemWraper: CashRegisterItemWraper,
		position: Int,
		expandableViewHolder: ExpandableItemViewHolder
	) {
		if (cashRegisterItemWraper.expanded) {
			expandableViewHolder.getExpandIcon()?.setImageResource(R.drawable.ic_expand)
			// isGroupClosure decides whether the rows to remove are subItems or
			// linkCashRegInvoices.
			collapseItem(position, cashRegisterItemWraper.isGroupClosure())
		} else {
			expandableViewHolder.getExpandIcon()?.setImageResource(R.drawable.ic_collapse)
			expandItem(position, cashRegisterItemWraper.isGroupClosure())
		}
	}

	//prikazemo vse, ki smo jih klestovali
	private fun expandItem(position: Int, isGroupClosure: Boolean) {
		// Group closures insert their subItems; other parents insert their linked invoices.
		if (isGroupClosure) {
			val group = arrayList[position] as CashRegisterItemWraper
			val closures = group.subItems
			// expanded is set before the type check, so a non-PARENT wrapper is flagged as
			// expanded without any rows being inserted.
			group.expanded = true
			if (group.getItemType() == CashRegisterItemType.PARENT) {
				if (closures != null) {
					// Inserting at position+1, position+2 and so on keeps the children in order.
					// For example, a parent at index 3 with two children puts them at 4 and 5, and
					// every later item moves down by 2.
					var pos = position
					for (closure in closures) {
						pos++
						arrayList.add(pos, closure)
					}
				}
				// A full refresh rebinds every row, so position-capturing listeners pick up the
				// shifted indexes.
				notifyDataSetChanged()
				return
			}
		} else {
			val group = arrayList[position] as CashRegisterItemWraper
			group.expanded = true
			val cashRegInvoiceList = group.linkCashRegInvoices
			if (group.getItemType() == CashRegisterItemType.PARENT) {
				if (cashRegInvoiceList != null) {
					var pos = position
					for (invoice in cashRegInvoiceList) {
						pos++
						arrayList.add(pos, invoice)
					}
				}
				notifyDataSetChanged()
			}
		}
	}

	/**
	 * Removes as many rows after the parent as its child list has. This only matches expandItem if
	 * that list has not changed size since the parent was expanded.
	 */
	private fun collapseItem(position: Int, isGroupClosure: Boolean) {
		var subItemList: List<Any>? = emptyList()
		subItemList = if (isGroupClosure) {
			(arrayList[position] as CashRegisterItemWraper).subItems
		} else {
			(arrayList[position] as CashRegisterItemWraper).linkCashRegInvoices
		}
		(arrayList[position] as CashRegisterItemWraper).expanded = false
		if ((arrayList[position] as CashRegisterItemWraper).getItemType() == CashRegisterItemType.PARENT) {
			if (subItemList != null) {
				for (subItem in subItemList) {
					// Always removes index position+1, because each removal shifts the next child
					// up. A parent at 3 with two children removes index 4 twice.
					arrayList.removeAt(position + 1)
				}
			}
			notifyDataSetChanged()
		}
	}
}
