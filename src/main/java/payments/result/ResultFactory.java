/*
 * A provider that, on each get call, pulls an executor, a request factory and a work context from
 * three providers. It builds a new AddressEventReporter from them every time.
 */
package payments.result;

import yg.i_2;

public final class ResultFactory implements i_2 {
    public final i_2 callbackProvider;
    public final i_2 builderProvider;
    public final i_2 handleProvider;

    public ResultFactory(
            i_2 callbackProvider,
            i_2 builderProvider,
            i_2 handleProvider
    ) {
        this.callbackProvider = callbackProvider;
        this.builderProvider = builderProvider;
        this.handleProvider = handleProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if its provider returns another type, and any
        // failure from an earlier provider stops the later providers from being queried.
        fe.c_2 executor = (fe.c_2) callbackProvider.get();
        fe.e_2 requestFactory = (fe.e_2) builderProvider.get();
        Ch.i_2 workContext = (Ch.i_2) handleProvider.get();

        return new AddressEventReporter(executor, requestFactory, workContext);
    }
}
