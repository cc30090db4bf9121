/*
 * Room entity row for table tVT_Animal that holds an animal's identity, parentage, status and
 * classification codes, with helpers that read those codes. The species checks turn anDataFormType
 * into a DataFormType, while the sex, status, sync and group checks compare fixed string codes.
 * updateAnimal sends the whole object to the server through RestClient and reports the result in a
 * snackbar on the given view. The StorageSize overrides return fixed per-item figures for the
 * storage check.
 */
package si.ralsaren.vet.db_room.model

import android.view.View
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime
import org.json.JSONObject
import app.network.response.ResponseHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.StorageSize
import si.ralsaren.vet.animals.model.enums.AnimalTypeOrientation
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.misc.utils.SnackBarUtil
import java.io.Serializable

@Entity(tableName = "tVT_Animal")
data class AnimalRoom (
    @PrimaryKey
    var anQId: Long? = null,
    var acId: String? = null,
    var acName: String? = null,
    var acSex: String? = null,
    var acStatus: String? = null,
    var acNote: String? = null,
    var anTypeID: Int? = null,
    var anCategoryID: Int? = null,
    var anBreedID: Int? = null,
    var adBirthDate: LocalDateTime? = null,
    var acSubject: String? = null,
    var acPantheonSync: String? = null,
    var dirty: Boolean? = null,
    var anDataFormType: Int? = null,
    var anAnimalSpeciality1: Int? = null,
    var anAnimalSpeciality2: Int? = null,
    var anAnimalSpeciality3: Int? = null,

    var acExternalID: String? = null,
    var acIsGroup: String? = null,
    var anGroupNoOfAnimals: Int? = null,
    var anOrientationQId: Int? = null,
    var acGmid: String? = null,
    var acFatherID: String? = null,
    var acFatherName: String? = null,
    var acFatherBreed: String? = null,
    var adFatherBirthDate: LocalDateTime? = null,
    var acFatherRepNum: String? = null,
    var acMotherID: String? = null,
    var acMotherName: String? = null,
    var acMotherBreed: String? = null,
    var adMotherBirthDate: LocalDateTime? = null,
) : StorageSize, Serializable
{
    // Kotlin's @Transient marks the backing field transient, so Java serialization skips it and
    // Room does not store it as a column.
    @Transient
    var isSelected: Boolean = false

    // Equality compares only acName and acId, so two rows with different anQId but the same id and
    // name count as equal.
    override fun equals(other: Any?): Boolean
    {
        if(other !is AnimalRoom)
            return false
        if(this.acName == other.acName && this.acId == other.acId)
            return true
        return false
    }


    // Scans every DataFormType in order and returns the first whose code matches; a code that no
    // entry matches falls back to NONE.
    fun getDataFormTypeEnum() : DataFormType {
        for (dataFormType in DataFormType.values())
            if (dataFormType.anDataFormType == this.anDataFormType)
                return dataFormType
        return DataFormType.NONE
    }

    // This check and the species checks below go through DataFormType.getDataFormTypeByValue
    // rather than getDataFormTypeEnum, and each is true for exactly one type.
    fun isHoofed() = (DataFormType.getDataFormTypeByValue(anDataFormType) == DataFormType.HOOFED)

    fun isDog(): Boolean {
        return DataFormType.getDataFormTypeByValue(anDataFormType) == DataFormType.DOG
    }

    fun isCat(): Boolean {
        return DataFormType.getDataFormTypeByValue(anDataFormType) == DataFormType.CAT
    }

    fun isPig(): Boolean {
        return DataFormType.getDataFormTypeByValue(anDataFormType) == DataFormType.PIG
    }

    fun isSmallCattle(): Boolean {
        return DataFormType.getDataFormTypeByValue(anDataFormType) == DataFormType.SMALL_CATTLE
    }

    fun isPoultry(): Boolean{
        return DataFormType.getDataFormTypeByValue(anDataFormType) == DataFormType.POULTRY
    }

    fun isCattle(): Boolean {
        return DataFormType.getDataFormTypeByValue(anDataFormType) == DataFormType.CATTLE
    }

    // Sex codes "1" and "3" count as male
    fun isMale() = acSex != null && (acSex == "1" || acSex == "3")

    // Sex codes "2" and "4" count as female
    fun isFemale() = acSex != null && (acSex == "2" || acSex == "4")

    // A missing or blank status is treated as dead too
    fun isAnimalDead() = acStatus.isNullOrBlank() || acStatus == "2"

    // Writes the same "2" code that isAnimalDead tests. It only changes this object; nothing here
    // saves it or sends it to the server.
    fun setStatusDead()
    {
        this.acStatus = "2"
    }

    // Only the exact code "F" counts as not synchronized; null or any other value gives false.
    fun isNotSynchronized() = acPantheonSync != null && acPantheonSync == "F"

    // Only the exact code "T" marks a group.
    fun isGroup() = acIsGroup != null && acIsGroup == "T"

    // enqueue runs the call asynchronously, so this returns at once. A transport failure shows
    // server_error. A delivered response is judged by ResponseHelper, so a reply that arrives but
    // is not successful shows animal_updated_unsuccessful.
    fun updateAnimal(view: View)
    {
        RestClient.getApiService().postAnimalOther(this)
                .enqueue(object: Callback<JSONObject>
                {
                    override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                        SnackBarUtil.showSnackBar(view, view.context.getString(R.string.server_error))
                    }

                    override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>)
                    {
                        when(ResponseHelper(response).isSuccessful()) {
                            true -> SnackBarUtil.showSnackBar(view, view.context.getString(R.string.edit_success))
                            false -> SnackBarUtil.showSnackBar(view, view.context.getString(R.string.animal_updated_unsuccessful))
                        }
                    }
                })
    }

    // Fixed item-count limit returned to the StorageSize check.
    override fun getItemsCountLimitForStorageCheck(): Int {
        return 5000
    }

    override fun getApproximateItemSize(): Long {
        return 51
    }

    // Matches the acCode argument, not any field of this animal. It stops at the first matching
    // key and returns NONE when nothing matches, including a null code with no null key.
    fun getTypeOrientationByValue(acCode: String?): AnimalTypeOrientation {
        var animalTypeOrientation: AnimalTypeOrientation? = null
        for (orientationType in AnimalTypeOrientation.values())
            if (orientationType.acOrientationKey == acCode) {
                animalTypeOrientation = orientationType
                break
            }
        return animalTypeOrientation ?: AnimalTypeOrientation.NONE
    }

    // Hashes acId alone, so animals that are equal under equals share a hash; a null acId hashes
    // to 0.
    override fun hashCode(): Int {
        return (acId?.hashCode() ?: 0) * 31
    }
}
