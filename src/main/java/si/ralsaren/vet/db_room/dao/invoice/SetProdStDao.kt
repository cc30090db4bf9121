/*
 * Syncs set_prod_st rows and lists the component rows of a product ident, either leaving out
 * components already used on a move or including them all.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.SetProdStRoom
import si.ralsaren.vet.invoice.model.SetItemWithSetProdSt

@Dao
interface SetProdStDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<SetProdStRoom>)

    /**
     * Leaves out components whose ac_ident appears in any move_item row; getPackageProdStByAcIdent
     * below keeps them.
     */
    @Query("SELECT DISTINCT * FROM set_prod_st WHERE ac_ident_prod = :acIdent AND set_prod_st.ac_ident NOT IN (SELECT ac_ident FROM move_item)")
    fun getProdStByAcIdent(acIdent: String): List<SetItemWithSetProdSt>

    @Query("SELECT DISTINCT * FROM set_prod_st WHERE ac_ident_prod = :acIdent")
    fun getPackageProdStByAcIdent(acIdent: String): List<SetItemWithSetProdSt>

    /**
     * Deletes rows whose an_qid is missing from listAnQId; an empty list deletes every row.
     */
    @Query("DELETE FROM set_prod_st WHERE an_qid NOT IN (:listAnQId)")
    fun deleteDeleted(listAnQId: List<Int>)


}
