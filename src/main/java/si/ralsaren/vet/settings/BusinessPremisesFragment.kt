/*
 * Shows the stored business premise in a settings screen and, when localization enables it,
 * submits that premise to the fiscalization library. On view creation the fragment observes a view
 * model's premise LiveData, which refills the name and address fields on each emission. In
 * parallel it fetches premises from the REST API and stores the first one returned in the Room
 * database. Registration reads the stored vet details and premise and calls the library's company
 * unit change handler off the main thread. It then reports the outcome with a green or red
 * snackbar posted back on the UI thread.
 */
package si.ralsaren.vet.settings

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.viewbinding.viewBindingDelegate
import eu.ralsaren.fiscalizationlibrary.BusinessError
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixError
import eu.ralsaren.fiscalizationlibrary.util.entity.CompanyUnit
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.databinding.FragmentBusinessPremisesBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.view_model.BusinessPremisesViewModel
import si.ralsaren.vet.invoice.RenletixTask
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.utils.LocalizationUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.network.ResponseHelper
import si.ralsaren.vet.orEmpty
import si.ralsaren.vet.rest.RestClient

class BusinessPremisesFragment : BaseFragment() {

    /**
     * Read only from onViewCreated onward and from UI-thread callbacks, after the layout has been
     * inflated.
     */
    val binding: FragmentBusinessPremisesBinding by viewBindingDelegate(FragmentBusinessPremisesBinding::bind)
    /**
     * Latest premise emitted by the view model; while it is still null, fillData writes null or
     * empty values.
     */
    private var businessPremiseRoom: BusinessPremiseRoom? = null
    /**
     * Stays UNKNOWN if setLocalization runs while the fragment is not added, and is then passed
     * unchanged to RenletixTask.
     */
    private var country: Country = Country.UNKNOWN

    private lateinit var businessPremisesViewModel: BusinessPremisesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_business_premises, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The country must be set before registerBussinesPremise builds a RenletixTask with it.
        setLocalization()

        businessPremisesViewModel = ViewModelProviders.of(this).get(BusinessPremisesViewModel::class.java)
        businessPremisesViewModel.businessPremisis
        // Each emission replaces the cached premise and rewrites the form; with the fragment as
        // lifecycle owner, updates stop once it is destroyed.
        businessPremisesViewModel.businessPremises.observe(this, Observer { data ->
            businessPremiseRoom = data
            fillData()
        })

        // The vet details DAO is read off the main thread, and its document type code selects
        // which premises the API returns.
        GlobalScope.launch {
            getBusinessPremises(AppDatabase.getDefaultDatabase().vetDetailsDao().data.acDocTypeMobileInv)
        }

        // The register button is wired only when obvimex is enabled and is hidden otherwise.
        if (activity?.let { LocalizationUtil(it).isObvimex() }!!) {
            binding.btRegisterBusinessPremises.setOnClickListener {
                registerBussinesPremise()
            }
        } else binding.btRegisterBusinessPremises.visibility = View.GONE
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the help action for this screen only; the safe call skips menus that lack the
        // item.
        menu.findItem(R.id.option_help)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Reads the stored vet details and premise, and only with a network connection asks the
     * RenletixTask library to handle a change from an empty CompanyUnit to the stored premise's
     * unit. Success shows green, library BusinessError or RenletixError messages show red, and any
     * other exception or missing connectivity shows a generic red message. A null stored premise
     * fails the non-null assertion inside the try and lands in the generic branch.
     */
    fun registerBussinesPremise() {
        GlobalScope.launch {
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().data

            val businessPremisis = AppDatabase.getDefaultDatabase().businessPremiseModel().businessPremise

            TempMoveDatabase.clearInstance()
            AppDatabase.clearInstance()
            Log.d("Send premise", "" + businessPremisis?.toJson2())
            if (connectionUtil.isConnectedToNetwork()) {
                try {
                    val renletixTask: RenletixTask =
                        RenletixTask(MoveWrapper(), vetDetails, businessPremisis, false, country = country)
                    val rezultat = renletixTask.fiscalLib.handleCompanyUnitChange(
                        CompanyUnit(),
                        businessPremisis!!.companyUnit,
                        true,
                        false
                    )
                    Log.d("Business premise", "Renletix response ===============\n" + rezultat?.toJson2())

                    // Snackbars touch views, so each result is posted to the UI dispatcher as a
                    // child of this coroutine.
                    launch(Threads.UI) {
                        SnackBarUtil.showSnackBarGreen(
                            binding.linearLayoutBusinessPremise,
                            getString(R.string.success_message_title)
                        )
                    }
                } catch (businessException: BusinessError) {
                    // The two library errors are caught before the general Exception, so their own
                    // messages reach the user instead of the generic text.
                    launch(Threads.UI) {
                        SnackBarUtil.showSnackBarRed(binding.linearLayoutBusinessPremise, businessException.message)
                    }
                } catch (fiscalException: RenletixError) {
                    launch(Threads.UI) {
                        SnackBarUtil.showSnackBarRed(binding.linearLayoutBusinessPremise, fiscalException.message)
                    }
                } catch (e: Exception) {
                    launch(Threads.UI) {
                        SnackBarUtil.showSnackBarRed(
                            binding.linearLayoutBusinessPremise,
                            getString(R.string.unknown_error_message)
                        )
                    }
                }
            } else launch(Threads.UI) {
                SnackBarUtil.showSnackBarRed(
                    binding.linearLayoutBusinessPremise,
                    getString(R.string.no_connectivity)
                )
            }
        }
    }

