/*
 * Outcome of one async call: its result or exception, plus the method name.
 */
package si.ralsaren.vet.webservice.zalrerix;

public class OperationResult<T> {
    public T Result;
    public Exception Exception;
    public String MethodName;
    public Object Tag;
}
