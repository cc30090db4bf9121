/*
 * Shows, for the current or next year, which fiscal counter setting applies and whether invoices
 * were already issued that year, with every control read-only. onViewCreated builds the year
 * spinner, disables the controls and starts a server load on an IO coroutine. A failed response,
 * an unrecognised body shape or any exception makes it read the stored records instead. Either
 * source fills the shared settings list. loadYearSettings then picks one setting for selectedYear
 * and counts invoices off the main thread, writing issuedCount and currentSetting on Main for
 * updateViews to render. Several loads can overlap, and only a result whose year is still selected
 * is kept.
 */
package app.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.menu.GsonProvider
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.viewbinding.viewBindingDelegate
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentFiscalCounterBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetFiscalCounterRoom
import si.ralsaren.vet.invoice.model.FiscalCounter
import si.ralsaren.vet.rest.RestClient

class FiscalCounterFragment : BaseFragment2() {
    private val binding by viewBindingDelegate(FragmentFiscalCounterBinding::bind)
    private var yearListener: RadioGroup.OnCheckedChangeListener? = null
    /**
     * Replaced as a whole by the server or database load and read on IO by loadYearSettings. It is
     * empty until a load finishes, so a year chosen before then finds no setting and shows the
     * no-settings view.
     */
    private var settings: List<SetFiscalCounterRoom> = emptyList()
    /**
     * Starts at the calendar year, the same value as the spinner's first entry, so the first
     * selection leaves it unchanged.
     */
    private var selectedYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Invoice count for the selected year from the last accepted load, and 0 until one arrives.
     */
    private var issuedCount = 0
    /**
     * A null value means no setting matched the selected year, and updateViews then shows the
     * no-settings text.
     */
    private var currentSetting: SetFiscalCounterRoom? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is discarded. attachToRoot is false because the fragment manager adds
        // the returned view to the container.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_fiscal_counter, container, false)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // This callback runs because setHasOptionsMenu(true) is set in onViewCreated.
        menu.findItem(R.id.option_help)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The spinner needs its adapter before any selection can call loadYearSettings. Nothing
        // later re-enables the start-number field or shows the save button, so the screen stays
        // display-only.
        setupYearSpinner()
        lockControls()
        fetchSettingsFromServer()
    }

    private fun lockControls() {
        binding.rgCounterType.isEnabled = false
        // Disabling a RadioGroup does not disable its children, so each child is disabled in turn.
        for (i in 0 until binding.rgCounterType.childCount) {
            binding.rgCounterType.getChildAt(i).isEnabled = false
        }
        binding.etStartNumber.isEnabled = false
        binding.btnSave.visibility = View.GONE
    }

    private fun fetchSettingsFromServer() {
        val prefs = PreferenceManager(requireContext())
        prefs.deleteOfflinePref("uid")

        // The view lifecycle scope cancels this coroutine when the view is destroyed, so no
        // binding is touched after that.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The user comes from the local vet details table, and a null anUserId is sent to
                // the server as 0.
                val user = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                val api = RestClient.getApiService()
                // Pridobi vse nastavitve za uporabnika
                val response = api.getFiscalCounterByUser(user.anUserId ?: 0).awaitResponse()
                // A failed status or an empty body skips parsing and goes to the database.
                if (response.isSuccessful && response.body() != null) {
                    // Any exception here or below, including an element Gson cannot map, ends in
                    // the catch and falls back to the database.
                    val rootEl = response.body() as JsonElement
                    // When the body is a JSON array, root becomes an empty object, so every has()
                    // check fails and the rootEl.isJsonArray branch is reached.
                    val root = if (rootEl.isJsonObject) rootEl.asJsonObject else JsonObject()
                    val gson = GsonProvider.gson

                    // Če pride odgovor v data ali results
                    if (root.has("data") || root.has("results")) {
                        // If both keys are present, "data" wins.
                        val dataKey = if (root.has("data")) "data" else "results"
                        val dataEl = root.get(dataKey)

                        if (dataEl.isJsonArray) {
                            val arr = dataEl.asJsonArray
                            settings = arr.map { gson.fromJson(it, SetFiscalCounterRoom::class.java) }
                            Log.d("FiscalCounterFragment", "Loaded ${settings.size} settings from server (array in data/results)")
                        } else if (dataEl.isJsonObject) {
                            // Če pride kot objekt, ga pretvori v seznam
                            val obj = gson.fromJson(dataEl, SetFiscalCounterRoom::class.java)
                            settings = listOf(obj)
                            Log.d("FiscalCounterFragment", "Loaded 1 setting from server (object in data/results)")
                        } else {
                            Log.e("FiscalCounterFragment", "data/results field is neither array nor object")
                            loadSettingsFromDb()
                            // loadSettingsFromDb already calls loadYearSettings, so returning here
                            // keeps the Main-thread call below from running a second time.
                            return@launch
                        }
                    }
                    // Če pride direktno kot objekt brez data/results
                    else if (root.has("anQId") || root.has("anYear")) {
                        // For example, a body {"anQId":5,"anYear":25} becomes a one-item list.
                        val obj = gson.fromJson(root, SetFiscalCounterRoom::class.java)
                        settings = listOf(obj)
                        Log.d("FiscalCounterFragment", "Loaded 1 setting from server (direct object)")
                    }
                    // Če pride direktno kot array
                    else if (rootEl.isJsonArray) {
                        val arr = rootEl.asJsonArray
                        settings = arr.map { gson.fromJson(it, SetFiscalCounterRoom::class.java) }
                        Log.d("FiscalCounterFragment", "Loaded ${settings.size} settings from server (direct array)")
                    } else {
                        Log.e("FiscalCounterFragment", "Unknown response structure: $root")
                        loadSettingsFromDb()
                        return@launch
                    }

                    // The switch to Main reads selectedYear on the thread where the spinner
                    // listener writes it, so the current choice is used.
                    withContext(Dispatchers.Main) {
                        loadYearSettings(selectedYear)
                    }
                } else {
                    // The error body is read here on the IO thread.
                    Log.e("FiscalCounterFragment", "Error loading from server: ${response.errorBody()?.string()}")
                    loadSettingsFromDb()
                }
            } catch (e: Exception) {
                Log.e("FiscalCounterFragment", "Exception loading from server: ${e.message}", e)
                loadSettingsFromDb()
            }
        }
    }

    /**
     * Called from the IO coroutine, so getAll runs there. It loads the stored records for every
     * year, and the year filtering happens in loadYearSettings.
     */
    private suspend fun loadSettingsFromDb() {
        settings = AppDatabase.getDefaultDatabase().allRecordsReader().getAll()
        withContext(Dispatchers.Main) {
            loadYearSettings(selectedYear)
        }
    }

    private fun setupYearSpinner() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Only two years are offered. For example, in 2025 the list is "2025" and "2026", with the
        // current year at position 0.
        val years = listOf(currentYear, currentYear + 1)
        val yearList = years.map { it.toString() }
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            yearList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerYear.adapter = adapter

        // Ko izberemo drugo leto, posodobi prikaz
        binding.spinnerYear.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>, view: View?, position: Int, id: Long) {
                // A year change always updates selectedYear and reloads. A settings load still
                // pending reads selectedYear when it completes.
                selectedYear = yearList[position].toInt()
                loadYearSettings(selectedYear)
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>) { }
        }
        yearListener = null
    }

    private fun loadYearSettings(year: Int) {
        // The invoice count and the filtering run off the main thread. issuedCount and
        // currentSetting are written on Main, only for the year still selected, and read by updateViews.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Preveri, če obstaja kakšen račun za leto
            val invoicesInYear = AppDatabase.getDefaultDatabase().moveObvimexDao().countByYear("20${year % 100}")

            // Filtriraj nastavitve za izbrano leto - podpri tako 2-znamenkaste kot 4-znamenkaste formate
            val yearShort = year % 100  // 2025 -> 25
            // Stored anYear values may be two-digit (25) or four-digit (2025), and each filter
            // below accepts either form.
            Log.d("FiscalCounterFragment", "Filtering settings for year: $year (short: $yearShort, full: $year)")
            Log.d("FiscalCounterFragment", "All settings count: ${settings.size}")
            settings.forEach { setting ->
                Log.d("FiscalCounterFragment", "Setting: anYear=${setting.anYear}, anType=${setting.anType}")
            }

            // Najprej poišči nastavitve tipa SET_START_NUMBER (prednostno)
            val startSetting = settings.firstOrNull { (it.anYear == yearShort || it.anYear == year) && it.anType == FiscalCounter.SET_START_NUMBER.value }

            // A SET_START_NUMBER setting takes priority. Each firstOrNull returns the earliest
            // match in list order, so duplicates of one type resolve to the first one loaded.
            var selected: SetFiscalCounterRoom? = null
            // Če obstaja SET_START_NUMBER, jo uporabi
            if (startSetting != null) {
                selected = startSetting
            } else {
                // Sicer poišči CONTINUE_NUMBERING_IN_NEW_YEAR ali YEARLY
                val continueSetting = settings.firstOrNull { (it.anYear == yearShort || it.anYear == year) && it.anType == FiscalCounter.CONTINUE_NUMBERING_IN_NEW_YEAR.value }
                val yearlySetting = settings.firstOrNull { (it.anYear == yearShort || it.anYear == year) && it.anType == FiscalCounter.YEARLY.value }
                // Without a start-number setting, CONTINUE_NUMBERING_IN_NEW_YEAR is preferred over
                // YEARLY. With neither, the setting becomes null and the no-settings view is
                // shown.
                selected = continueSetting ?: yearlySetting
            }

            Log.d("FiscalCounterFragment", "Selected setting: ${selected?.anType} for year ${selected?.anYear}")

            withContext(Dispatchers.Main) {
                // Example: the user switches from 2025 to 2026 while the 2025 count is still
                // pending. When the 2025 result arrives, year no longer equals selectedYear and
                // the result is dropped.
                if (year == selectedYear) {
                    issuedCount = invoicesInYear
                    currentSetting = selected
                    updateViews()
                }
            }
        }
    }

    private fun updateViews() {
        // A local snapshot that shadows the field for the rest of this method.
        val issuedCount = issuedCount
        // PRIKAZ STATUSA RAČUNOV
        if (issuedCount > 0) {
            // The count goes into the status string as a format argument, which is why
            // tvInvoicesCount is hidden in both branches.
            binding.tvStatusMessage.text = getString(R.string.fiscal_counter_invoices_issued, issuedCount)
            binding.tvStatusMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color))
            binding.ivStatusIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.main_color))
            binding.tvInvoicesCount.visibility = View.GONE
        } else {
            binding.tvStatusMessage.text = getString(R.string.fiscal_counter_no_invoices)
            binding.tvStatusMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_grey_text))
            binding.ivStatusIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.light_grey_text))
            binding.tvInvoicesCount.visibility = View.GONE
        }

        // PRIKAZ TRENUTNE NASTAVITVE - brez gumbov, samo prikaz
        currentSetting?.let { setting ->
            binding.cardCurrentSetting.visibility = View.VISIBLE

            // An anType outside the three values still leaves the card visible, but with the
            // no-settings text as its type.
            val currentType = when (setting.anType) {
                FiscalCounter.YEARLY.value -> getString(R.string.fiscal_counter_type_yearly)
                FiscalCounter.CONTINUE_NUMBERING_IN_NEW_YEAR.value -> getString(R.string.fiscal_counter_type_continue)
                FiscalCounter.SET_START_NUMBER.value -> getString(R.string.fiscal_counter_type_set_start)
                else -> getString(R.string.fiscal_counter_no_settings)
            }
            binding.tvCurrentSettingType.text = currentType

            // Prikaz začetne številke za set-start tip
            if (setting.anType == FiscalCounter.SET_START_NUMBER.value && setting.anStartFrom != null) {
                binding.tvCurrentSettingValue.visibility = View.VISIBLE
                binding.tvCurrentSettingValue.text = getString(R.string.fiscal_counter_start_number) + ": " + setting.anStartFrom
            } else {
                binding.tvCurrentSettingValue.visibility = View.GONE
            }

            // Nastavi checkirano stanje radio buttona glede na trenutno nastavitev
            Log.d("FiscalCounterFragment", "Setting radio button for anType: ${setting.anType}")

            // Omogoči vse gumbe
            binding.rbYearly.isEnabled = true
            // The buttons are enabled only around the check and disabled again right after it, so
            // they end up read-only.
            binding.rbContinue.isEnabled = true
            binding.rbSetStart.isEnabled = true

            // All three are cleared first, so only the matching button ends up checked. An unknown
            // anType leaves none checked. The group clears them: a button unchecked on its own stays
            // the group's checked one, and the group unchecks it again when it is next checked.
            binding.rgCounterType.clearCheck()

            // Only SET_START_NUMBER shows the start-number row and fills it; the other types hide
            // it.
            when (setting.anType) {
                FiscalCounter.YEARLY.value -> {
                    binding.rbYearly.isChecked = true
                    binding.llStartNumber.visibility = View.GONE
                    Log.d("FiscalCounterFragment", "Set rbYearly.isChecked = true")
                }
                FiscalCounter.CONTINUE_NUMBERING_IN_NEW_YEAR.value -> {
                    binding.rbContinue.isChecked = true
                    binding.llStartNumber.visibility = View.GONE
                    Log.d("FiscalCounterFragment", "Set rbContinue.isChecked = true")
                }
                FiscalCounter.SET_START_NUMBER.value -> {
                    binding.rbSetStart.isChecked = true
                    binding.llStartNumber.visibility = View.VISIBLE
                    // A null anStartFrom leaves the field empty rather than showing "null".
                    binding.etStartNumber.setText(setting.anStartFrom?.toString() ?: "")
                    Log.d("FiscalCounterFragment", "Set rbSetStart.isChecked = true")
                }
                else -> {
                    Log.e("FiscalCounterFragment", "Unknown anType: ${setting.anType}")
                }
            }

            // Gumbe ponovno onemogoči
            binding.rbYearly.isEnabled = false
            binding.rbContinue.isEnabled = false
            binding.rbSetStart.isEnabled = false

            // Osvežimo UI
            binding.rbYearly.invalidate()
            binding.rbContinue.invalidate()
            binding.rbSetStart.invalidate()
            binding.rgCounterType.invalidate()
            // The group is redrawn and laid out again after the check changes.
            binding.rgCounterType.requestLayout()

            Log.d("FiscalCounterFragment", "After setting - rbYearly: ${binding.rbYearly.isChecked}, rbContinue: ${binding.rbContinue.isChecked}, rbSetStart: ${binding.rbSetStart.isChecked}")
        } ?: run {
            // With no setting, the card stays visible with the no-settings text and no button
            // checked. The radio buttons stay disabled, as lockControls or an earlier updateViews
            // left them.
            binding.cardCurrentSetting.visibility = View.VISIBLE
            binding.tvCurrentSettingType.text = getString(R.string.fiscal_counter_no_settings)
            binding.tvCurrentSettingValue.visibility = View.GONE
            binding.rgCounterType.clearCheck()
            binding.llStartNumber.visibility = View.GONE
        }
    }
}
