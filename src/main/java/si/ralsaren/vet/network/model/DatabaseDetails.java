/*
 * Extends Database with a localisation string and a license list, both exposed only through
 * getters; no code in this class assigns either field.
 */
package si.ralsaren.vet.network.model;

import java.util.ArrayList;

import si.ralsaren.vet.db_room.model.DatabaseLicenseRoom;

public class DatabaseDetails extends Database {

    private String acLocalisation;

    /**
     * List of licenses of this database.
     *
     * @see DatabaseLicenseRoom
     */
    private ArrayList<DatabaseLicenseRoom> licenseList;

    public String getAcLocalisation() {
        return acLocalisation;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public ArrayList<DatabaseLicenseRoom> getLicenseList() {
        return licenseList;
    }
}
