/*
 * Suspend lambda that maps a nullable UserActivityStateModel to a new UserActivityEnergyModel.
 * create binds the state argument to a fresh instance, and invoke runs that instance immediately,
 * so mapping completes in one pass. Count and max are read from the state's energy, and
 * fullChargeTime is taken from it or set to an empty string.
 */
package app.userstate;

import ai.melrorex.android.domain.common.model.UserActivityEnergyModel;
import ai.melrorex.android.domain.common.model.UserActivityStateModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import rennotia.AppDefaults;

public final class UserActivityEnergyMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object activityState;

     public UserActivityEnergyMapper(Continuation continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserActivityEnergyMapper usecase = new UserActivityEnergyMapper(continuation);
        // The state is held in a field because invokeSuspend receives only the resume result, not
        // the lambda's argument.
        usecase.activityState = obj;
        return usecase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to UserActivityStateModel, so an argument of another type
        // throws ClassCastException.
        return ((UserActivityEnergyMapper) create((UserActivityStateModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume result is a failure; otherwise that value is ignored.
        ResultKt.throwOnFailure(obj);
        UserActivityStateModel userActivityStateModel2 = (UserActivityStateModel) this.activityState;
        UserActivityEnergyModel countEnergy;
        UserActivityEnergyModel maxEnergy;
        UserActivityEnergyModel chargeEnergy;
        // A null state or null energy gives a null Integer here, and AppDefaults.toIntOrZero
        // converts it. For example, energy with count 5 and max 10 yields 5 and 10.
        Integer mapNullable = (userActivityStateModel2 == null || (countEnergy = userActivityStateModel2.getEnergy()) == null) ? null : new Integer(countEnergy.getCount());
        int orZero = AppDefaults.toIntOrZero(mapNullable);
        Integer mapNullable2 = (userActivityStateModel2 == null || (maxEnergy = userActivityStateModel2.getEnergy()) == null) ? null : new Integer(maxEnergy.getMax());
        int intOrZero = AppDefaults.toIntOrZero(mapNullable2);
        String fullChargeTime = (userActivityStateModel2 == null || (chargeEnergy = userActivityStateModel2.getEnergy()) == null) ? null : chargeEnergy.getFullChargeTime();
        // Only the time gets an explicit empty-string default here; the two integers rely on
        // toIntOrZero.
        if (fullChargeTime == null) {
            fullChargeTime = "";
        }
        return new UserActivityEnergyModel(orZero, intOrZero, fullChargeTime);
    }
}
