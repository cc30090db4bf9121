package app.db.dao;

import java.util.List;

public interface CalendarDao {
    /**
     * Bounds are inclusive. A row matches when its start or end lies between them, or when it
     * spans them.
     */
    List getBetween(String start, String end);

    void insertAll(List list);
}
