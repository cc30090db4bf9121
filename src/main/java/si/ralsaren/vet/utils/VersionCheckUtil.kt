/*
 * Checks that server and database version strings, parsed as integers, fall inside inclusive
 * ranges, and returns Arrow Either values with a VersionError on the left. The version strings and
 * the bounds are mutable state, set through the constructor and the two setters, and each check
 * reads whatever they hold at call time, so setters must run before a check to affect it. A null
 * string, a non-integer string, a value below the minimum and a value above the maximum each map
 * to their own error.
 */
package si.ralsaren.vet.utils

import arrow.core.Either
import arrow.core.Left
import arrow.core.None
import arrow.core.Option
import arrow.core.Right
import arrow.core.Some
import si.ralsaren.vet.BuildConfig

class VersionCheckUtil(var serverVersion: String?, var databaseVersion: String?) {

    /**
     * Bounds are inclusive at both ends: 180 and 200 pass, 179 is too low and 201 is too high.
     */
    private var minimalServerVersion = 180
    private var maxServerVersion = 200
    private var minimalDatabaseVersion = 602310
    private var maxDatabaseVersion = 699999

    fun setMinimalAndMaxVersion(
        minServer: Int,
        maxServer: Int,
        minDatabase: Int,
        maxDatabase: Int
    ) {
        this.minimalServerVersion = minServer
        this.maxServerVersion = maxServer
        this.minimalDatabaseVersion = minDatabase
        this.maxDatabaseVersion = maxDatabase
    }

    fun setDatabaseAndSeverVersion(serverVersion: String, databaseVersion: String) {
        this.serverVersion = serverVersion
        this.databaseVersion = databaseVersion
    }


    /**
     * Null is checked first, then parsing, then the low bound before the high one, so with a
     * minimum of 200 and a maximum of 180, the value 190 is reported as too low.
     */
    fun isServerVersionOK(): Either<VersionError, Boolean> {

        return serverVersion?.let { serVersion ->
            when (val serverVersionNumber = serVersion.parseStringToInt()) {
                is Some -> {
                    when {
                        minimalServerVersion > serverVersionNumber.t -> Left(VersionError.ServerVersionIsToLow)
                        maxServerVersion < serverVersionNumber.t -> Left(VersionError.ServerVersionIsToHigh)
                        else -> Right(true)
                    }
                }
                is None -> Left(VersionError.ServerValueParseError)
            }
        } ?: Left(VersionError.ServerValueIsNull)
    }

    /**
     * In debug builds this call first overwrites minimalDatabaseVersion with 601400, replacing any
     * minimum set through setMinimalAndMaxVersion for this and later calls; for example, 602000
     * fails as too low in release but passes in debug.
     */
    fun isDatabaseVersionOK(): Either<VersionError, Boolean> {

        // Debug builds accept older database versions
        if (BuildConfig.DEBUG) minimalDatabaseVersion = 601400

        return databaseVersion?.let { dbVersion ->
            when (val databaseVersionNumber = dbVersion.parseStringToInt()) {
                is Some -> {
                    when {
                        minimalDatabaseVersion > databaseVersionNumber.t -> Left(VersionError.DatabaseVersionIsToLow)
                        maxDatabaseVersion < databaseVersionNumber.t -> Left(VersionError.DatabaseVersionIsToHigh)
                        else -> Right(true)
                    }
                }
                is None -> Left(VersionError.DatabaseValueParseError)
            }
        } ?: Left(VersionError.DatabaseValueIsNull)
    }


}

/**
 * toInt accepts an optional sign but no surrounding spaces or decimals, so " 190", "19.0" and
 * values outside the Int range all become None.
 */
private fun String.parseStringToInt(): Option<Int> {
    return try {
        Some(this.toInt())
    } catch (ex: NumberFormatException) {
        None
    }
}
