/*
 * Calls the stored callback with the stored shop item when invoked. Both classId branches do the
 * same and return Unit.
 */
package app.shop.compose;

import ai.melrorex.android.domain.shop.model.ShopItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the shop item to the callback; both classIds do the same.
public final class ShopItemClickAction implements Function0 {
    /**
     * Selects a branch, but case 0 and default run identical code, so its value does not change
     * the outcome.
     */
    public final int classId;
    public final Function1 action;
    public final ShopItemModel item;

    public ShopItemClickAction(Function1 function1, ShopItemModel shopItemModel, int i) {
        this.classId = i;
        this.action = function1;
        this.item = shopItemModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
