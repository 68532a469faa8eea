/*
 * Maps a primary button UI state to a new PrimaryButton.UIState built from captured values: the
 * resolver, the enabled flag, the view model's lockVisible and a fresh ClickHandler.
 */
package app.checkout.ui;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

import kotlin.jvm.functions.Function1;

import app.strings.ResourceResolver;

public final class PrimaryButtonStateMapper implements Function1 {
    public final boolean enabled;
    public final CheckoutViewModel viewModel;
    public final ResourceResolver resources;
    public final SubmitAction onClick;
    public final boolean processing;

    public PrimaryButtonStateMapper(ResourceResolver resources, boolean enabled, CheckoutViewModel viewModel, boolean processing, SubmitAction onClick) {
        this.resources = resources;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.processing = processing;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object uiStateObject) {
        PrimaryButton.UIState buttonUiState = (PrimaryButton.UIState) uiStateObject;
        SubmitAction onClick = this.onClick;
        boolean processing = this.processing;
        CheckoutViewModel viewModel = this.viewModel;
        boolean enabled = this.enabled;
        // This constructor fixes kind 0, so processing decides whether a click first moves the
        // button to StartProcessing before onClick runs.
        final ClickHandler clickImpl = new ClickHandler(processing, viewModel, onClick);
        // lockVisible is read on each invoke, so the result reflects the view model as it is at
        // mapping time.
        boolean viewModelState = viewModel.lockVisible;
        ResourceResolver resources = this.resources;
        return new PrimaryButton.UIState(resources, clickImpl, enabled, viewModelState);
    }
}
