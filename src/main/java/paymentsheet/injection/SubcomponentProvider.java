/*
 * A contract whose component() returns a ConfirmationComponent.
 */
package paymentsheet.injection;

import confirmation.ConfirmationComponent;

public interface SubcomponentProvider {
  ConfirmationComponent component();
}
