/*
 * Having a single abstract method lets a Kotlin lambda implement it directly.
 */
package callback

/** Receives one result on the main thread. */
fun interface DataCallback<T> {
    fun onData(data: T)
}
