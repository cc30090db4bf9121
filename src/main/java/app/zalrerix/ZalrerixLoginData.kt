/*
 * Serializable bundle of Zalrerix username, password and chosen owner.
 */
package app.zalrerix

import java.io.Serializable
import si.ralsaren.vet.db_room.model.GmidResults

data class ZalrerixLoginData(
    var username: String? = null,
    var password: String? = null,
    var owner: GmidResults? = null
) : Serializable
