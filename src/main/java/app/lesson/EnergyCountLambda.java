/*
 * Suspend lambda that turns a UserActivityEnergyModel into its count. invoke calls create, which
 * stores the model in L$0. invokeSuspend then reads it back and passes the boxed count to
 * NumberExtensionsKt.orZero.
 */
package app.lesson;

import ai.melrorex.android.domain.common.model.UserActivityEnergyModel;

import app.util.NumberExtensionsKt;

import app.common.ui.J_2;
import app.common.ui.v_2;

public final class EnergyCountLambda extends Eh.i_2 implements Nh.m_2 {
    public Object L$0;

    public EnergyCountLambda(Ch.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Ch.d_2 create(Object value, Ch.d_2 continuation) {
        EnergyCountLambda lambda = new EnergyCountLambda(continuation);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object userActivityEnergyModel, Object continuation) {
        return ((EnergyCountLambda) create((UserActivityEnergyModel) userActivityEnergyModel, (Ch.d_2) continuation)).invokeSuspend(J_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        v_2.b($result);
        UserActivityEnergyModel userActivityEnergyModel = (UserActivityEnergyModel) this.L$0;
        // A null model sends null to orZero without calling getCount; a model with count 5 sends
        // 5.
        return NumberExtensionsKt.orZero(userActivityEnergyModel != null ? Integer.valueOf(userActivityEnergyModel.getCount()) : null);
    }
}
