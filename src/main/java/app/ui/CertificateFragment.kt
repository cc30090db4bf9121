/*
 * Shows a spinner of certificates fetched from the server and installs the chosen one with the
 * password typed by the user. On view creation, init binds the view model, fetches the list and
 * wires the install button. A successful response is written to the Room database in a background
 * coroutine; then, on the main dispatcher, the view model reloads and its live data fills the
 * spinner, with a "choose" placeholder at index 0. Installing saves the selection to a file named
 * "cert", copies it into private storage through deployFile, stores the file name and password in
 * preferences, and finally opens the copy as a PKCS12 key store.
 */
package app.ui

import android.annotation.SuppressLint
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
import renletix.si.custom.CertificateBL
import dispatchers.DispatcherProvider
import app.network.response.ResponseHelper
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.viewmodel.CertificatesViewModel
import app.viewbinding.viewBindingDelegate
import eu.ralsaren.fiscalizationlibrary.PantheonError
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.KeyStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.databinding.FragmentCertificatBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.UserCertificateRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.rest.RestClient

/**
 * This class represents the fragment 'Certificates'.
 * The user picks one of the certificates loaded from the server and installs it with a password.
 */
class CertificateFragment : BaseFragment2(), CustomSpinnerWithTitle.OnItemSelectedCallback {
	
	private val binding by viewBindingDelegate(FragmentCertificatBinding::bind)
	
