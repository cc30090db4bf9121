/*
 * Reads and stores paymentMethods rows keyed by the acPayMethod code, either all at once, sorted
 * numerically, or by one or several codes.
 */
package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom

/**
 * DAO for payment methods.
 */
@Dao
interface PaymentMethodsDao {
    /**
     * Every row of paymentMethods, in no set order.
     */
    @Query("SELECT * FROM paymentMethods")
    fun getAllOriginalTable(): MutableList<PaymentMethodsRoom>

    /**
     * Codes sort as numbers, lowest first.
     */
    @Query("SELECT * FROM paymentMethods ORDER BY cast(acPayMethod as int) asc")
    fun getAll(): MutableList<PaymentMethodsRoom>

    /**
     * REPLACE overwrites rows whose key clashes with an incoming one, so syncing the same codes
     * again updates them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arrayPaymentMethodsRoom: MutableList<PaymentMethodsRoom?>)

    /**
     * Null when no row has that code.
     */
    @Query("SELECT * FROM paymentMethods WHERE acPayMethod = :payMethod")
    fun getPaymentById(payMethod: String): PaymentMethodsRoom?

    @Query("SELECT * FROM paymentMethods WHERE acPayMethod IN (:payMethods)")
    fun getPaymentsByIds(payMethods:MutableList<String?>): MutableList<PaymentMethodsRoom>
}
