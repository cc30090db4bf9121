/*
 * Holds one title/value row; isHeader, false by default, marks the row as a header instead of a
 * data row.
 */
package si.ralsaren.vet.animals.model

data class TitleDetailsObject(var title:String?, var data:String?, var isHeader:Boolean = false)
