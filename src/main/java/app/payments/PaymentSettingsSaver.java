/*
 * Coroutine body that turns a PaymentRequest into an analytics request through the sink's
 * repository, then saves it through the sink's settings object. create() copies the captured sink
 * and request into a fresh instance, invoke() starts that instance, and invokeSuspend() does all
 * the work in one pass without suspending.
 */
package app.payments;

import app.core.CardFormatter;
import app.core.PaymentAnalyticsRequest;
import app.core.PaymentSettings;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentSettingsSaver extends SuspendLambda implements Function2 {
    public final app.payments.PaymentSink sink;
    public final app.payments.PaymentRequest request;

    public PaymentSettingsSaver(app.payments.PaymentSink sink, app.payments.PaymentRequest paymentRequest, Continuation continuation) {
        super( 2, continuation );
        this.sink = sink;
        this.request = paymentRequest;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new PaymentSettingsSaver( sink, request, continuation );
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PaymentSettingsSaver) create( (CoroutineScope) scope, (Continuation) continuation )).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure( o );
        PaymentSettings settings = sink.settings;
        app.payments.PaymentRequest paymentRequest = request;
        // The map form of the request is passed together with the request itself, so the
        // repository receives both views.
        Map map = paymentRequest.toMap();
        PaymentAnalyticsRequest analyticsRequest = sink.repository.buildAnalyticsRequest( paymentRequest, map );
        ((CardFormatter) settings).save( analyticsRequest );
        return Unit.INSTANCE;

    }
}
