/*
 * Callback that takes two Integer arguments, ignores them and asks the ShopViewModel to refresh
 * the shop with false. Both switch branches do the same work, so classId does not change the
 * result.
 */
package app.shop.gems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DismissLambda implements Function2 {
    public final int classId;
    public final ShopViewModel handler;

    public DismissLambda(ShopViewModel shopViewModel, int i) {
        this.classId = i;
        this.handler = shopViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                this.handler.refreshShop(false);
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                this.handler.refreshShop(false);
                return Unit.INSTANCE;
        }
    }
}
