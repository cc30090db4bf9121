/*
 * Gives one animal's detail screen its data, all read through the app's Room database, which init
 * fetches before any other member runs. The lateinit LiveData fields stay unset until their load
 * method is called, so callers must call loadVetDetails, getAnimalDetailByAnQid or
 * getAnimalSpecialities before observing them. The elrivio block lists and next numbers are worked
 * out in GlobalScope coroutines and posted to private or internal MutableLiveData, which read-only
 * LiveData getters expose. Each next-number path takes a counter from the vet details, an upper
 * bound, the used ranges and an optional lower limit, passes them to GoNumberRanges, and then
 * looks the result up in the DAO.
 */
package si.ralsaren.vet.animals.details

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.vet.ui.GoNumberRanges

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalSpecialityRoom
import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom

/**
 * Holds database-backed LiveData for one animal's detail screen and works out the next
 * elrivio numbers off the main thread.
 */
class AnimalDetailViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var mDB: AppDatabase

    /**
     * Runs in declaration order after mDB's declaration, so every later method can use mDB.
     */
    init {
        getDb()
    }

    /**
     * Holds whichever animal-type entity getAnimalDetailByAnQid picked, typed as Any? so one field
     * fits all the form types.
     */
    lateinit var animalDetail: LiveData<Any?>
    lateinit var vetDetails: LiveData<VetDetailsRoom>
    lateinit var animalSpecialList: LiveData<List<AnimalSpecialityRoom>>

    /**
     * Written by getNextInsemNo, and internal so code in the module can also set it; observers
     * read it through elrivioNumber.
     */
    internal val nextElrivioNumber = MutableLiveData<Int?>()
    private val availableElrivioBlocks = MutableLiveData<List<ElrivioGoNumbersRoom>>()

    internal val nextRptElrivioNumber = MutableLiveData<Int?>()
    private val availableRptElrivioBlocks = MutableLiveData<List<ElrivioGoNumbersRoom>>()

    fun loadVetDetails() {
        vetDetails = mDB.vetDetailsDao().getVeterinarian()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * Read-only view so observers cannot post into the block list.
     */
    val allAvailableElrivioBlocks: LiveData<List<ElrivioGoNumbersRoom>>
        get() = availableElrivioBlocks

    val allAvailableRptElrivioBlocks: LiveData<List<ElrivioGoNumbersRoom>>
        get() = availableRptElrivioBlocks

    /**
     * The acId lookup is preferred; anQId is used only when acId is null, and if both are null the
     * !! throws a NullPointerException. Within each branch the form type picks the DAO query, with
     * every type not listed going to the other-animal query.
     */
    fun getAnimalDetailByAnQid(animal: AnimalRoom) {
        animalDetail = if (animal.acId != null) {
            when (animal.getDataFormTypeEnum()) {
                DataFormType.DOG -> {
                    mDB.animalDao().observeDogByAcId(animal.acId!!) as LiveData<Any?>
                }
                DataFormType.CAT -> {
                    mDB.animalDao().observeCatByAcId(animal.acId!!) as LiveData<Any?>
                }
                DataFormType.HOOFED -> {
                    mDB.animalDao().observeHoofedByAcId(animal.acId!!) as LiveData<Any?>
                }
                DataFormType.CATTLE -> {
                    mDB.animalDao().observeCattleByAcId(animal.acId!!) as LiveData<Any?>
                }
                DataFormType.SMALL_CATTLE -> {
                    mDB.animalDao().observeSmallCattleByAcId(animal.acId!!) as LiveData<Any?>
                }
                DataFormType.PIG -> {
                    mDB.animalDao().observePigByAcId(animal.acId!!) as LiveData<Any?>
                }
                else -> {
                    mDB.animalDao().observeOtherAnimalByAcId(animal.acId!!) as LiveData<Any?>
                }
            }
        } else {
            when (animal.getDataFormTypeEnum()) {
                DataFormType.DOG -> {
                    mDB.animalDao().observeDogByAnQId(animal.anQId!!) as LiveData<Any?>
                }
                DataFormType.CAT -> {
                    mDB.animalDao().observeCatByAnQId(animal.anQId!!) as LiveData<Any?>
                }
                DataFormType.HOOFED -> {
                    mDB.animalDao().observeHoofedByAnQId(animal.anQId!!) as LiveData<Any?>
                }
                DataFormType.CATTLE -> {
                    mDB.animalDao().observeCattleByAnQId(animal.anQId!!) as LiveData<Any?>
                }
                DataFormType.SMALL_CATTLE -> {
                    mDB.animalDao().observeSmallCattleByAnQId(animal.anQId!!) as LiveData<Any?>
                }
                DataFormType.PIG -> {
                    mDB.animalDao().observePigByAnQId(animal.anQId!!) as LiveData<Any?>
                }
                else -> {
                    mDB.animalDao().observeOtherAnimalByAnQId(animal.anQId!!) as LiveData<Any?>
                }
            }
        }
    }

    fun getAnimalSpecialities() {
        // The cast narrows the DAO result to the type of animalSpecialList.
        animalSpecialList = mDB.itemDao().getAll() as LiveData<List<AnimalSpecialityRoom>>
    }

    /**
     * Returns a plain list on the caller's thread instead of an observable one.
     */
    fun getAnimalSpecialitiesNoLive(): List<AnimalSpecialityRoom> {
        return mDB.itemDao().loadAll() as List<AnimalSpecialityRoom>
    }

    fun getElrivioBlockList(
        elrivioCertNum: Int,
        anDataFormType: Int
    ) {
        // postValue is used because this runs off the main thread; the last posted value wins if
        // calls overlap.
        GlobalScope.launch {
            availableElrivioBlocks.postValue(
                    mDB.elrivioGoNumbersDao().findUnusedGoNumbers(
                            elrivioCertNum, anDataFormType
                    )
            )
        }
    }

    val elrivioNumber: LiveData<Int?>
        get() = nextElrivioNumber

    fun getNextInsemNo(
            vetDetails: VetDetailsRoom,
            elrivioCounterFromDb: Int,
            maxAnimalsInsValue: Int,
            dataFormType: DataFormType
    ) {
        GlobalScope.launch {

            // Pig forms read their own counter; a null counter is treated as 0.
            val insemNext = if (dataFormType == DataFormType.PIG) {
                vetDetails.insemPigGONext ?: 0
            } else {
                vetDetails.insemGoNext ?: 0
            }
            // The bound is the larger of the two counts, so 120 and 80 give 120.
            val maxNumber = elrivioCounterFromDb.coerceAtLeast(maxAnimalsInsValue)
            // Throws if the form type has no anDataFormType.
            val usedRanges = mDB.elrivioGoNumbersDao().findInsemRangesByDataFromType(dataFormType.anDataFormType!!).toList()
            // pig forms have no lower limit
            val lastLowerLimit = if (dataFormType == DataFormType.PIG)
                null
            else
                vetDetails.insemGoLast

            val nextGONumber = GoNumberRanges.getNextGoNumber(
                    insemNext,
                    maxNumber,
                    usedRanges,
                    lastLowerLimit
            )


            // The number from GoNumberRanges is passed to getMaxGoNumber, and that DAO result,
            // which may be null, is what observers get.
            val maxNext = mDB.elrivioGoNumbersDao().getMaxGoNumber(nextGONumber, dataFormType.anDataFormType!!)
            nextElrivioNumber.postValue(maxNext)

        }
    }

    fun getNextRptInsemNo(
            vetDetails: VetDetailsRoom,
            elrivioCounterFromDb: Int,
            maxAnimalsInsValue: Int,
            dataFormType: DataFormType,
    ) {
        GlobalScope.launch {
            // Same steps as getNextInsemNo, but it reads the repeat (Rpt) counters and ranges from
            // the vet details and the DAO.
            val nextRPTNumber = if (dataFormType == DataFormType.PIG)
                vetDetails.insemRptPigGONext ?: 0
            else
                vetDetails.insemRptGoNext ?: 0

            // This is the same upper-bound rule as the first-elrivio path, so 40 and 50 give
            // 50.
            val nextRPTNumberEnum = maxOf(elrivioCounterFromDb, maxAnimalsInsValue)
            // Read once here and reused for both DAO calls below.
            val anDataFormType = dataFormType.anDataFormType!!
            val usedRanges = mDB.elrivioGoNumbersDao().findRptRangesByDataFromType(anDataFormType).toList()
            // pig forms have no lower limit
            val lastLowerLimit = if (dataFormType == DataFormType.PIG)
                null
            else
                vetDetails.insemRptGoLast

            val nextGONumber = GoNumberRanges.getNextRptNumber(
                    nextRPTNumber,
                    nextRPTNumberEnum,
                    usedRanges,
                    lastLowerLimit
            )

            // Unlike the first-elrivio path, this one takes the minimum stored number for the
            // result.
            val minNext = mDB.elrivioGoNumbersDao().getMinGoNumber(nextGONumber, anDataFormType)
            nextRptElrivioNumber.postValue(minNext)
        }
    }

    /**
     * Uses findGoNumbers, where the first-elrivio list uses findUnusedGoNumbers, and posts to the
     * repeat-block LiveData.
     */
    fun getRptElrivioBlockList(elrivioCertNum: Int, anDataFormType: Int) {
        GlobalScope.launch {
            availableRptElrivioBlocks.postValue(
                    mDB.elrivioGoNumbersDao()
                            .findGoNumbers(elrivioCertNum, anDataFormType)
            )
        }
    }

    val rptElrivioNumber: LiveData<Int?>
        get() = nextRptElrivioNumber
}
