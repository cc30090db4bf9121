/*
 * Abstract type with an empty body; every member it has comes from IoDispatchers.
 */
package app.collect;

public abstract class BaseQueue extends IoDispatchers {
}
