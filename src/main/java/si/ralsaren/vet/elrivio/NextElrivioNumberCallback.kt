/*
 * Retrofit callback that puts the first number the server returns into the
 * consecutive-inseminations field. It then sets the fragment's autoResolve flag and rebuilds the
 * options menu.
 */
package si.ralsaren.vet.elrivio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.vet.R
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.network.ResponseHelper

class NextElrivioNumberCallback(private val fragment: ElrivioRepetitionFragment, private val scope: CoroutineScope) : Callback<ArrayList<Int>> {
    override fun onResponse(call: Call<ArrayList<Int>>, response: Response<ArrayList<Int>>) {
        val responseHelper = ResponseHelper(response)
        // An unsuccessful, null or empty response changes nothing: the field stays as it is and
        // autoResolve stays unset.
        if (responseHelper.isSuccess && response.body() != null && response.body()!!.size > 0) {
            val nextElrivioNumber: Int = response.body()!!.first()
            fragment.binding.etConsecutiveInseminations.setText(nextElrivioNumber.toString())
            fragment.autoResolve = true
            fragment.activity?.invalidateOptionsMenu()
        }
    }

    override fun onFailure(call: Call<ArrayList<Int>>, t: Throwable) {
        // The red snackbar is posted to the UI dispatcher through the given scope. The flag and
        // menu update below run at once and do not wait for it.
        scope.launch(Threads.UI) {
            SnackBarUtil.showSnackBarRed(fragment.binding.llAll, fragment.getString(R.string.error_elrivio_no))
        }
        fragment.autoResolve = true
        fragment.activity?.invalidateOptionsMenu()
    }
}
