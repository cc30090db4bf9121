/*
 * Wraps an enum's entries array in a read-only indexed list.
 */
package j6

public fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntries<T> = EnumEntriesList(entries)
