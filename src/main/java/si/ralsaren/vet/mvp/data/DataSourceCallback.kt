/*
 * Callback for list loads: data, errors, then completion.
 */
package si.ralsaren.vet.mvp.data

import androidx.lifecycle.LiveData

interface DataSourceCallback<T> {

    fun onLoaded(entities: LiveData<List<T>>)


    fun onError(error: MyError)


    fun onFinished()
}
