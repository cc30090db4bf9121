/*
 * Serializable Room entity for tVT_PrescriptionMedicines rows, tying a medicine name to a
 * prescription with issuing order, label, active flag and insert and change stamps.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

import org.joda.time.LocalDateTime

@Entity(tableName = "tVT_PrescriptionMedicines")
data class PrescriptionMedicinesRoom(
        @PrimaryKey
        var anQId: Int? = null,
        var acPrescription: String? = null,
        var acMedicineName: String? = null,
        var acIssuingOrder: String? = null,
        var acLabel: String? = null,
        var abIsActive: Boolean? = null,
        var adTimeIns: LocalDateTime? = null,
        var anUserIns: Int? = null,
        var adTimeChg: LocalDateTime? = null,
        var anUserChg: Int? = null) : Serializable
