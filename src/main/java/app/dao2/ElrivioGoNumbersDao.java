package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom;

/**
 * The lookups that take a goNumber and a dataFromType match the number against the ranges of
 * that anDataFromType. The min and max return a boxed Integer, so callers must allow for null.
 */
public interface ElrivioGoNumbersDao {

    void insertAll(List<ElrivioGoNumbersRoom> goNumbers);

    List<ElrivioGoNumbersRoom> findRptRangesByDataFromType(int dataFromType);

    List<ElrivioGoNumbersRoom> findInsemRangesByDataFromType(int dataFromType);

    List<ElrivioGoNumbersRoom> findUnusedGoNumbers(int goNumber, int dataFromType);

    ElrivioGoNumbersRoom findFirstGoNumber(int goNumber, int dataFromType);

    ElrivioGoNumbersRoom findLastGoNumber(int goNumber, int dataFromType);

    List<ElrivioGoNumbersRoom> findGoNumbers(int goNumber, int dataFromType);

    Integer getMaxGoNumber(int goNumber, int dataFromType);

    Integer getMinGoNumber(int goNumber, int dataFromType);
}
