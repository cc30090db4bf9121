/*
 * Pairs a document type code with a name, and toString adds the code in parentheses only when it
 * is not blank.
 */
package si.ralsaren.vet.login.model

data class ShortDocType(
    var acDocType: String,
    var acName: String
) {
    constructor(name: String) : this("", name)
    override fun toString(): String {
        return if(acDocType.isNotBlank())
            "$acName ($acDocType)"
        else acName
    }
}
