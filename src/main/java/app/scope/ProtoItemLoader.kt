/*
 * Each call reads the owner's item list again and returns the item at the fixed position.
 */
package app.scope

import app.proto.ProtoItem
import app.proto.ProtoOwner

class ProtoItemLoader(
    private val owner: ProtoOwner,
    private val index: Int,
) : () -> ProtoItem {
    override fun invoke(): ProtoItem {
        return owner.items()[index]
    }

}
