/*
 * Callback interface with one no-argument method, onTreatmentPaymentFragmentNegativeButtonClick,
 * for implementers to handle.
 */
package si.ralsaren.vet.treatment.model;

public interface TreatmentPaymentFragmentListener {
    void onTreatmentPaymentFragmentNegativeButtonClick();
}
