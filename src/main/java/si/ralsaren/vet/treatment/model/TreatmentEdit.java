/*
 * Serializable, mutable holder for a group-treatment flag, an integer anNo and an operation
 * string. The constructor never sets operation, so it stays null until setOperation is called.
 */
package si.ralsaren.vet.treatment.model;

import java.io.Serializable;

public class TreatmentEdit implements Serializable {
    /**
     * A fixed serial ID keeps serialized instances readable across builds, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 3328927614890297792L;
    private String operation;
    private boolean groupTreatment;
    private int anNo;

    public TreatmentEdit(boolean groupTreatment, int an_no) {
        this.groupTreatment = groupTreatment;
        this.anNo = an_no;
    }

    public int getAnNo() {
        return anNo;
    }

    public String getOperation() {
        return operation;
    }

    public boolean isGroupTreatment() {
        return groupTreatment;
    }

    public void setAnNo(int anNo) {
        this.anNo = anNo;
    }

    public void setGroupTreatment(boolean groupTreatment) {
        this.groupTreatment = groupTreatment;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
