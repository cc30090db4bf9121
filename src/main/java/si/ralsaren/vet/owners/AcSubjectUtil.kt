/*
 * Declares an empty class with no members or behaviour.
 */
package si.ralsaren.vet.owners

class AcSubjectUtil
