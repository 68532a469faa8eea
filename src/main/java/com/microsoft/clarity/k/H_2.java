/*
 * Web message callback that, for each message arriving on its port, hands g_2.a an F_2 built from
 * the stored host, entry, request id and the message, along with a G_2 over the host.
 */
package com.microsoft.clarity.k;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class H_2 extends WebMessagePort.WebMessageCallback {
    public final K_2 a;
    public final int c;
    public final y_2 b;

    public H_2(K_2 messageHost, y_2 entry, int requestId) {
        this.a = messageHost;
        this.b = entry;
        this.c = requestId;
    }

    @Override
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        com.microsoft.clarity.q.g_2.a(new F_2(this.a, webMessage, this.b, this.c), new G_2(this.a), null, 10);
    }
}
