package si.ralsaren.vet.db_room.model

import java.io.Serializable

/**
 * Plain serializable holder for a task template, not a Room table, since it has no entity
 * annotation.
 */
data class TemplateRoom(
    var anQId: Long? = null,
    var acName: String? = null,
    var anDeptQid: Int? = null,
    var anTime: Int? = null,
    var anWorkFlowId: Int? = null,
    var acNote: String? = null,
    var abUrgentTask: Boolean? = null
) : Serializable {
    /**
     * Shows only the template name; a null acName yields the text "null".
     */
    override fun toString() : String {
        return acName.toString()
    }
}
