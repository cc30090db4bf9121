/*
 * Maps each row of the vTV_BusinessPremises table to nullable fields. The companyUnit property
 * turns the row into a fiscalization CompanyUnit, reading the current field values and building a
 * new object on every access.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import eu.ralsaren.fiscalizationlibrary.util.entity.CompanyUnit
import eu.ralsaren.fiscalizationlibrary.util.enums.PremiseType
import org.joda.time.LocalDateTime

@Entity(tableName = "vTV_BusinessPremises")
data class BusinessPremiseRoom(
        @PrimaryKey var anQId: Int?,
        var acWorkPlace: String?,
        var adStartDate: LocalDateTime?,
        var adRegTime: LocalDateTime?,
        var acDesc: String?,
        var acStreet: String?,
        var acHouseNo: String?,
        var acHouseNoNoAdd: String?,
        var acPost: String?,
        var acCity: String?,
        var acWorkTime: String?,
        var acCadastralNumber: String?,
        var acCadastralBuildingNumber: String?,
        var acCadastralSectionNumber: String?) {
    /**
     * Fills every column with null so an empty instance can be created without arguments.
     */
    constructor() : this(null,null,null,null, null,null,null,null,null,null,null,null,null,null)
    val companyUnit: CompanyUnit
        get() {
            var rCompanyUnit= CompanyUnit()
            rCompanyUnit.activation_uts=adRegTime?.toDate()
            // The premise mark and postal code: the authorities' premise request requires both.
            rCompanyUnit.company_unit_ref=acWorkPlace
            rCompanyUnit.zip_code=acPost
            rCompanyUnit.building_number=acCadastralBuildingNumber
            rCompanyUnit.building_section_number=acCadastralSectionNumber
            rCompanyUnit.cadastral_number=acCadastralNumber
            rCompanyUnit.description=acDesc
            // Every built unit is marked active with premise type A, whatever the row holds.
            rCompanyUnit.is_active=true
            rCompanyUnit.premise_type= PremiseType.PREMISE_TYPE_A
            rCompanyUnit.street=acStreet
            // The house number and its addition are joined without a separator, so 12 and A give
            // 12A, and a null addition adds nothing.
            rCompanyUnit.street_num=acHouseNo+acHouseNoNoAdd.orEmpty()
            rCompanyUnit.town=acCity
            rCompanyUnit.working_hours=acWorkTime
            return(rCompanyUnit)
        }

}
