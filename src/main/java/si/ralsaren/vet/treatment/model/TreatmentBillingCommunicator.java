/*
 * Callback interface with one no-argument method, onAddCurrentBillDrawerItem, for implementers to
 * handle.
 */
package si.ralsaren.vet.treatment.model;

public interface TreatmentBillingCommunicator {
    void onAddCurrentBillDrawerItem();
}
