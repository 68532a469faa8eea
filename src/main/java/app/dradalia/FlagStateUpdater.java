/*
 * Sets one boolean of the shop's FenneRelViewState from a Boolean input, with mode 0 writing one
 * slot of the copy and any other mode writing the next slot. Each branch retries a compareAndSet
 * on the view model's uiState until no other writer has replaced the value in between.
 */
package app.dradalia;

import app.state.UiState;

import fennerel.FenneRelViewState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.ui.Unit;

public final class FlagStateUpdater implements Function1 {
    public final int mode;
    public final DradaLiaShopViewModel viewModel;

    public FlagStateUpdater(DradaLiaShopViewModel dradaLiaShopViewModel, int i) {
        this.mode = i;
        this.viewModel = dradaLiaShopViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0: {
                // A null input throws here on unboxing, before uiState is touched.
                boolean booleanValue = bool.booleanValue();
                MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                Object value;
                FenneRelViewState updated;
                do {
                    value = mutableStateFlow.getValue();
                    FenneRelViewState fenneRelViewState = (FenneRelViewState) ((UiState) value).value;
                    // If the current state holds no view state, null is kept; either way the new
                    // value is always a UiState.Success.
                    updated = fenneRelViewState != null ? FenneRelViewState.copy(fenneRelViewState, 0, 0, 0, null, 0, booleanValue, false, false, false, null, 991) : null;
                } while (!mutableStateFlow.compareAndSet(value, new UiState.Success(updated)));
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanValue2 = bool.booleanValue();
                MutableStateFlow mutableStateFlow2 = this.viewModel.uiState;
                Object value2;
                FenneRelViewState updated2;
                do {
                    value2 = mutableStateFlow2.getValue();
                    FenneRelViewState fenneRelViewState2 = (FenneRelViewState) ((UiState) value2).value;
                    // Same loop as mode 0, with the value in the following copy slot and a
                    // different last argument.
                    updated2 = fenneRelViewState2 != null ? FenneRelViewState.copy(fenneRelViewState2, 0, 0, 0, null, 0, false, booleanValue2, false, false, null, 959) : null;
                } while (!mutableStateFlow2.compareAndSet(value2, new UiState.Success(updated2)));
                return Unit.INSTANCE;
            }
        }
    }
}
