/*
 * Callback interface whose single method hands one string, dc_AcKey, to the implementer.
 */
package si.ralsaren.vet.treatment.model;

public interface OwnerTreatmentsInterface {
    void getDocumentAcKey(String dc_AcKey);
}
