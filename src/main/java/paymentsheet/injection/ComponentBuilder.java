/*
 * A builder contract whose build() returns a SubcomponentProvider.
 */
package paymentsheet.injection;

public interface ComponentBuilder {
  SubcomponentProvider build();
}
