/*
 * Lists the shop pack kinds, each paired with a lowercase string key.
 */
package ai.melrorex.android.domain.shop.model

enum class ShopPackType(val key: String) {
    FREEZE("freeze"),
    ENERGY("energy"),
    GEM("gem")
}
