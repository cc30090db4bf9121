package si.ralsaren.vet.animals.details

/** Zapre dialog za prikaz napredka. */
internal suspend fun AnimalDetailFragment.dismissProgressNext() {
     // Has the same effect as calling dismissProgressDialog directly.
     dismissProgressDialog()
}
