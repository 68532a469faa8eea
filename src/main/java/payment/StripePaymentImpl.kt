package payment

/** The app's Stripe payment under the name the singleton component builds it by. */
typealias StripePaymentImpl = app.state2.PaymentLauncher
