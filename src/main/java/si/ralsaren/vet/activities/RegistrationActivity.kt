/*
 * Registers this device with the server: four spinners are filled with document types fetched one
 * after another, the user picks one of each and enters an ID code, and submitting posts a
 * DeviceRegistration. Each loader puts a placeholder at index 0, so position 0 means nothing was
 * chosen. onItemSelected records the picked ShortDocType in the matching field, and validateForm
 * rejects any spinner left at 0. On submit a fresh random UUID goes into the request, and only
 * after the server accepts it is the UUID stored in preferences under "UUID" and LoginActivity
 * started.
 */
package si.ralsaren.vet.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.binding.RegistrationBinding
import dispatchers.DispatcherProvider
import welnetro.ObvimexFailure
import si.ralsaren.vet.misc.utils.SnackBarUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import arrow.core.Either
import org.json.JSONObject
import retrofit2.Call
import si.ralsaren.vet.R
import si.ralsaren.vet.login.LoginActivity
import si.ralsaren.vet.login.model.DeviceRegistration
import si.ralsaren.vet.login.model.ShortDocType
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import java.util.UUID

class RegistrationActivity : BaseActivity(), CustomSpinnerWithTitle.OnItemSelectedCallback {
    /**
     * This field and the next three stay null until onItemSelected stores an entry past the
     * placeholder for the matching spinner; submitRegistration sends their acDocType values.
     */
    private var treatmentDocType: ShortDocType? = null
    private var posDocType: ShortDocType? = null
    private var deliveryDocType: ShortDocType? = null
    private var cashRegDocType: ShortDocType? = null
    /**
     * Made new on each valid submit and read back in sendRegistration's success branch, so the
     * value persisted is the one that was sent.
     */
    private var deviceUuid: String = ""
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: RegistrationBinding by lazy(LazyThreadSafetyMode.NONE) { RegistrationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_refresh, menu)
        // Returning true makes the refresh item appear in the options menu.
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Refresh restarts the chain from the treatment list, so all four spinners are fetched and
        // populated again in order.
        if (item.itemId == R.id.option_item_refresh) refreshDocTypes()
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        val toolbar = binding.toolbarHolder.toolbar
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.registration))
        // Registering this activity as the callback routes every spinner selection into
        // onItemSelected, which fills the doc type fields.
        binding.spinnerBusinessEventTreatment.setGetDataFromView(this)
        binding.spinnerBusinessEventPos.setGetDataFromView(this)
        binding.spinnerBusinessEventDelivery.setGetDataFromView(this)
        binding.spinnerBusinessEventCashReg.setGetDataFromView(this)

        // Only the first list is requested here; each successful load starts the next one.
        loadTreatmentDocTypes()

        binding.btBusinessEvent.setOnClickListener { submitRegistration() }
    }

    private fun refreshDocTypes() {
        loadTreatmentDocTypes()
    }

    /**
     * Does not call super; back navigation opens LoginActivity instead.
     */
    override fun onBackPressed() = startActivity(Intent(this, LoginActivity::class.java))

    // The doc type lists load one after another: treatment, POS, delivery, cash register.
    private fun loadTreatmentDocTypes() {
        // Loading stops at the first failure, because the next loader is only called in the Right
        // branch; for example, a failed POS request leaves the delivery and cash register spinners
        // unfilled.
        GlobalScope.launch {
            val netRes = NetworkHelper.genericGetListCallToRetrofit(RestClient.getApiService().businessEventTreatment)
            when (netRes) {
                is Either.Right -> {
                    withContext(DispatcherProvider.main()) {
                        val body = netRes.value.body() as MutableList<ShortDocType>
                        // This placeholder is why position 0 means "nothing chosen" in
                        // validateForm and onItemSelected; a response of three types becomes four
                        // entries, with the real ones at positions 1 to 3.
                        body.add(0, ShortDocType(getString(R.string.choose)))
                        binding.spinnerBusinessEventTreatment.populate(this@RegistrationActivity, body as ArrayList<Any>)
                    }
                    // Called after withContext returns, so the treatment spinner is populated
                    // before the POS request is sent.
                    loadPosDocTypes()
                }
                is Either.Left -> {
                    // A Message failure shows the online error text; every other failure shows the
                    // generic error text.
                    when (netRes.value) {
                        is ObvimexFailure.Message -> SnackBarUtil.showSnackBar(binding.spinnerBusinessEventCashReg, getString(R.string.online_error))
                        else -> SnackBarUtil.showSnackBar(binding.spinnerBusinessEventCashReg, getString(R.string.error))
                    }
                }
            }
        }
    }

    private fun loadPosDocTypes() {
        GlobalScope.launch {
            val netRes = NetworkHelper.genericGetListCallToRetrofit(RestClient.getApiService().businessEventPos)
            when (netRes) {
                is Either.Right -> {
                    withContext(DispatcherProvider.main()) {
                        val body = netRes.value.body() as MutableList<ShortDocType>
                        body.add(0, ShortDocType(getString(R.string.choose)))
                        binding.spinnerBusinessEventPos.populate(this@RegistrationActivity, body as ArrayList<Any>)
                    }
                    // The delivery request starts only once the POS spinner has been filled.
                    loadDeliveryDocTypes()
                }
                is Either.Left -> {
                    when (netRes.value) {
                        is ObvimexFailure.Message -> SnackBarUtil.showSnackBar(binding.spinnerBusinessEventCashReg, getString(R.string.online_error))
                        else -> SnackBarUtil.showSnackBar(binding.spinnerBusinessEventCashReg, getString(R.string.error))
                    }
                }
            }
        }
    }

    private fun loadDeliveryDocTypes() {
        GlobalScope.launch {
            val netRes = NetworkHelper.genericGetListCallToRetrofit(RestClient.getApiService().businessEventDelivery)
            when (netRes) {
                is Either.Right -> {
                    withContext(DispatcherProvider.main()) {
                        val body = netRes.value.body() as MutableList<ShortDocType>
                        body.add(0, ShortDocType(getString(R.string.choose)))
                        binding.spinnerBusinessEventDelivery.populate(this@RegistrationActivity, body as ArrayList<Any>)
                    }
                    // Last link of the chain; loadCashRegDocTypes starts no further request.
                    loadCashRegDocTypes()
                }
                is Either.Left -> {
                    when (netRes.value) {
                        is ObvimexFailure.Message -> SnackBarUtil.showSnackBar(binding.spinnerBusinessEventCashReg, getString(R.string.online_error))
                        else -> SnackBarUtil.showSnackBar(binding.spinnerBusinessEventCashReg, getString(R.string.error))
                    }
                }
            }
        }
    }

    private fun loadCashRegDocTypes() {
        GlobalScope.launch {
            val netRes = NetworkHelper.genericGetListCallToRetrofit(RestClient.getApiService().businessEventCashReg)
            when (netRes) {
                is Either.Right -> {
                    withContext(DispatcherProvider.main()) {
                        val body = netRes.value.body() as MutableList<ShortDocType>
                        body.add(0, ShortDocType(getString(R.string.choose)))
                        binding.spinnerBusinessEventCashReg.populate(this@RegistrationActivity, body as ArrayList<Any>)
                    }
                }
                is Either.Left -> {
                    when (netRes.value) {
                        is ObvimexFailure.Message -> SnackBarUtil.showSnackBar(binding.spinnerBusinessEventCashReg, getString(R.string.online_error))
                        else -> SnackBarUtil.showSnackBar(binding.spinnerBusinessEventCashReg, getString(R.string.error))
                    }
                }
            }
        }
    }

    /**
     * Returns true only when all four spinners sit past position 0 and the ID code is not blank;
     * for example, treatment at 2 with POS at 0 returns false and turns the POS title red.
     */
    private fun validateForm(): Boolean = with(binding) {
        var validated = false
        // The treatment check sets the starting value and the later checks can only clear it;
        // every spinner is checked, so each unset one is marked red at once.
        if (spinnerBusinessEventTreatment.selectedItemPosition == 0) {
            spinnerBusinessEventTreatment.setTitleColor(R.color.red)
            validated = false
        } else {
            spinnerBusinessEventTreatment.setTitleColor(R.color.black)
            validated = true
        }
        if (spinnerBusinessEventPos.selectedItemPosition == 0) {
            spinnerBusinessEventPos.setTitleColor(R.color.red)
            validated = false
        } else {
            spinnerBusinessEventPos.setTitleColor(R.color.black)
        }
        if (spinnerBusinessEventDelivery.selectedItemPosition == 0) {
            spinnerBusinessEventDelivery.setTitleColor(R.color.red)
            validated = false
        } else {
            spinnerBusinessEventDelivery.setTitleColor(R.color.black)
        }
        if (spinnerBusinessEventCashReg.selectedItemPosition == 0) {
            spinnerBusinessEventCashReg.setTitleColor(R.color.red)
            validated = false
        } else {
            spinnerBusinessEventCashReg.setTitleColor(R.color.black)
        }
        // Whitespace also counts as blank, so all four spinners chosen with "  " typed still
        // returns false and shows the field error.
        if (etIdCode.text.toString().isBlank()) {
            etIdCode.error = getString(R.string.error_empty_field)
            false
        } else {
            validated
        }
    }

    override fun onItemSelected(itemSelected: Any, parentId: Int, position: Int) {
        // position > 0 skips the placeholder, so picking it again keeps the doc type stored
        // earlier; the black title clears the red mark left by validateForm.
        if (parentId == binding.spinnerBusinessEventTreatment.id && position > 0) {
            treatmentDocType = binding.spinnerBusinessEventTreatment.itemSelected as ShortDocType
            binding.spinnerBusinessEventTreatment.setTitleColor(R.color.black)
        }
        if (parentId == binding.spinnerBusinessEventPos.id && position > 0) {
            posDocType = binding.spinnerBusinessEventPos.itemSelected as ShortDocType
            binding.spinnerBusinessEventPos.setTitleColor(R.color.black)
        }
        if (parentId == binding.spinnerBusinessEventDelivery.id && position > 0) {
            deliveryDocType = binding.spinnerBusinessEventDelivery.itemSelected as ShortDocType
            binding.spinnerBusinessEventDelivery.setTitleColor(R.color.black)
        }
        if (parentId == binding.spinnerBusinessEventCashReg.id && position > 0) {
            cashRegDocType = binding.spinnerBusinessEventCashReg.itemSelected as ShortDocType
            binding.spinnerBusinessEventCashReg.setTitleColor(R.color.black)
        }
    }

    private fun submitRegistration() {
        if (validateForm()) {
            // A new UUID is made on every attempt, and it is persisted only on success, so a retry
            // after a failure sends a different UUID.
            this.deviceUuid = UUID.randomUUID().toString()
            val serialNumber = getDeviceModelName()
            // These assertions rely on onItemSelected having stored a doc type for each spinner
            // that validateForm found past position 0.
            val boundToAcBePos = posDocType!!.acDocType
            val boundToAcBeDelivery = deliveryDocType!!.acDocType
            val boundToAcBeCashReg = cashRegDocType!!.acDocType
            val boundToAcBeTreatment = treatmentDocType!!.acDocType
            // The raw text of the ID field is sent; only blankness was checked.
            val userIdSiVet = binding.etIdCode.text.toString()
            val deviceRegistration = DeviceRegistration(this.deviceUuid, serialNumber, boundToAcBePos, boundToAcBeDelivery, boundToAcBeCashReg, boundToAcBeTreatment, userIdSiVet, null, null, null)
            sendRegistration(deviceRegistration)
        }
    }

    private fun sendRegistration(deviceRegistration: DeviceRegistration) {
        GlobalScope.launch {
            // The call is built here and run by genericPostCallToRetrofit, whose Either result
            // separates success (Right) from an ObvimexFailure (Left).
            val postRegistration: Call<JSONObject> = RestClient.getApiService().register(deviceRegistration)
            val result = NetworkHelper.genericPostCallToRetrofit(postRegistration)
            when (result) {
                is Either.Right -> {
                    withContext(DispatcherProvider.main()) {
                        // The UUID is stored before LoginActivity opens, so the saved value
                        // matches the one the server just accepted.
                        preferenceManager.setStringPrefs("UUID", this@RegistrationActivity.deviceUuid)
                        val intent = Intent(this@RegistrationActivity, LoginActivity::class.java)
                        startActivity(intent)
                    }
                }
                is Either.Left -> {
                    val failure = result.value
                    when (failure) {
                        is ObvimexFailure.Message -> withContext(DispatcherProvider.main()) {
                            SnackBarUtil.showSnackBarRed(binding.spinnerBusinessEventCashReg, failure.getMessage())
                        }
                        else -> withContext(DispatcherProvider.main()) {
                            SnackBarUtil.showSnackBar(binding.spinnerBusinessEventCashReg, failure.getMessage())
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins manufacturer and model with one space; manufacturer "m" and model "x" give "m x",
     * which is sent as the serial number.
     */
    private fun getDeviceModelName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"
}
