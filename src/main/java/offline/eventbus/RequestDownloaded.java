/*
 * Holds one operation string, fixed at construction and only readable afterwards.
 */
package offline.eventbus;

public class RequestDownloaded {

    private String operation;

    public RequestDownloaded(String _operation) {
        operation = _operation;
    }

    public String getOperation() {
        return operation;
    }
}
