/*
 * Defines parasite-exam action codes, each pairing a short code with a description.
 */
package si.ralsaren.vet.treatment

enum class ParasitExamAction(val code: String, val actionDescription: String){
    PARASIT_EXAM_INSERT("PEI", "Inserting parasit exam, important for appropriate call");
}
