/*
 * Two singleton operation kinds; a when over them can be exhaustive without else.
 */
package si.ralsaren.vet.animals.list

sealed class MultiSelectOperation {
    object State: MultiSelectOperation()
    object Vaccination: MultiSelectOperation()
}
