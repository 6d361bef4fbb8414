// Stand-in for the analytics service: events are recorded locally, in order.
package analytics

class Analytics {
    val events = ArrayList<String>()

    fun logEvent(name: String) {
        events.add(name)
    }

    fun onEvent(name: String) = logEvent(name)

    fun track(name: String) = logEvent(name)
}
