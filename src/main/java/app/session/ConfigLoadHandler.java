/*
 * Applies a loaded ConfigModel to StartupViewModel's splash state in three steps. First it copies
 * the in-app update texts into the state and marks it Loading, then it hands the config's DSN to
 * StartupRequests.setUpSentry, and finally it writes the update status. A FORCE status ends with a
 * Success state. Any other status leaves the state Loading and continues by checking
 * authentication through AuthStatusHandler. Every state change is a read, copy and compareAndSet
 * loop on the shared mutableState.
 */
package app.session;

import ai.melrorex.android.domain.config.model.ConfigModel;
import ai.melrorex.android.domain.config.model.InAppUpdateStatus;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.request2.ApiRequests;

import app.splash.state.SplashViewState;

import app.state.UiState;

public final class ConfigLoadHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final StartupViewModel owner;

    public ConfigLoadHandler(StartupViewModel startupViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = startupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigLoadHandler configLoadHandler = new ConfigLoadHandler(this.owner, continuation);
        configLoadHandler.value = obj;
        return configLoadHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ConfigModel; any other type makes the cast throw
        // ClassCastException.
        return ((ConfigLoadHandler) create((ConfigModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConfigModel configModel = (ConfigModel) this.value;
        StartupViewModel startupViewModel = this.owner;
        MutableStateFlow mutableStateFlow = startupViewModel.mutableState;
        Object expected;
        SplashViewState splashViewState;
        // Copy the in-app update texts into the current state (the status is kept).
        do {
            Object value = mutableStateFlow.getValue();
            expected = value;
            // Each try rereads the flow value. If another writer changes mutableState between
            // getValue and compareAndSet, the set fails and the copy is rebuilt from the newer
            // state, so a concurrent update is never overwritten.
            SplashViewState current = (SplashViewState) ((UiState) value).value;
            if (current != null) {
                String link = configModel.getInAppUpdateDetails().getLink();
                String inAppUpdateImageUrl = configModel.getInAppUpdateDetails().getImage();
                String title = configModel.getInAppUpdateDetails().getTitle();
                splashViewState = current.copy(current.getConfigs(), configModel.getInAppUpdateDetails().getDescription(), title, inAppUpdateImageUrl, link, current.getInAppUpdateStatus());
            } else {
                // With no current splash state the result is Loading(null), and the config texts
                // are dropped rather than used to build a new state.
                splashViewState = null;
            }
        } while (!mutableStateFlow.compareAndSet(expected, new UiState.Loading(splashViewState)));
        String sentryDsn = configModel.getSentryDsn();
        StartupRequests.setUpSentry(startupViewModel, sentryDsn);
        // The first loop has already set Loading, so a FORCE config passes through Loading before
        // it becomes Success.
        InAppUpdateStatus inAppUpdateStatus = configModel.getInAppUpdateDetails().getStatus();
        InAppUpdateStatus forceStatus = InAppUpdateStatus.FORCE;
        MutableStateFlow mutableStateFlow2 = startupViewModel.mutableState;
        // Only the update status is replaced here.
        if (inAppUpdateStatus == forceStatus) {
            Object expected2;
            SplashViewState splashViewState2;
            // FORCE makes the state Success and no authentication check follows, so startup stops
            // here with the update status recorded.
            do {
                Object value2 = mutableStateFlow2.getValue();
                expected2 = value2;
                SplashViewState current2 = (SplashViewState) ((UiState) value2).value;
                splashViewState2 = current2 != null ? current2.copy(current2.getConfigs(), current2.getInAppUpdateDescription(), current2.getInAppUpdateTitle(), current2.getInAppUpdateImage(), current2.getInAppUpdateLink(), configModel.getInAppUpdateDetails().getStatus()) : null;
            } while (!mutableStateFlow2.compareAndSet(expected2, new UiState.Success(splashViewState2)));
        } else {
            Object expected3;
            SplashViewState splashViewState3;
            // Any other status, null included, keeps the state Loading and then checks
            // authentication; AuthStatusHandler decides between requesting a token and starting
            // the in-app update.
            do {
                Object value3 = mutableStateFlow2.getValue();
                expected3 = value3;
                SplashViewState current3 = (SplashViewState) ((UiState) value3).value;
                splashViewState3 = current3 != null ? current3.copy(current3.getConfigs(), current3.getInAppUpdateDescription(), current3.getInAppUpdateTitle(), current3.getInAppUpdateImage(), current3.getInAppUpdateLink(), configModel.getInAppUpdateDetails().getStatus()) : null;
            } while (!mutableStateFlow2.compareAndSet(expected3, new UiState.Loading(splashViewState3)));
            StartupRequests.checkAuthenticationStatus(startupViewModel, new AuthStatusHandler(startupViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
