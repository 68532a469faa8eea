/*
 * Factory that builds a SemaphoreSegment from an id and previous segment, passing 0 as the third
 * argument.
 */
package wj

object e_2 : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
