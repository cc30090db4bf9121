/*
 * Forces AnimalRefDataCache.INSTANCE to reload rather than only ensuring it is loaded.
 */
package si.ralsaren.vet.animals.list

internal suspend fun AnimalsListFragment.fetchAnimalCodeBooks() {
    AnimalRefDataCache.INSTANCE.reload()
}
