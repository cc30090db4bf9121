/*
 * Declares a generic read that returns every stored record of type T as a list.
 */
package app.room.dao;

import java.util.List;

public interface AllRecordsReader<T> {
  List<T> getAll();
}
