package si.ralsaren.vet.animals.list

internal suspend fun AnimalsListFragment.getAnimalCodeBooks() {
    // Reloads the shared reference-data cache; the displayed list is not resubmitted here.
    AnimalRefDataCache.reload()
}
