/*
 * Declares one abstract step that maps any source object to a Mapper.
 */
package app.mapping;

public abstract class Mapper {
    public abstract Mapper map(Object fromObject);
}
