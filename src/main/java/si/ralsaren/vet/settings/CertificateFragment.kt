/*
 * Lets the user pick a certificate fetched from the server, install it into app-private storage
 * and check its password. On the first load or a refresh, getCertificates stores the REST result
 * in the Room database, and fillSpinner then observes the view model's list to fill the spinner
 * behind a leading "choose" entry. The install button passes the selected entry to
 * saveCertificate. That method has CertificateBL write the file "cert", copies it with deployFile
 * under a new name, records the name and password in preferences, and loads the copy as a PKCS12
 * key store. init runs from onViewCreated because the binding delegate binds to the view inflated
 * in onCreateView.
 */
package si.ralsaren.vet.settings

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.viewbinding.viewBindingDelegate

import eu.ralsaren.fiscalizationlibrary.PantheonError

import renletix.si.custom.CertificateBL

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.security.KeyStore

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.databinding.FragmentCertificatBinding
import si.ralsaren.vet.db_room.model.invoice.UserCertificateRoom
import si.ralsaren.vet.db_room.view_model.CertificateFragmentViewModel
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.network.ResponseHelper
import si.ralsaren.vet.rest.RestClient

/**
 * Registers itself with the spinner as its data callback in init, but reads the chosen certificate
 * straight from the spinner at install time.
 */
class CertificateFragment : BaseFragment(), CustomSpinnerWithTitle.GetDataFromView<Any> {

    private lateinit var certificateFragmentViewModel: CertificateFragmentViewModel
    private val binding: FragmentCertificatBinding by viewBinding { FragmentCertificatBinding.bind(it) }

    /**
     * The view model's certificates with a prompt entry inserted at index 0, rebuilt each time the
     * observed list changes.
     */
    private var arrayCertificates: ArrayList<UserCertificateRoom>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_certificat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Hides the help entry, which the shared option menu may contain, on this screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val helpItem = menu.findItem(R.id.option_help)
        helpItem?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.option_menu_refresh, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Refresh fetches the list again, and the event still reaches super, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.option_item_refresh -> {
                getCertificates()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        certificateFragmentViewModel = ViewModelProviders.of(this).get(CertificateFragmentViewModel::class.java)

        binding.spinnerCertificates.setGetDataFromView(this)
        getCertificates()

        binding.certificatePassword.setText("CERTIFICATE_PASSWORD_PLACEHOLDER")

        binding.btInstallCertificateButton.setOnClickListener {

            closeKeyBoard()

            // Position 0 is the prompt entry added by fillSpinner, so only positions above it hold
            // real certificates.
            if (binding.spinnerCertificates.selectedItemPosition > 0) {
                saveCertificate(binding.spinnerCertificates.itemSelected as UserCertificateRoom)
            } else {
                SnackBarUtil.showSnackBarRed(this.binding.llMain, getString(R.string.select_certificate))
            }
        }
    }

