/*
 * Counts down the resend wait on the verify-email screen, ticking every 1000 ms and mirroring the
 * countdown into the view model's mutableUiState. Each tick reads the current remainingTime and
 * writes it back one lower. Once it is zero or less, or the timer finishes, the resend status
 * switches to RESEND. Every write goes through a compare-and-set retry loop that stores a
 * UiState.Success.
 */
package app.verify.ui;

import app.auth.verifyemail.ResendStatus;
import app.auth.verifyemail.VerifyEmailViewState;
import app.state.UiState;

import android.os.CountDownTimer;

import kotlinx.coroutines.flow.MutableStateFlow;

import rennotia.AppDefaults;

public final class ResendCountDownTimer extends CountDownTimer {
    public final VerifyEmailViewModel viewModel;

    public ResendCountDownTimer(VerifyEmailViewModel verifyEmailViewModel, long millisInFuture) {
        // The tick interval is fixed at 1000 ms, so one tick is meant to take one second off
        // remainingTime.
        super(millisInFuture, 1000L);
        this.viewModel = verifyEmailViewModel;
    }

    @Override
    public final void onFinish() {
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            VerifyEmailViewState state = (VerifyEmailViewState) ((UiState) value).value;
            // Writes a remaining time of 0 together with RESEND, using mask 12 just as onTick does
            // when the count has run out.
            VerifyEmailViewState currentState = state != null ? VerifyEmailViewState.withState(state, 0, ResendStatus.RESEND, null, null, 12) : null;
            if (mutableStateFlow.compareAndSet(value, new UiState.Success(currentState))) {
                return;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        VerifyEmailViewModel verifyEmailViewModel = this.viewModel;
        // Reads from uiState rather than mutableUiState, and only once, so the decrement uses the
        // value seen at the start of the tick.
        VerifyEmailViewState viewState = (VerifyEmailViewState) ((UiState) verifyEmailViewModel.uiState.getValue()).value;
        int orZero = AppDefaults.orZero(viewState != null ? Integer.valueOf(viewState.remainingTime) : null);
        MutableStateFlow mutableStateFlow = verifyEmailViewModel.mutableUiState;
        if (orZero <= 0) {
            while (true) {
                Object value = mutableStateFlow.getValue();
                VerifyEmailViewState state = (VerifyEmailViewState) ((UiState) value).value;
                VerifyEmailViewState withState = state != null ? VerifyEmailViewState.withState(state, 0, ResendStatus.RESEND, null, null, 12) : null;
                if (mutableStateFlow.compareAndSet(value, new UiState.Success(withState))) {
                    return;
                }
            }
        } else {
            while (true) {
                Object value = mutableStateFlow.getValue();
                VerifyEmailViewState state2 = (VerifyEmailViewState) ((UiState) value).value;
                // Writes orZero - 1 with null for the other values, so 30 becomes 29.
                VerifyEmailViewState withState2 = state2 != null ? VerifyEmailViewState.withState(state2, orZero - 1, null, null, null, 14) : null;
                if (mutableStateFlow.compareAndSet(value, new UiState.Success(withState2))) {
                    return;
                }
            }
        }
    }
}
