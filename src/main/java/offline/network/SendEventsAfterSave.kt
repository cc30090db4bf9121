package offline.network

/**
 * Checks whether events should be sent after the data was saved.
 */
internal suspend fun OfflineRequestsDownload.sendEventsAfterSave(networkConstants: String) {
    // Delegates to checkIfSendEvents with the same network constant.
    this.checkIfSendEvents(networkConstants)
}
