/*
 * Gson type token that captures List<VetDetailsRoom>, so a JSON array can be deserialized into
 * that generic type.
 */
package si.ralsaren.vet.elrivio

import com.google.gson.reflect.TypeToken

import si.ralsaren.vet.db_room.model.VetDetailsRoom

class InitViewsVetDetailsType : TypeToken<List<VetDetailsRoom>>()
