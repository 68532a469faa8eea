package stub.billing

/**
 * Stand-in for the billing side of the gem purchase (the payment provider's charge), which is not
 * rebuilt here. It answers every charge unpaid; only a test's own call to [setPaid] makes it answer
 * paid. It keeps the amounts it was asked to charge, in minor units.
 */
object BillingStandIn {
    @Volatile
    private var paid = false

    private val charged = mutableListOf<Long>()

    /** For tests only: whether the following charges are paid. */
    fun setPaid(value: Boolean) {
        paid = value
    }

    /** The amounts asked for so far, oldest first. */
    fun charges(): List<Long> = synchronized(charged) { charged.toList() }

    /** Charges [amountMinor]; true when it is paid. */
    fun charge(amountMinor: Long): Boolean {
        synchronized(charged) { charged.add(amountMinor) }
        return paid
    }
}
