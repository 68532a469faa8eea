/*
 * Returns DayLabelContentUpdate.setOf applied to the single string PaymentSheet, building a new
 * result on each get. InstanceHolder keeps one shared provider.
 */
package paymentsheet.injection;

import collections.DayLabelContentUpdate;
import inject.Provider2;

public final class PaymentSheetSetProvider implements Provider2 {
  @Override
  public Object get() {
    String productName = "PaymentSheet";
    return DayLabelContentUpdate.setOf(productName);
  }

  public static final class InstanceHolder {
    public static final PaymentSheetSetProvider instance = new PaymentSheetSetProvider();

    private InstanceHolder() {
    }
  }
}