    /**
     * Enqueues an asynchronous API call for premises of the given document type, and both
     * callbacks dismiss the progress dialog. On a successful non-empty list, only the first
     * element is inserted on a background coroutine; an empty list or a failed response leaves the
     * database unchanged.
     */
    private fun getBusinessPremises(acDocType: String?) {
        val call = RestClient.getApiService().getBusinessPremise(acDocType)
        call.enqueue(object : Callback<ArrayList<BusinessPremiseRoom>> {
            override fun onFailure(call: Call<ArrayList<BusinessPremiseRoom>>, t: Throwable) {
                dismissProgressDialog()
            }

            override fun onResponse(
                call: Call<ArrayList<BusinessPremiseRoom>>
                , response: Response<ArrayList<BusinessPremiseRoom>>
            ) {
                val responseHelper = ResponseHelper<ArrayList<BusinessPremiseRoom>>(response)
                if (responseHelper.isSuccess()) {
                    GlobalScope.launch {
                        val businessPremises = response.body()!!
                        businessPremises?.let {
                            if (!it.isEmpty()) {
                                // For a response of [A, B, C], only A is stored.
                                AppDatabase.getDefaultDatabase().businessPremiseModel().insert(businessPremises[0])
                            }
                        }
                    }
                }
                dismissProgressDialog()
            }
        }
        )
    }

    /**
     * The name field is always set, possibly to null, while the two address fields are overwritten
     * only when their joined text is not blank.
     */
    private fun fillData() {
        binding.etBusinessPremiseName.setText(businessPremiseRoom?.acWorkPlace)

        var businessPremisesStreetHouseNo = ""
        // Parts are joined with single spaces; for example, street "Main", house number "5" and
        // addition "a" give "Main 5 a". If every part comes back empty, the result is only spaces,
        // which counts as blank, so the field keeps its earlier text.
        businessPremisesStreetHouseNo += orEmpty(businessPremiseRoom?.acStreet) + " "
        businessPremisesStreetHouseNo += orEmpty(businessPremiseRoom?.acHouseNo) + " "
        businessPremisesStreetHouseNo += orEmpty(businessPremiseRoom?.acHouseNoNoAdd)
        if (!businessPremisesStreetHouseNo.isNullOrBlank()) {
            binding.etBusinessPremiseStreetHouseNo.setText(businessPremisesStreetHouseNo)
        }

        var businessPremisePostCity = ""
        businessPremisePostCity += orEmpty(businessPremiseRoom?.acPost) + " "
        businessPremisePostCity += orEmpty(businessPremiseRoom?.acCity)
        if (!businessPremisePostCity.isNullOrBlank()) {
            binding.etBusinessPremisePostCity.setText(businessPremisePostCity)
        }
    }

    private fun setLocalization() {
        if (isAdded) {
            // Country is resolved only while the fragment is added, since activity is asserted
            // non-null here.
            country = LocalizationUtil(activity!!).getLocalizationCountry()
        }
    }

}
