// Stand-in for the ad network SDK's set-up: records that it was enabled and initialized.
package sdk

object SdkSetup {
    var enabled = false
        private set
    var initialized = false
        private set

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun initialize() {
        initialized = enabled
    }
}
