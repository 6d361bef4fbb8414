// Stand-in for the analytics service: events are recorded locally, in order.
package analytics

class Analytics {
    val events = ArrayList<String>()

    fun onEvent(name: String) {
        events.add(name)
    }
}
