package rx.internal;

/**
 * Intermediate base of {@link QueueDrainObserver}.
 */
abstract class DrainBase extends WipHolder {

}
