/*
 * Runs as a two-argument coroutine body that builds a request from ComposableDefaults and hands it
 * to an executor. create copies holder and params into a new instance with the given continuation,
 * and invoke chains create with invokeSuspend. invokeSuspend calls v_2.b on the incoming result,
 * reads params.getParams(), asks holder.requestFactory to build a request from params and that
 * map, and passes it to holder.requestExecutor. It then returns J_2.a.
 */
package payments.result;

import Eh.i_2;

import Nh.m_2;

import fe.l_2;

import java.util.Map;

import errors.G_2;

import app.common.ui.J_2;
import app.common.ui.v_2;

public final class PaymentResultCoroutine extends i_2 implements m_2 {
    public final AddressEventReporter holder;

    public final ComposableDefaults params;

    public PaymentResultCoroutine(
            AddressEventReporter addressEventReporter,
            ComposableDefaults composableDefaults,
            Ch.d_2 continuation
    ) {
        // The arity 2 matches the two-argument invoke below.
        super(2, continuation);
        this.holder = addressEventReporter;
        this.params = composableDefaults;
    }

    @Override
    public final Ch.d_2 create(Object object, Ch.d_2 continuation) {
        return new PaymentResultCoroutine(holder, params, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a G_2 and the second a Ch.d_2, or the casts throw
        // ClassCastException.
        return ((PaymentResultCoroutine) create((G_2) object, (Ch.d_2) object2)).invokeSuspend(J_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Dh.a_2 coroutineSingletons = Dh.a_2.COROUTINE_SUSPENDED;

        v_2.b(result);

        fe.c_2 executor = holder.requestExecutor;

        ComposableDefaults params = this.params;

        Map data = params.getParams();

        fe.b_2 request = holder.requestFactory.a(params, data);

        ((l_2) executor).a(request);

        return J_2.a;

    }
}
