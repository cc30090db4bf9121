/*
 * Stores post_Room rows and looks up one row by its acPost code.
 */
package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.PostRoom

@Dao
interface PostDao {
    @Query("SELECT * FROM post_Room")
    fun getAll(): MutableList<PostRoom>

    /**
     * REPLACE overwrites existing rows with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: MutableList<PostRoom?>)

    /**
     * Null when the code is unknown.
     */
    @Query("SELECT * FROM post_Room WHERE acPost = :post ")
    fun getPostFromPostCode(post: String): PostRoom?

}
