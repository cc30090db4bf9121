/*
 * Carries a free-space amount and a required-space amount as doubles, both set by the constructor
 * and each readable or replaceable through its own accessor.
 */
package offline.eventbus;

public class NoFreeStorageInfo {

    private double freeSpace;
    private double requiredSpace;
    private String downloadType;

    public NoFreeStorageInfo(double _freeSpace, double _requiredSpace) {
        freeSpace = _freeSpace;
        requiredSpace = _requiredSpace;
    }

    public double getFreeSpace() {
        return freeSpace;
    }

    /**
     * The parameter is a long, widened to double on assignment, so a fractional free space can
     * only arrive through the constructor.
     */
    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
    }

    public double getRequiredSpace() {
        return requiredSpace;
    }

    public void setRequiredSpace(double requiredSpace) {
        this.requiredSpace = requiredSpace;
    }
}
