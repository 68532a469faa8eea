/*
 * Contract for carrying one HTTP exchange over a connection. It writes request headers, opens a
 * request body sink for a given content length, reads response headers, reports a response's
 * content length, opens a response body source and can cancel the exchange.
 */
package app.http.exchange;

import Qj.f_2;

import http.HttpRequest;
import http.HttpResponse;

import streams.Sink;
import streams.Source;

import java.io.IOException;

public interface ExchangeCodec {
    void cancel();

    Sink createRequestBody(HttpRequest request, long contentLength);

    Source openResponseBodySource(HttpResponse response);

    void a();

    void f();

    f_2 e();

    long reportedContentLength(HttpResponse response);

    HttpResponse.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    void writeRequestHeaders(HttpRequest request) throws IOException;
}
