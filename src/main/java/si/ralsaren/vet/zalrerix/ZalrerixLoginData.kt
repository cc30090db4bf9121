/*
 * Serializable holder for a username, password and chosen GmidResults owner.
 */
package si.ralsaren.vet.zalrerix

import java.io.Serializable

import si.ralsaren.vet.db_room.model.GmidResults

data class ZalrerixLoginData(
  var username: String? = null,
  var password: String? = null,
  var owner: GmidResults? = null
) : Serializable
