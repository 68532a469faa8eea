/*
 * Holder with a private constructor, so nothing outside it can instantiate it.
 */
package app.common.parcel

class ParcelUtils private constructor() {
    companion object
}
