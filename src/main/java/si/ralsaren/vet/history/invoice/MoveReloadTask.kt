package si.ralsaren.vet.history.invoice

/**
 * The move is reloaded first, then the post-obvimex view is rebuilt.
 */
class MoveReloadTask(private val activity: BillHistoryDetailsActivity) {
    suspend operator fun invoke() {
        activity.loadMoveInfo()
        activity.buildLocalViewAfterObvimexSuccess()
    }
}
