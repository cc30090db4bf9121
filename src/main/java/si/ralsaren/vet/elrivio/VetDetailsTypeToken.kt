package si.ralsaren.vet.elrivio

import com.google.gson.reflect.TypeToken
import si.ralsaren.vet.db_room.model.VetDetailsRoom

/**
 * Captures List<VetDetailsRoom?>? so Gson can deserialize into that generic type.
 */
class VetDetailsTypeToken : TypeToken<List<VetDetailsRoom?>?>()
