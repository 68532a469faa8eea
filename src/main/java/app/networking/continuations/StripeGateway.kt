/*
 * Declares StripeGateway, a ContinuationGateway constructed from a ProgressLoader, with an empty
 * companion object.
 */
package app.networking.continuations

class StripeGateway(stripeRepository: ProgressLoader) : ContinuationGateway {
    companion object;
}
