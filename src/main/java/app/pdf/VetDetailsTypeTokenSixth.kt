/*
 * Captures List<VetDetailsRoom> so Gson builds VetDetailsRoom elements, not untyped maps.
 */
package app.pdf

import com.google.gson.reflect.TypeToken
import si.ralsaren.vet.db_room.model.VetDetailsRoom

class VetDetailsTypeTokenSixth : TypeToken<List<VetDetailsRoom>>()
