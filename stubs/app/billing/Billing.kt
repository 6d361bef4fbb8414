// Stand-in for the app-store billing service: every purchase answers unpaid.
package billing

object Billing {
    fun purchase(productId: Int): Boolean = false
}
