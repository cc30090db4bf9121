package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity

/**
 * Current highest elrivio and repeat elrivio numbers for one anDataFormType.
 */
@Entity
data class CertNumbers(
        var anDataFormType: Int,
        var currentMaxElrivioNumber: Int,
        var currentMaxRptElrivioNumber: Int)