	/**
	 * Assigned in init, so it must not be read before onViewCreated; the fetch callback relies on
	 * it through observeCertificates.
	 */
	private lateinit var certificateFragmentViewModel: CertificatesViewModel
	/**
	 * Spinner contents with the placeholder at index 0; null until populateSpinner first runs.
	 */
	private var certificates: ArrayList<UserCertificateRoom>? = null
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		super.onCreateView(inflater, container, savedInstanceState)
		return inflater.inflate(R.layout.fragment_certificat, container, false)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		init()
	}
	
	override fun onPrepareOptionsMenu(menu: Menu) {
		// The help option is hidden on this screen; the null check covers menus that lack it.
		val item = menu.findItem(R.id.option_help)
		if (item != null) item.isVisible = false
		super.onPrepareOptionsMenu(menu)
	}
	
	/**
	 * Refresh actionbar menu
	 * @param menu Menu with options
	 * @param inflater [MenuInflater] reference
	 */
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.option_menu_refresh, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Refresh re-runs the whole fetch, store and reload path, and the item is still passed on
		// to super.
		if (item.itemId == R.id.option_item_refresh) {
			fetchCertificates()
		}
		return super.onOptionsItemSelected(item)
	}
	
	/**
	 * The user needs to select a certificate before it is installed and loaded with the entered password.
	 */
	private fun onSelectClick(view: View) {
		hideKeyboard2()
		
		// Position 0 is the placeholder inserted by populateSpinner, so only positions above 0
		// hold real certificates.
		if (binding.spinnerCertificates.selectedItemPosition > 0) {
			val selectedCertificate = binding.spinnerCertificates.itemSelected as UserCertificateRoom
			copyAndLoadCertificate(selectedCertificate)
		} else {
			SnackBarUtil.showSnackBarRed(binding.llMain, getString(R.string.select_certificate))
		}
	}
	
	override fun onItemSelected(itemSelected: Any, position: Int, selectedSpinnerId: Int) {
		// NOP, we dont have anything here right now.
	}
	
	private fun copyAndLoadCertificate(selectedCertificate: UserCertificateRoom): Boolean{
		
		CertificateBL.saveCertificate(selectedCertificate, "cert")
		val certificateFile = File(DatalabVet.getAppContext().filesDir, "cert")
		val extension = getFileExtension(certificateFile.name)
		// Worked example: the name "cert" has no dot, so getFileExtension returns "" and the
		// target becomes "Sloveniacertifikat.p12"; a source named "a.pfx" would give
		// "Sloveniacertifikat.pfx".
		val targetFileName = "Sloveniacertifikat" + (if ("" == extension) ".p12" else extension)
		Log.d("Config", "Picked certificate: ${certificateFile.path}")
		Log.d("Config", "Copy certificate to private store: $targetFileName")
		//Private Storage
		try {
			deployFile(
				certificateFile.absolutePath,
				targetFileName
			)
			// The file name is recorded only after deployFile returned, because a PantheonError
			// jumps to the catch first.
			val pref = PreferenceManager(DatalabVet.getAppContext())
			pref.setStringPrefs("certificate path", targetFileName)
			SnackBarUtil.showSnackBarGreen(binding.llMain, resources.getString(R.string.certificate_success))
		} catch (e: PantheonError) {
			Log.d("Config", "Certification copy failed ".plus(e.message))
			SnackBarUtil.showSnackBarRed(binding.llMain, this.getString(R.string.certification_copy_error) + " " + e.message)
			return false
		}
		// Reached only when the copy succeeded, since the catch above returns false before the
		// password is stored.
		preferenceManager.setStringPrefs("certificatePassword", binding.certificatePassword.text.toString())
		//Load private store
		val pksFile = CertificateBL.getFilesContent(targetFileName)
		var pkcs12 = false
		
		val ks = KeyStore.getInstance("PKCS12")
		try {
			// A wrong password or a damaged file makes KeyStore.load throw IOException, which is
			// caught below and leaves pkcs12 false; a null editable text passes a null password.
			ks.load(pksFile, binding.certificatePassword.editableText?.toString()?.toCharArray())
			ks.aliases()
			pkcs12 = CertificateBL.isFileCreated(targetFileName)
		} catch (e: IOException) {
			SnackBarUtil.showSnackBarRed(binding.llMain, this.getString(R.string.pkcs12_key_store_error))
		}
		
		// This is true only when the key store opened with the entered password and
		// CertificateBL.isFileCreated then found the file.
		return pkcs12
	}
	
	/**
	 * When there is no network, nothing happens at all: no progress dialog and no message.
	 */
	private fun fetchCertificates(){
		if(connectionUtil.isConnectedToNetwork()){
			showProgressDialog()
			//Server side created certificates
			RestClient.getApiService().certificate.enqueue(object : Callback<ArrayList<UserCertificateRoom>>{
				override fun onResponse(call: Call<ArrayList<UserCertificateRoom>>, response: Response<ArrayList<UserCertificateRoom>>) {
					val responseHelper = ResponseHelper(response)
					if(responseHelper.isSuccessful()){
						// The database insert runs off the main thread, and the spinner reload is
						// switched back to the main dispatcher. dismissProgressDialog below runs
						// right after this launch, not after the insert finishes. An unsuccessful
						// response only dismisses the dialog.
						GlobalScope.launch {
							// DB
							val certificateDao = AppDatabase.getDefaultDatabase().liveListDao()
							certificateDao.insertAll(response.body() as ArrayList<UserCertificateRoom>)
							launch(DispatcherProvider.main()) {
								observeCertificates()
							}
						}
					}
					dismissProgressDialog()
				}
				
				// A failed call only closes the dialog and shows no message.
				override fun onFailure(call: Call<ArrayList<UserCertificateRoom>>, t: Throwable) {
					dismissProgressDialog()
				}
			})
		}
	}
	
	private fun init() {
		// This must come before fetchCertificates, because the response path reads the view model
		// through observeCertificates.
		certificateFragmentViewModel = ViewModelProviders.of(this).get(CertificatesViewModel::class.java)
		binding.spinnerCertificates.setGetDataFromView(this)
		fetchCertificates()
		binding.btInstallCertificateButton.setOnClickListener { onSelectClick(it) }
	}
	
	/**
	 * Hides the soft keyboard.
	 */
	private fun hideKeyboard2() {
		val imm = context?.getSystemService("input_method")
		imm as InputMethodManager
		// Uses the install button's window token; flag 0 requests no extra hide options.
		imm.hideSoftInputFromWindow(binding.btInstallCertificateButton.windowToken, 0)
	}
	
	/**
	 * Observes with viewLifecycleOwner, so observers are removed when the view is destroyed.
	 */
	@SuppressLint("FragmentLiveDataObserve")
	private fun observeCertificates() {
		// The response can arrive after the fragment was detached or its view destroyed, and
		// viewLifecycleOwner throws when there is no view, so both cases are skipped.
		if (isAdded && view != null) {
			certificateFragmentViewModel.loadCertificates()
			// Earlier observers are removed first, so repeated refreshes do not stack several
			// observers that would each repopulate the spinner.
			certificateFragmentViewModel.arrayCertificates.removeObservers(viewLifecycleOwner)
			certificateFragmentViewModel.arrayCertificates.observe(viewLifecycleOwner, Observer { populateSpinner(it) })
		}
	}
	
	private fun populateSpinner(array: List<UserCertificateRoom>?) {
		// Copies the list, so inserting the placeholder does not change the list held by the live
		// data.
		certificates = ArrayList(array)
		// Add default
		certificates!!.add(
			0, UserCertificateRoom(
				getString(
					R.string.choose
				)
			)
		)
		// Index 0 always holds the placeholder, which is what the "> 0" check in onSelectClick
		// relies on.
		binding.spinnerCertificates.populate(activity!!, certificates as ArrayList<Any>)
	}
	
	/**
	 * Returns the extension of the file name including the dot, or an empty string when there is none.
	 */
	fun getFileExtension(fileName: String?): String? {
		// A null name gives null and a missing extension gives "".
		if (fileName == null) {
			return null
		}
		val dotIndex = fileName.lastIndexOf('.')
		// Requiring an index above 0 means a leading dot is not treated as an extension: ".p12"
		// gives "", while "a.b.p12" gives ".p12".
		if (dotIndex > 0) {
			return fileName.substring(dotIndex)
		}
		return ""
	}
	
	/**
	 * Copies the source file into the app's private storage under the given name.
	 */
	@Throws(PantheonError::class)
	fun deployFile(sourceFile: String, privateFile: String) {
		// Opens the source, opens the private target, then transfers the bytes through channels.
		// Each step wraps its failure in a PantheonError with its own message resource, and the
		// finally block closes everything that was opened.
		Log.d("FileUtil", "deployFile $sourceFile -> $privateFile")
		val context = DatalabVet.getAppContext()
		var sourceStream: FileInputStream? = null
		var targetStream: FileOutputStream? = null
		var sourceChannel: FileChannel? = null
		var targetChannel: FileChannel? = null
		try {
			sourceStream = try {
				FileInputStream(sourceFile)
			} catch (e: FileNotFoundException) {
				e.printStackTrace()
				throw PantheonError(R.string.error_copy_file_open_src_arg, e, e.message)
			}
			targetStream = try {
				// Mode 0 is Context.MODE_PRIVATE, so an existing file with the same name is
				// replaced rather than appended to.
				context.openFileOutput(privateFile, 0)
			} catch (e: FileNotFoundException) {
				e.printStackTrace()
				throw PantheonError(R.string.error_copy_file_open_dst_arg, e, e.message)
			}
			sourceChannel = sourceStream.channel
			targetChannel = targetStream!!.channel
			try {
				// Copies from position 0 of the target, for the full current size of the source.
				targetChannel!!.transferFrom(sourceChannel!!, 0L, sourceChannel.size())
			} catch (e: IOException) {
				e.printStackTrace()
				throw PantheonError(R.string.error_copy_file_cant_transfer_bytes_arg, e, e.message)
			}
		} finally {
			// Each close has its own try, so a failing close neither skips the others nor replaces
			// an exception already thrown above.
			try {
				sourceChannel?.close()
			} catch (e: IOException) {
				// ignored
			}
			try {
				targetChannel?.close()
			} catch (e: IOException) {
				// ignored
			}
			try {
				targetStream?.close()
			} catch (e: IOException) {
				// ignored
			}
			try {
				sourceStream?.close()
			} catch (e: IOException) {
				// ignored
			}
		}
	}
	
}
