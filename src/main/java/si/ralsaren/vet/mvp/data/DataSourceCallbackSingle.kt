/*
 * Callback for single-item loads: data, errors, then completion.
 */
package si.ralsaren.vet.mvp.data

import androidx.lifecycle.LiveData

interface DataSourceCallbackSingle<T> {

    fun onLoaded(entity: LiveData<T>)


    fun onError(error: MyError)


    fun onFinished()
}
