package si.ralsaren.vet.invoice

/**
 * Marks a getter that other screens read to learn the fragment's state.
 */
@Target(AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class GetExposure
