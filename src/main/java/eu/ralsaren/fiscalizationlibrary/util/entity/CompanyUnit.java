package eu.ralsaren.fiscalizationlibrary.util.entity;

import eu.ralsaren.fiscalizationlibrary.util.enums.PremiseType;

import java.util.Date;

/**
 * A business premise as registered with the tax authority: its mark, address or other
 * description, working hours, cadastral data (Slovenia) and registration state.
 */
public class CompanyUnit {
    public String company_unit_ref;
    public String description;

    public String street;
    public String street_num;
    public String zip_code;
    public String town;
    public String region;
    public String other_types_of_unit_desc;
    public String working_hours;

    public String cadastral_number;
    public String building_number;
    public String building_section_number;
    public PremiseType premise_type;

    public Date activation_uts;
    public boolean is_active;
    public boolean has_pending_requests;

    /**
     * Takes over the unit's data and activation time; the registration state (is_active,
     * has_pending_requests) stays this unit's own.
     */
    public void copyFrom(CompanyUnit other) {
        this.company_unit_ref = other.company_unit_ref;
        this.description = other.description;
        this.street = other.street;
        this.street_num = other.street_num;
        this.zip_code = other.zip_code;
        this.town = other.town;
        this.region = other.region;
        this.other_types_of_unit_desc = other.other_types_of_unit_desc;
        this.working_hours = other.working_hours;
        this.cadastral_number = other.cadastral_number;
        this.building_number = other.building_number;
        this.building_section_number = other.building_section_number;
        this.premise_type = other.premise_type;
        this.activation_uts = other.activation_uts;
    }
}
