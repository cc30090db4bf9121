/*
 * Room entity for one row of tVT_AnimalsHoofed, holding an animal's ids, parent ids and names,
 * colour and flags, all as nullable strings.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Every property defaults to null, so HoofedRoom() builds an empty instance that callers fill in;
 * Serializable lets the whole object be passed where Java serialization is used.
 */
@Entity(tableName = "tVT_AnimalsHoofed")
data class HoofedRoom(@NonNull @PrimaryKey var anQId: Int? = null,
                      var acId: String? = null,
                      var acHoofedMNumberId: String? = null,
                      var acHoofedMPedigreeNum: String? = null,
                      var acHoofedMIsFood: String? = null,
                      var acHoofedColor: String? = null,
                      var acHoofedMotherId: String? = null,
                      var acHoofedFatherId: String? = null,
                      var acHoofedFatherName: String? = null,
                      var acHoofedMotherName: String? = null,
                      var acPantheonSync: String? = null): Serializable
