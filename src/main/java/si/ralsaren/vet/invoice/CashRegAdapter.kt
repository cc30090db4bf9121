/*
 * Shows cash-register records in a RecyclerView as one flat, mutable list that mixes group rows,
 * cash-register rows and linked-invoice rows. getItemViewType maps each list element to a row
 * kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder to
 * the class picked for that position and fills it. Tapping a group row's expand icon inserts that
 * row's children into arrayList right after it, or removes them again, and then redraws the whole
 * list. Group and cash-register rows pass clicks to the shared CashRegisterClickListener with the
 * wrapper they show.
 */
package si.ralsaren.vet.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.RowListCashRegBinding
import si.ralsaren.vet.databinding.RowListCashRegClosureBinding
import si.ralsaren.vet.databinding.RowListCashRegInvoiceBinding
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemType
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.LinkCashRegInvoiceRoom
import si.ralsaren.vet.invoice.model.CashRegisterClickListener
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.utils.DateUtils

/**
 * arrayList is edited in place when rows expand and collapse. Inserted children must stay directly
 * below their parent, because collapsing removes rows by count from the next index.
 */
class CashRegAdapter(
    val arrayList: ArrayList<Any>,
    val itemClick: CashRegisterClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class GroupViewHolder(
        val binding: RowListCashRegClosureBinding,
        val itemClick: CashRegisterClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set from the binding in init. onBindViewHolder attaches the expand/collapse listener to
         * it.
         */
        val expandIc: ImageView?

        fun onCashBind(cashReg: CashRegisterItemWraper) {

            binding.rowCycleDocumentNumberClosure.text = cashReg.cashRegister?.acDoc1
            // The icon is chosen from the expanded flag on every bind, so a recycled holder shows
            // the right state after notifyDataSetChanged.
            expandIc?.setImageResource(if (cashReg.expanded) R.drawable.ic_collapse else R.drawable.ic_expand)

            binding.textTitleRecipient.setTvTitle(itemView.context.getString(R.string.invoice_receiver))
            binding.textTitleRecipient.setTvData(cashReg.cashRegister?.acSubject)

            binding.textTitlePaid.setTvTitle(itemView.context.getString(R.string.paid))
            val numberFormat = NumberFormatUtil.getNumberFormat()
            binding.textTitlePaid.setTvData("${numberFormat.format(cashReg.cashRegister?.anValue)} ${itemView.context.getString(R.string.euro)}")

            binding.textTitleDate.setTvTitle(itemView.context.getString(R.string.document_date))
            binding.textTitleDate.setTvData(
                DateUtils.getDateFromDateTimeObject(
                    cashReg.cashRegister?.adDate
                )
            )

            // The listener is replaced on each bind, so it always reports the wrapper the holder
            // currently shows.
            itemView.setOnClickListener {
                itemClick.onItemClickListener(cashReg)
            }

        }

        init {
            this.expandIc = binding.expandIc
        }
    }


    class ChildCashRegViewHolder(
        val binding: RowListCashRegBinding,
        val itemClick: CashRegisterClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The linked-document field is filled twice. First it shows the acLnkKey of the first
         * cashRegItems entry, or "/" when there is no entry or no key. Then it is overwritten with
         * the keys of linked invoices that point back to this register.
         */
        fun onCashBind(cashReg: CashRegisterItemWraper) {

            var linkedInvoices = ""
            var counterOfSizeAcLinkKey = 0

            val linkedInvoiceKeys: ArrayList<Any?> = arrayListOf()
            binding.rowCycleDocumentNumber.text = cashReg.cashRegister?.acKey

            binding.textTitleRecipient.setTvTitle(itemView.context.getString(R.string.invoice_receiver))
            binding.textTitleRecipient.setTvData(cashReg.cashRegister?.acSubject)

            binding.textTitlePaid.setTvTitle(itemView.context.getString(R.string.paid))
            val numberFormat = NumberFormatUtil.getNumberFormat()
            binding.textTitlePaid.setTvData("${numberFormat.format(cashReg.cashRegister?.anValue)} ${itemView.context.getString(R.string.euro)}")

            binding.textTitleDate.setTvTitle(itemView.context.getString(R.string.document_date))
            binding.textTitleDate.setTvData(
                DateUtils.getDateFromDateTimeObject(
                    cashReg.cashRegister?.adDate
                )
            )

            binding.textTitleLinkedToDocument.setTvTitle(itemView.context.getString(R.string.linked_to_invoice))
            binding.textTitleLinkedToDocument.setTvData(
                if (cashReg.cashRegItems!=null && cashReg.cashRegItems!!.isNotEmpty()) {
                    if (cashReg.cashRegItems!![0].acLnkKey!=null){
                        cashReg.cashRegItems!![0].acLnkKey
                    } else {
                        "/"
                    }
                } else {
                    "/"
                }
            )

            cashReg.linkCashRegInvoices?.forEach {
                // The !! means cashRegister must be non-null whenever linkCashRegInvoices has
                // entries, or binding throws.
                if (cashReg.cashRegister!!.acKey == it.acLnkKey) {
                    linkedInvoiceKeys.add(it.acKey)
                }
            }

            // A single key is written as it is. Otherwise the loop joins keys with ", " and adds
            // no separator after the last one. For keys A, B, C the counter runs 1, 2, 3, giving
            // "A, ", then "A, B, ", then "A, B, C".
            if (linkedInvoiceKeys.size == 1) {
                linkedInvoices = "$linkedInvoices${linkedInvoiceKeys[0]}"
            } else {
                linkedInvoiceKeys.forEach {
                    counterOfSizeAcLinkKey++
                    linkedInvoices = if (counterOfSizeAcLinkKey == linkedInvoiceKeys.size) {
                        "$linkedInvoices$it"
                    } else {
                        "$linkedInvoices$it" + ", "
                    }
                }
            }
            // This replaces the value set above only when a linked invoice matches.
            if (linkedInvoiceKeys.isNotEmpty()) binding.textTitleLinkedToDocument.setTvData(linkedInvoices)

            itemView.setOnClickListener {
                itemClick.onItemClickListener(cashReg)
            }

        }

    }


    class ChildInvoiceViewHolder(
        val binding: RowListCashRegInvoiceBinding,
        val itemClick: CashRegisterClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {




        /**
         * Invoice rows take the receiver and the amount for payment from the invoice itself. They
         * set no click listener.
         */
        fun onInvoiceBind(invoice: LinkCashRegInvoiceRoom) {

            binding.rowCycleDocumentNumber.text = invoice.acKey

            binding.textTitleRecipient.setTvTitle(itemView.context.getString(R.string.invoice_receiver))
            binding.textTitleRecipient.setTvData(invoice.acReceiver)

            binding.textTitlePaid.setTvTitle(itemView.context.getString(R.string.paid))
            val numberFormat = NumberFormatUtil.getNumberFormat()
            binding.textTitlePaid.setTvData("${numberFormat.format(invoice.anForPay)} ${itemView.context.getString(R.string.euro)}")

            binding.textTitleDate.setTvTitle(itemView.context.getString(R.string.document_date))
            binding.textTitleDate.setTvData(
                DateUtils.getDateFromDateTimeObject(
                    invoice.adDate
                )
            )

        }

    }


    /**
     * viewType comes from getItemViewType. Any value other than PARENT or CHILD gets the invoice
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        CashRegisterItemType.PARENT -> GroupViewHolder(
            RowListCashRegClosureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), itemClick
        )
        CashRegisterItemType.CHILD -> {
            ChildCashRegViewHolder(
                RowListCashRegBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), itemClick
            )
        }
        else -> ChildInvoiceViewHolder(
            RowListCashRegInvoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), itemClick
        )
    }


    override fun onBindViewHolder(holder:  RecyclerView.ViewHolder, position: Int) {

        // The casts rely on getItemViewType having chosen the same class for this position. A
        // wrapper must report only PARENT or CHILD, because any other type would be created as an
        // invoice holder but cast here to ChildCashRegViewHolder.
        if (arrayList[position] is CashRegisterItemWraper) {
            if ((arrayList[position] as CashRegisterItemWraper).getItemType() == CashRegisterItemType.PARENT) {
                holder as GroupViewHolder
                // The lambda captures the position at bind time. Every expand or collapse calls
                // notifyDataSetChanged, so rows are rebound and the captured positions are
                // refreshed.
                holder.expandIc?.setOnClickListener {
                    expandOrCollapseParentItem(
                        arrayList[position] as CashRegisterItemWraper,
                        position,
                        holder
                    )
                }
                holder.onCashBind(arrayList[position] as CashRegisterItemWraper)
            }  else {
                holder as ChildCashRegViewHolder
                holder.onCashBind(arrayList[position] as CashRegisterItemWraper)
            }

        } else if (arrayList[position] is LinkCashRegInvoiceRoom) {
            holder as ChildInvoiceViewHolder
            holder.onInvoiceBind(arrayList[position] as LinkCashRegInvoiceRoom)
        }

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (arrayList[position] is CashRegisterItemWraper) {
            (arrayList[position] as CashRegisterItemWraper).getItemType()
        } else CashRegisterItemType.INVOICE
    }

    private fun expandOrCollapseParentItem(
        singleBoarding: CashRegisterItemWraper,
        position: Int,
        holder: GroupViewHolder
    ) {
        // The expanded flag decides the direction. isGroupClosure decides whether the children are
        // the wrapper's subItems or its linkCashRegInvoices.
        if (singleBoarding.expanded) {
            holder.expandIc?.setImageResource(R.drawable.ic_expand)
            collapseParentRow(position, singleBoarding.isGroupClosure())
        } else {
            holder.expandIc?.setImageResource(R.drawable.ic_collapse)
            expandParentRow(position, singleBoarding.isGroupClosure())
        }
    }

    /**
     * Collapsing removes one row per child, so the child list must be the same length as when it
     * was expanded, or unrelated rows are removed or children are left behind.
     */
    private fun collapseParentRow(position: Int, isGroup: Boolean) {
        val currentBoardingRow = arrayList[position] as CashRegisterItemWraper
        var services: List<Any?>? = emptyList()
        // A null child list leaves services null, and nothing is removed.
        services = if (isGroup) {
            currentBoardingRow.subItems
        } else {
            currentBoardingRow.linkCashRegInvoices
        }
        (arrayList[position] as CashRegisterItemWraper).expanded = false
        if ((arrayList[position] as CashRegisterItemWraper).getItemType() == CashRegisterItemType.PARENT) {
            // remove the child rows shown directly below the group row
            services?.forEach { _ ->
                arrayList.removeAt(position + 1)
            }
            notifyDataSetChanged()
        }
    }

    private fun expandParentRow(position: Int, isGroup: Boolean) {

        // Group children are wrappers and are bound as cash-register rows. Otherwise the linked
        // invoices are inserted and bound as invoice rows.
        if(isGroup) {
            val currentBoardingRow = arrayList[position] as CashRegisterItemWraper
            val services: List<CashRegisterItemWraper>? = currentBoardingRow.subItems
            // The flag is set before the type check, so a non-PARENT row is marked expanded even
            // though nothing is inserted.
            currentBoardingRow.expanded = true
            var nextPosition = position
            if (currentBoardingRow.getItemType() == CashRegisterItemType.PARENT) {
                // nextPosition is incremented before each insert, so children keep their order
                // right below the parent. For a parent at 2 with two children, they land at 3 and
                // 4.
                services?.forEach { service ->
                    nextPosition++
                    arrayList.add(nextPosition, service)
                }
                notifyDataSetChanged()
            }
        } else {
            val currentBoardingRow = arrayList[position] as CashRegisterItemWraper
            currentBoardingRow.expanded = true
            // A null invoice list inserts nothing, but the row still counts as expanded.
            val services: List<LinkCashRegInvoiceRoom>? = currentBoardingRow.linkCashRegInvoices
            var nextPosition = position
            if (currentBoardingRow.getItemType() == CashRegisterItemType.PARENT) {
                services?.forEach { service ->
                    nextPosition++
                    arrayList.add(nextPosition, service)
                }
                notifyDataSetChanged()
            }
        }
    }

}
