package si.ralsaren.vet.reports

import com.google.gson.reflect.TypeToken

import si.ralsaren.vet.db_room.model.VetDetailsRoom

/**
 * The subclass keeps the generic list type at runtime for Gson.
 */
class VetDetailsListType : TypeToken<List<VetDetailsRoom?>?>()
