/*
 * Callback pair that executeAsync invokes before and after each background call.
 */
package si.ralsaren.vet.webservice.zalrerix;

public interface IServiceEvents {
    void Completed(OperationResult operationResult);
    void Starting();
}
