/*
 * Saves user certificates, received as Base64 text, as files in the app's private storage through
 * FileUtil, and checks that the stored PKCS12 file opens with the saved password. The check reads
 * the file name and password from preferences under "certificate path" and "certificatePassword",
 * so a certificate must already be saved under that name. The check returns a Left message on
 * failure, while exceptions other than IOException still propagate.
 */
package renletix.si.custom

import android.util.Log

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right

import eu.ralsaren.fiscalizationlibrary.PantheonError

import java.io.FileInputStream
import java.io.IOException
import java.security.KeyStore

import offline.util.FileUtil

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.model.invoice.UserCertificateRoom
import si.ralsaren.vet.misc.userprefs.PreferenceManager

object CertificateBL {
    private const val TAG = "CertificateBL"

    @Throws(PantheonError::class)
    fun saveCertifikate(certificate: UserCertificateRoom): Boolean {
        try {
            // The stored name is the label with "Test" in front, so label "abc" gives "Testabc"; a
            // null label throws here and is wrapped below.
            val fileName = "Test" + certificate.acLabel!!
            Log.d(TAG, "Certificate downloaded: $fileName")
            FileUtil.saveBase64ToPrivateDir(fileName, certificate.acCertificate)
            return true
        } catch (e: PantheonError) {
            // A PantheonError is rethrown unchanged so that it is not wrapped twice, and any other
            // failure becomes a PantheonError that keeps the cause.
            throw e
        } catch (e: Exception) {
            throw PantheonError("Error pantheon baje", e)
        }
    }


    @Throws(PantheonError::class)
    fun saveCertificate(userCertificate: UserCertificateRoom,filename:String) {
        FileUtil.saveBase64ToPrivateDir(filename, userCertificate.acCertificate)
    }

    fun isFileCreated(filename:String):Boolean{
        return FileUtil.privateFileExists(filename)
    }

    @Throws(IOException::class)
    fun getFilesContent(filename:String): FileInputStream {
        return FileUtil.readPrivateFileInputStream(filename)
    }
    // Function to check if the certificate exists and the path and passwords are right
    fun checkIfCertificateExistWithRightPathAndPass():Either<String,Boolean>{
        // Retrieve path and password from preferences
        val preferenceManager = PreferenceManager(DatalabVet.appContext)
        val keyFile = preferenceManager.getStringPrefs("certificate path")
        val pass = preferenceManager.getStringPrefs("certificatePassword")
        var fileInputStream: FileInputStream? = null
        try {
            // KeyStore.load throws IOException for a wrong password or bad PKCS12 data, so both
            // cases reach the IOException branch.
            fileInputStream = getFilesContent(keyFile)
            val keyStore = KeyStore.getInstance("PKCS12")
            // Attempt to load the private key with the provided password
            keyStore.load(fileInputStream, pass.toCharArray())
            keyStore.aliases()
            // Check if the certificate file exists
            val isCertificateCreated = isFileCreated(keyFile)
            // This check runs only after a successful load, and when it fails control falls
            // through to the generic Left.
            if (isCertificateCreated){
                return Right(true)
            }
        } catch (e: IOException) {
                    return Left(DatalabVet.appContext.getString(R.string.pkcs12_key_store_error))
        } finally {
            // The finally block closes the stream on both return paths and when an exception is
            // thrown.
            fileInputStream?.close()
        }
        return Left("Uknown error")
    }
}
