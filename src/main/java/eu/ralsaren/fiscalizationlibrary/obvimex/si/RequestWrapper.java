/*
 * Pairs a built OkHttp request with the unsigned JSON text that was signed into its body.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si;

import okhttp3.Request;

public class RequestWrapper {
    public Request request;
    public String rawRequest;

    public RequestWrapper(Request request, String rawRequest) {
        this.request = request;
        this.rawRequest = rawRequest;
    }
}
