/*
 * A base request that passes the signed flag to RequestBase and keeps the given details.
 */
package request;

import core.RequestBase;

public class Request extends RequestBase {
    public final RequestDetails details;

    public Request(boolean signed, RequestDetails details) {
        super(signed);

        this.details = details;
    }
}
