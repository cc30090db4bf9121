/*
 * Abstract implementer of the insert interface that adds only a static empty-list accessor.
 */
package db.treatment.dao;

import java.util.Collections;
import java.util.List;

public abstract class LinkTreatmentWelneTroMoveItemDaoBase implements LinkTreatmentWelneTroMoveItemDao {
  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }
}
