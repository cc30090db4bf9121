/*
 * Shows the locally stored business premise in a form, refreshes it from the server, and registers
 * it with the fiscal service. When the view is created, the country is read first. The view
 * model's premise stream then fills the text fields. A background coroutine fetches premises over
 * REST, using the document type id from the vet details, and saves the first one into the local
 * database. The register button appears only for supported countries. It reads the vet details and
 * the premise from the database, calls the fiscal library's company unit change, and reports the
 * outcome in a green or red snackbar on the main dispatcher.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import welnetro.ObvimexService
import dispatchers.DispatcherProvider
import app.network.response.ResponseHelper
import app.serials.LanguageManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.viewbinding.viewBindingDelegate
import si.ralsaren.vet.db_room.view_model.BusinessPremisesViewModel
import eu.ralsaren.fiscalizationlibrary.BusinessError
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixError
import eu.ralsaren.fiscalizationlibrary.util.entity.CompanyUnit
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentBusinessPremisesBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.orEmpty
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.toJson2

class BusinessPremisesFragment : BaseFragment2() {
    private var businessPremise: BusinessPremiseRoom? = null
    private lateinit var businessPremisesViewModel: BusinessPremisesViewModel
    /**
     * Stays UNKNOWN until loadCountry runs, and only changes if the fragment is attached at that
     * moment; sendPremise passes this value to ObvimexService.
     */
    private var country = Country.UNKNOWN

    private fun updateViews(){
        binding.etBusinessPremiseName.setText(businessPremise?.acWorkPlace)
        // Joins street, house number and suffix with spaces, treating null parts as empty, so
        // "Main", "5", null gives "Main 5 ". When every part is null the result is two spaces,
        // which is blank, so the field keeps whatever text it already had.
        var houseNoWithSuffix = businessPremise?.acStreet.orEmpty().plus(" ").plus(businessPremise?.acHouseNo.orEmpty()).plus(" ").plus(businessPremise?.acHouseNoNoAdd.orEmpty())
        if (houseNoWithSuffix.isNotBlank())binding.etBusinessPremiseStreetHouseNo.setText(houseNoWithSuffix)
        // Same joining rule as above: post code and city become "1000 City", and with both missing
        // only a blank space is produced and the field is left untouched.
        var postCity = businessPremise?.acPost.orEmpty().plus(" ").plus(businessPremise?.acCity.orEmpty())
        if (postCity.isNotBlank())binding.etBusinessPremisePostCity.setText(postCity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_business_premises, container, false)

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The help entry is hidden on this screen only; super is still called afterwards.
        menu.findItem(R.id.option_help)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the button is wired so that country is already set when sendPremise reads
        // it.
        loadCountry()
        businessPremisesViewModel = ViewModelProviders.of(this).get(BusinessPremisesViewModel::class.java)
        businessPremisesViewModel.getBusinessPremisis()
        // Every premise the view model emits replaces the held one and rewrites the text fields,
        // including the one stored later by loadPremises.
        businessPremisesViewModel.businessPremises.observe(viewLifecycleOwner) {
            businessPremise = it
            updateViews()
        }

        // The vet details DAO read runs inside a GlobalScope coroutine, on the default dispatcher,
        // so it stays off the main thread.
        GlobalScope.launch{
            loadPremises(AppDatabase.getDefaultDatabase().vetDetailsDao().getData().acDocTypeMobileInv)
        }

        // For unsupported countries the button is removed, so sendPremise cannot be started from
        // it.
        if(LanguageManager(activity as Context).isSupportedCountry())binding.btRegisterBusinessPremises.setOnClickListener { sendPremise() }
        else binding.btRegisterBusinessPremises.visibility = View.GONE
    }

    private fun loadPremises(id: String?){
        // The request is asynchronous, and both failure and response dismiss the progress dialog.
        RestClient.getApiService().getBusinessPremise(id).enqueue(object : Callback<ArrayList<BusinessPremiseRoom>>{
            override fun onFailure(call: Call<ArrayList<BusinessPremiseRoom>>?, t: Throwable?) {
                dismissProgressDialog()
            }

            override fun onResponse(call: Call<ArrayList<BusinessPremiseRoom>>?, response: Response<ArrayList<BusinessPremiseRoom>>?) {
                if (ResponseHelper(response).isSuccessful){
                    GlobalScope.launch {
                        // Only the first premise of a non-empty body is inserted; an empty list
                        // leaves the database unchanged.
                        if ((response?.body() as ArrayList<BusinessPremiseRoom>).isNotEmpty())AppDatabase.getDefaultDatabase().businessPremiseDao().insert((response?.body() as ArrayList<BusinessPremiseRoom>)[0])
                    }
                }
                dismissProgressDialog()
            }
        })
    }

    private fun loadCountry() {
        if (isAdded)country = LanguageManager(activity as Context).getCountry()
    }

    fun sendPremise() {

        GlobalScope.launch {
            val vetDetails: VetDetailsRoom? = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val businessPremise: BusinessPremiseRoom? = AppDatabase.getDefaultDatabase().businessPremiseDao().getFirst()
            // Both database instances are cleared after the two reads above, so vetDetails and
            // businessPremise are already held in local values.
            TempMoveDatabase.clearInstance()
            AppDatabase.clearInstance()
            Log.d("Send premise", "" + businessPremise?.toJson2())
            // When offline, no fiscal call is made and a red no-connectivity snackbar is shown
            // instead.
            if (connectionUtil.isConnectedToNetwork()) {

                try {
                    // If vetDetails or businessPremise is null, the non-null assertions throw
                    // NullPointerException, which falls to the generic Exception branch below. The
                    // call compares an empty CompanyUnit with the stored premise's unit.
                    val result = ObvimexService(MoveWrapper(),vetDetails!!, businessPremise, false, country = country).fiscalLib.handleCompanyUnitChange(CompanyUnit(), businessPremise!!.companyUnit, true, false)

                    Log.d("Business premise", "Renletix response ===============\n" + result?.toJson2())
                    // The snackbar is shown on the main dispatcher because this coroutine runs on
                    // GlobalScope's background dispatcher.
                    launch(DispatcherProvider.main()) {
                        SnackBarUtil.showSnackBarGreen(binding.linearLayoutBusinessPremise, getString(R.string.success_message_title))
                    }

                } catch (error: BusinessError) {
                    // BusinessError and RenletixError show their own message, while any other
                    // exception shows the generic unknown-error text.
                    launch(DispatcherProvider.main()) { SnackBarUtil.showSnackBarRed(binding.linearLayoutBusinessPremise, error.message) }
                } catch (error: RenletixError) {
                    launch(DispatcherProvider.main()) { SnackBarUtil.showSnackBarRed(binding.linearLayoutBusinessPremise, error.message) }
                } catch (e: Exception) {
                    launch(DispatcherProvider.main()) {
                        SnackBarUtil.showSnackBarRed(binding.linearLayoutBusinessPremise, getString(R.string.unknown_error_message))

                    }
                }
            } else launch(DispatcherProvider.main()) { SnackBarUtil.showSnackBarRed(binding.linearLayoutBusinessPremise, getString(R.string.no_connectivity)) }
        }
    }

    //bindings
    private val binding by viewBindingDelegate(FragmentBusinessPremisesBinding::bind)


}
