/*
 * A three-argument function that sends PurchaseState.PurchasePending on the view model's event
 * channel in the view model's scope; both mode values send that same event.
 */
package app.dradalia;

import androidx.lifecycle.ViewModelKt;

import functions.Function3;

import app.common.ui.Unit;

import ui.purchase.PurchaseState;

public final class ScopedEventSender implements Function3 {
    public final int mode;
    public final DradaLiaShopViewModel viewModel;

    public ScopedEventSender(DradaLiaShopViewModel dradaLiaShopViewModel, int i) {
        this.mode = i;
        this.viewModel = dradaLiaShopViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                DradaLiaShopViewModel dradaLiaShopViewModel = this.viewModel;
                dradaLiaShopViewModel.event.send(ViewModelKt.getViewModelScope(dradaLiaShopViewModel), PurchaseState.PurchasePending.instance);
                return Unit.INSTANCE;
            default:
                DradaLiaShopViewModel dradaLiaShopViewModel2 = this.viewModel;
                dradaLiaShopViewModel2.event.send(ViewModelKt.getViewModelScope(dradaLiaShopViewModel2), PurchaseState.PurchasePending.instance);
                return Unit.INSTANCE;
        }
    }
}
