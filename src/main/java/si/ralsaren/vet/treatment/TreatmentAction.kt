package si.ralsaren.vet.treatment

/**
 * Actions that can be taken on a treatment.
 *
 * @param code: short code of the action
 * @param actionDescription: description of how the treatment is handled (insert, edit, delete, etc)
 */
enum class TreatmentAction(val code: String, val actionDescription: String) {
    TREATMENT_INSERT("TI", "Inserting treatment, important for appropriate call"),
    TREATMENT_EDIT("TE", "Editing treatment with no limitations, select update call"),
    TREATMENT_EDIT_ANAMNESIS("TEA", "Editing treatment anamnesis only, select update call"),
    TREATMENT_EDIT_WITH_LIMITATIONS("TEWL", "Editing treatment with some limitations, select update call"),
    TREATMENT_DELETE("TD", "Deleting treatment with no invoice attached to it"),
    /**
     * The code "WT" does not follow the naming of the other codes. This value marks a warehouse
     * transaction, not an action on a treatment.
     */
    NONE("WT", "Used for warehouse transaction")
}
