/*
 * Holds one subject record as a Room row in table tHE_SetSubj and as a Gson-mapped, Serializable
 * object, with anQId as the primary key. Helper methods turn the name fields into display text and
 * map single-letter codes in acActive and acNaturalPerson to yes/no status checks.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import si.ralsaren.vet.rest.BooleanToIntAdapter

@Entity(tableName = "tHE_SetSubj")
data class SetSubjRoom(
    @PrimaryKey
    @NonNull
    var anQId: Int?,
    var acSubject: String?,
    var acCountry: String?,
    var acAddress: String?,
    var postCity: String?,
    var acActive: String?,
    var acPost: String?,
    var acPostName: String?,
    var acPhone: String?,
    var acVATCodePrefix: String?,
    var acCode: String?,
    var acRegNo: String?,
    var acWarehouse: String?,
    var acBuyer: String?,
    var acGMID: String?,
    var acName2: String?,
    var acName: String?,
    var acSurname: String?,
    var acFax: String?,
    var acNote: String?,
    var acEmail: String?,
    var test4: String?,
    var test5: String?,
    var test6: String?,
    @SerializedName("abPhone1OptIn")
    @JsonAdapter(BooleanToIntAdapter::class)
    var setAbPhone1OptIn: Int?,
    @SerializedName("abPhone2OptIn")
    @JsonAdapter(BooleanToIntAdapter::class)
    var setAbPhone2OptIn: Int?,
    @JsonAdapter(BooleanToIntAdapter::class)
    var abMailOptIn: Int?,
    var acMunicipName: String?,
    var acMunicipCode: String?,
    var acRSBAInDistriktBuyer: String?,
    var acNaturalPerson: String?,
    var acIsHidden: Int?,
    var acWayOfSale: String?,
    var acIdentityNo: String?,
    var acPlaceCode: String?,
    var acDept: String?,
    var acPIN: String?,
    var acPINCodePrefix: String?,
    var acCurrency: String?
) : Serializable {
    /**
     * Leaves all 39 properties null except acIsHidden, which is set to 0.
     */
    constructor() : this(
        null, null, null,
        null, null, null,
        null, null,
        null, null, null,
        null, null, null,
        null, null, null,
        null, null, null,
        null, null, null,
        null, null,
        null, null, null,
        null, null, null,
        0,
        null, null, null, null,
        null, null, null
    )

    /**
     * Keeps only the subject name, with acIsHidden set to 0 and everything else null.
     */
    constructor(acSubject: String) : this(
        null, acSubject, null, null,
        null, null, null,
        null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null,
        null, null, null, null,
        null, null,
        null, null, null, null,
        0,
        null, null, null, null,
        null, null, null
    )

    /**
     * Only null parts are skipped, so empty strings still add a separator; for example, name
     * "Ana", address "A", post "1000" and post name "B" give "Ana, A, 1000, B".
     */
    fun getAcSubjectWithAdressInOneLine(): String {
        var result = getDisplayName()
        if (acAddress != null) {
            result += ", $acAddress"
        }
        if (acPost != null) {
            result += ", $acPost"
        }
        if (acPostName != null) {
            result += ", $acPostName"
        }
        return result
    }

    /**
     * Trimmed name and surname are joined with one space, and blank parts are dropped, so " Ana "
     * and a null surname give "Ana"; if both are blank it falls back to acSubject, or "" when that
     * is null.
     */
    fun getDisplayName(): String {
        val name = acName?.trim() ?: ""
        val surname = acSurname?.trim() ?: ""
        if (name.isNotEmpty() || surname.isNotEmpty()) {
            return listOf(name, surname)
                .filterNot { it.isEmpty() }
                .joinToString(" ")
        } else {
            return acSubject ?: ""
        }
    }

    override fun toString(): String {
        // A null acSubject yields the text "null".
        return acSubject.toString()
    }

    fun isActive(): Boolean {
        // Every value other than "F" counts as active, including null and the blocked, bankruptcy
        // and other status codes.
        return acActive != "F"
    }

    fun isBlocked(): Boolean {
        return acActive == "B"
    }

    fun isFiledForBankruptcy(): Boolean {
        return acActive == "S"
    }

    /**
     * True when the identity number is missing, or when both phone and fax are missing.
     */
    fun isIdentityOrPhoneEmpty() = acIdentityNo.isNullOrEmpty() || (acPhone.isNullOrEmpty() && acFax.isNullOrEmpty())

    fun isInLiquidation(): Boolean {
        return acActive == "L"
    }

    fun isInSettlement(): Boolean {
        return acActive == "P"
    }

    fun isNaturalPerson(): Boolean {
        // True only when the code is exactly "T".
        return acNaturalPerson != null && acNaturalPerson == "T"
    }

    fun isPartialyBlocked(): Boolean {
        return acActive == "D"
    }

    fun isPreBankruptcy(): Boolean {
        return acActive == "R"
    }

    fun isSued(): Boolean {
        return acActive == "Z"
    }
}
