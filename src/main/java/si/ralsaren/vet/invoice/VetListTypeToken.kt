/*
 * Captures List<VetDetailsRoom> as a generic type for Gson deserialization.
 */
package si.ralsaren.vet.invoice

import com.google.gson.reflect.TypeToken
import si.ralsaren.vet.db_room.model.VetDetailsRoom

class VetListTypeToken : TypeToken<List<VetDetailsRoom>>()
