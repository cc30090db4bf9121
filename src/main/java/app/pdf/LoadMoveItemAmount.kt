package app.pdf

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.AppDatabase

suspend fun LoadMoveItemAmount(billingDescription: Ref.ObjectRef<DbBillingRoom?>, page: ElrivioCertificatePage, index: Int) {
    // Throws if pages or its moveItem is null, or index is out of range.
    billingDescription.element = AppDatabase.getDefaultDatabase().billingDao().findByCode(page.pages!![index].moveItem!!.acIdent)
}
