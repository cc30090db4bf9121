package offline.model

/**
 * Body of the server's offline download requests: the time of the last sync of that table
 * ("yyyy-MM-dd HH:mm:ss.SSS"); the server answers the rows changed since then.
 */
class SyncModel {
    var timeFromSync: String? = null
}
