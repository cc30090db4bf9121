/*
 * Estimates the space a batch of StorageSize items needs and checks it against free internal
 * storage. getSizeInBytesFromArray sums the approximate item sizes plus a 15% margin, but only for
 * lists longer than the first item's count limit; shorter lists report zero. isSpaceAvaliable
 * compares that estimate with the free bytes of the data directory. When it fits, the estimate is
 * added to a running total kept under the "FREE STORAGE" preference.
 */
package si.ralsaren.vet.animals

import android.os.Environment
import android.os.StatFs
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.activities.DatalabVet

class DataStorageSize(val arrayList : java.util.ArrayList<out StorageSize>) {



     /**
      * Each selector result is truncated by toLong before adding, so 1.9 contributes 1.
      */
     fun <T> Iterable<T>.sumByLong(selector: (T) -> Number): Long {
        var sum: Long = 0L
        for (element in this) {
            sum += selector(element).toLong()
        }
        return sum
    }


    private fun getFreeInternalSpace(): Double {
         var freeMemory : Long = 0
        try{
            val statFs  = StatFs(Environment.getDataDirectory().path)
            // Free bytes are available blocks times block size; if StatFs throws, 0 is returned,
            // so any nonzero estimate fails the check.
            freeMemory = statFs.availableBlocksLong * statFs.blockSizeLong
        }catch (e:Exception){
            e.printStackTrace()
        }
        return freeMemory.toDouble()
    }

    private fun getSizeFromPreferences(preferenceStore: PreferenceManager):Double{
        return preferenceStore.getLongPrefs("FREE STORAGE").toDouble()
    }

    private fun addNeededSpaceToPreference(neededSpace:Double,freeSpace:Double,preferenceStore: PreferenceManager){
        val newFlow = (neededSpace+freeSpace).toLong()
        preferenceStore.setLongPrefs("FREE STORAGE",newFlow)
    }



    fun getSizeInBytesFromArray():Double {
        var sizeInBytes = 0.0
        // With a limit of 100, a list of 100 items gives 0.0, while 101 items give their summed
        // sizes times 1.15.
        if (arrayList.isNotEmpty() && arrayList.size > arrayList.first().itemsCountLimitForStorageCheck) {
            val sumStorage = arrayList.map {
                it.approximateItemSize
            }.sum()
            // estimated size plus a 15% margin
            sizeInBytes = sumStorage * 1.15
        }
        return sizeInBytes

    }

  fun isSpaceAvaliable():Boolean {
        // An estimate of 0.0 passes whenever free space is positive and leaves the stored total
        // unchanged apart from Long truncation.
        val sizeInBytes = getSizeInBytesFromArray()
        val preferenceStore =  PreferenceManager(DatalabVet.getContext())

        val freeSpace = getFreeInternalSpace()
        val sizeFromPreferences = getSizeFromPreferences(preferenceStore)


        // The rows are already written, so the free space counts them; the stored value is not
        // added to it. On success it grows by the needed size, e.g. 1000 stored plus 3450 needed
        // stores 4450, truncated to Long.
        return if (sizeInBytes < freeSpace){
            addNeededSpaceToPreference(sizeInBytes,sizeFromPreferences,preferenceStore)
            true
        }else{
            false
        }

    }

}