    private fun closeKeyBoard() {
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.btInstallCertificateButton.windowToken, 0)
    }

    fun checkIfCertificateIsInstaled(): Boolean {
        return false
    }

    /**
     * Installs the chosen certificate and returns whether it loaded as PKCS12 with the entered
     * password and CertificateBL reports the private copy as created; a wrong password shows a red
     * snackbar and returns false.
     */
    private fun saveCertificate(userCertificate: UserCertificateRoom): Boolean {
        CertificateBL.saveCertificate(userCertificate, "cert")

        val srcFile = File(DatalabVet.appContext.filesDir, "cert")
        val newFileName = "Sloveniacertifikat"
        val fileExtension = getExtension(srcFile.name)
        // The source is always named "cert", which has no dot, so getExtension gives "" and the
        // key file becomes "Sloveniacertifikat.p12"; a source like "x.pfx" would keep ".pfx".
        val keyFile = when (fileExtension) {
            "" -> newFileName + ".p12"
            else -> newFileName + fileExtension
        }

        Log.d("Config", "Picked certificate: " + srcFile.path)
        Log.d("Config", "Copy certificate to private store: $keyFile")

        // A failed copy is only reported, and the method goes on to save the password and try
        // loading keyFile anyway.
        try {
            deployFile(srcFile.absolutePath, keyFile)
            val prefs = PreferenceManager(DatalabVet.appContext)
            prefs.setStringPrefs("certificate path", keyFile)
            SnackBarUtil.showSnackBarGreen(this.binding.llMain, resources.getString(R.string.certificate_success))
        } catch (e: PantheonError) {
            Log.d("Config", "Certification copy failed " + e.message)
            SnackBarUtil.showSnackBarRed(this.binding.llMain, getString(R.string.certification_copy_error) + " " + e.message)
        }

        preferenceManager.setStringPrefs("certificatePassword", binding.certificatePassword.text.toString())

        // Verify the password by loading the deployed certificate as a PKCS12 key store
        val stream = CertificateBL.getFilesContent(keyFile) as InputStream
        val ks = KeyStore.getInstance("PKCS12")
        return try {
            val pass = binding.certificatePassword.editableText?.toString()?.toCharArray()
            // KeyStore.load throws IOException when the password is wrong or the data is
            // malformed, which the catch below turns into the key-store error message.
            ks.load(stream, pass)
            ks.aliases()
            // Once the store has loaded, the result comes from CertificateBL.isFileCreated for the
            // deployed name.
            CertificateBL.isFileCreated(keyFile)
        } catch (ioe: IOException) {
            SnackBarUtil.showSnackBarRed(this.binding.llMain, getString(R.string.pkcs12_key_store_error))
            false
        } finally {
            try {
                stream.close()
            } catch (_: IOException) {
            }
        }
    }

    /**
     * Copies sourceFile byte for byte into the app's private files directory under privateFile.
     * Opening the source, opening the target and transferring each map to their own PantheonError
     * message resource, which carries the cause and its message.
     */
    @Throws(PantheonError::class)
    fun deployFile(sourceFile: String, privateFile: String) {
        Log.d("FileUtil", "deployFile $sourceFile -> $privateFile")

        val context: Context? = DatalabVet.appContext

        var src: FileChannel? = null
        var dst: FileChannel? = null

        var fos: FileOutputStream? = null
        var fis: FileInputStream? = null
        try {
            try {
                fis = FileInputStream(sourceFile)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                throw PantheonError(R.string.error_copy_file_open_src_arg, e, e.message)
            }

            try {
                // MODE_PRIVATE replaces any existing private file of the same name, so
                // reinstalling overwrites the earlier copy.
                fos = context!!.openFileOutput(privateFile, Context.MODE_PRIVATE)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                throw PantheonError(R.string.error_copy_file_open_dst_arg, e, e.message)
            }

            src = fis?.channel
            dst = fos!!.channel

            // Transfers the whole source, from position 0 up to its size, into the empty target.
            try {
                //noinspection ConstantConditions
                dst!!.transferFrom(src, 0, src!!.size())
            } catch (e: IOException) {
                e.printStackTrace()
                throw PantheonError(R.string.error_copy_file_cant_transfer_bytes_arg, e, e.message)
            }

        } finally {
            // Each close has its own try, so a failure closing one resource does not skip the
            // rest, and the channels are closed before their streams.
            try {
                //noinspection ConstantConditions
                src?.close()
            } catch (_: IOException) {
            }

            try {
                //noinspection ConstantConditions
                dst?.close()
            } catch (_: IOException) {
            }

            try {
                //noinspection ConstantConditions
                fos?.close()
            } catch (_: IOException) {
            }

            try {
                //noinspection ConstantConditions
                fis?.close()
            } catch (_: IOException) {
            }
        }
    }

    /**
     * Returns the suffix from the last dot, dot included: "a.p12" gives ".p12", while "cert" and
     * ".p12" give "" because the dot must come after the first character. A null name returns
     * null.
     */
    fun getExtension(f: String?): String? {
        var ext: String? = null
        val s: String = f ?: return ext
        val i = s.lastIndexOf('.')
        ext = if (i > 0) {
            s.substring(i)
        } else ""
        return ext
    }

    /**
     * Without a network connection it returns at once, with no dialog and no message. Otherwise
     * the progress dialog is shown here and dismissed in both callbacks.
     */
    private fun getCertificates() {

        if (!connectionUtil.isConnectedToNetwork()) {
            return
        }

        showProgressDialog()
        val call: Call<ArrayList<UserCertificateRoom>> = RestClient.getApiService().getCertificate()

        call.enqueue(object : Callback<ArrayList<UserCertificateRoom>> {
            override fun onResponse(call: Call<ArrayList<UserCertificateRoom>>, response: Response<ArrayList<UserCertificateRoom>>) {
                val res = ResponseHelper(response)
                if (res.isSuccess()) {

                    // The insert runs off the main thread, and the spinner is refilled on
                    // Threads.UI only after the insert finishes.
                    GlobalScope.launch {
                        AppDatabase.getDefaultDatabase().userCertificateModel().insertAll(response.body()!!)
                        launch(Threads.UI) {
                            fillSpinner()
                        }
                    }
                }
                // This runs as soon as the coroutine is launched, and also for unsuccessful
                // responses, so the dialog can close before the spinner is refilled.
                dismissProgressDialog()
            }

            override fun onFailure(call: Call<ArrayList<UserCertificateRoom>>, t: Throwable) {
                dismissProgressDialog()
            }
        })
    }

    /**
     * Can be reached from an asynchronous callback after the fragment has lost its view, hence the
     * guard, since viewLifecycleOwner needs a view.
     */
    internal fun fillSpinner() {

        if (this.isAdded && view != null) {
            certificateFragmentViewModel.getAllCertificates()
            // Removing earlier observers keeps repeated refreshes from stacking several observers
            // that would each rebuild the spinner.
            certificateFragmentViewModel.arrayCertificates.removeObservers(viewLifecycleOwner)
            certificateFragmentViewModel.arrayCertificates.observe(
                viewLifecycleOwner,
                Observer { result ->
                    arrayCertificates  = ArrayList(result!!)
                    arrayCertificates?.add(0, UserCertificateRoom(getString(R.string.choose)))
                    binding.spinnerCertificates.setSpinner(activity!!, arrayCertificates!!)
                })
        }
    }

    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
    }
}
