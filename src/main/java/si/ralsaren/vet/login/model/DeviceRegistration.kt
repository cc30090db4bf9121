/*
 * Holds a device's registration data: its id and name, the document types it uses, and its
 * deactivation and active-state fields.
 */
package si.ralsaren.vet.login.model

import org.joda.time.LocalDateTime

data class DeviceRegistration(
    var acDeviceID: String,
    var acDeviceName: String,
    var acDocTypeMobileInv: String,
    var acDocTypeIssue: String,
    var acCashDocType: String,
    var acDocTypeTreatment: String,
    var acIdCode: String?,
    var anUserDeac: Int?,
    var adDateTimeDeact: LocalDateTime?,
    var abIsActive: Boolean?,
)
