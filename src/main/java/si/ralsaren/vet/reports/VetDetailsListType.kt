/*
 * Gson type token for a nullable list of nullable VetDetailsRoom entries.
 */
package si.ralsaren.vet.reports

import com.google.gson.reflect.TypeToken
import si.ralsaren.vet.db_room.model.VetDetailsRoom

class VetDetailsListType : TypeToken<List<VetDetailsRoom?>?>()
