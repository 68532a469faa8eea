/*
 * A Request built with the signed flag true, keeping the payload as returned by ByteUtils.copyOf.
 */
package request;

import util.ByteUtils;

public class SignedRequest extends Request {
    public final byte[] payload;

    public SignedRequest(RequestDetails requestDetails, byte[] payload) {
        super(true, requestDetails);

        this.payload = ByteUtils.copyOf(payload);
    }
}
