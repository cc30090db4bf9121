/*
 * Data class holding one mutable, nullable islUsrCode string, with value-based equality.
 */
package si.ralsaren.vet.support

data class SupporterID(var islUsrCode:String?)
