package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom;

/**
 * The lookups that take both anId and anQId match on that pair. The min and max return a boxed
 * Integer, so callers must allow for null.
 */
public interface ElrivioGoNumbersDao {

    void insertAll(List<ElrivioGoNumbersRoom> goNumbers);

    List<ElrivioGoNumbersRoom> findRptRangesByDataFromType(int dataFromType);

    List<ElrivioGoNumbersRoom> findInsemRangesByDataFromType(int dataFromType);

    List<ElrivioGoNumbersRoom> findUnusedGoNumbers(int anId, int anQId);

    ElrivioGoNumbersRoom findFirstGoNumber(int anId, int anQId);

    ElrivioGoNumbersRoom findLastGoNumber(int anId, int anQId);

    List<ElrivioGoNumbersRoom> findGoNumbers(int anId, int anQId);

    Integer getMaxGoNumber(int anId, int anQId);

    Integer getMinGoNumber(int anId, int anQId);
}
