package si.ralsaren.vet.invoice

/**
 * Returns at once without suspending or touching any state.
 */
internal suspend fun emptyCoroutine() {
    // No work needed
}
