/*
 * Holds the report file's Uri as LiveData for observers.
 */
package si.ralsaren.vet.reports

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReportViewModel : ViewModel() {

    val liveDataUri = MutableLiveData<Uri>()

    fun setURI(uri: Uri) {
        // postValue allows calls from background threads.
        liveDataUri.postValue(uri)
    }
}
