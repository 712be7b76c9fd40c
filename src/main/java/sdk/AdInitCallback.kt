package sdk

/**
 * Passed to the ad SDK's init at application start; nothing waits on it.
 */
object AdInitCallback : () -> Unit {
    override fun invoke() {}
}
