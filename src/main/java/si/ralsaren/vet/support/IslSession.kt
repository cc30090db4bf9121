/*
 * Data class holding one mutable, nullable anuserid string, with value-based equality.
 */
package si.ralsaren.vet.support

data class IslSession(var anuserid:String?)
