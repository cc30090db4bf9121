/*
 * Lists the ways a version check can fail: a missing value, a value that does not parse as an
 * integer, or one below or above the allowed range, each for the server and the database.
 */
package si.ralsaren.vet.utils

sealed class VersionError{
    object DatabaseValueIsNull: VersionError()
    object DatabaseValueParseError: VersionError()
    object ServerValueIsNull: VersionError()
    object ServerValueParseError: VersionError()
    object DatabaseVersionIsToLow: VersionError()
    object DatabaseVersionIsToHigh: VersionError()
    object ServerVersionIsToLow: VersionError()
    object ServerVersionIsToHigh: VersionError()
}
