/*
 * Gson type token for List<VetDetailsRoom>, used to read a JSON array back into that generic list.
 */
package si.ralsaren.vet.elrivio

import com.google.gson.reflect.TypeToken

import si.ralsaren.vet.db_room.model.VetDetailsRoom

class OnClickVetDetailsType : TypeToken<List<VetDetailsRoom>>()
