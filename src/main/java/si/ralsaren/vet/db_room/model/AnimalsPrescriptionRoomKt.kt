@file:JvmName("AnimalsPrescriptionRoomKt")

package si.ralsaren.vet.db_room.model

import app.serials.RtfConverter

// Converted and trimmed prescription text, or null when nothing is left.
fun AnimalsPrescriptionRoom.acPrescriptionForReport(): String? = RtfConverter.toPlainText(acPrescription)?.trim()?.takeIf { it.isNotEmpty() }
