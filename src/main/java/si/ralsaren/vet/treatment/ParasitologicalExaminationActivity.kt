/*
 * Hosts ParasitologicalExaminationFragment and links it to a stored parasitological examination
 * record. onCreate reads the intent extras and starts a background search for a stored record that
 * belongs to the selected animals. When a record is found, it is kept in room and passed to the
 * fragment through onComplete. Choosing the save menu item collects the form into that record, or
 * into a new one, and updates it on the IO dispatcher. The activity then finishes with RESULT_OK
 * or RESULT_CANCELED.
 */
package si.ralsaren.vet.treatment

import android.os.Bundle
import android.util.Log
import android.view.MenuItem

import app.binding.ActivityParasitologicalExaminationBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom

class ParasitologicalExaminationActivity: BaseActivity(), ParasitologicalExaminationFragment.OnCompleteListener {

    /**
     * Comes from the "selectedAnimals" intent extra. It is set before the lookup starts, and the
     * lookup's filter dereferences it with !!.
     */
    private var selectedAnimals: ArrayList<AnimalRoom>? = null
    private var database : TempDatabase? = null
    private var addAnimalFromIdents: Boolean = false
    /**
     * Holds the stored record found by the lookup, or null until one is found. saveRoom falls back
     * to a new ParasitologicalExaminationRoom while it is null.
     */
    private var room: ParasitologicalExaminationRoom? = null
    /**
     * Stays PARASIT_EXAM_INSERT unless the intent carries a "ParasitExamAction" extra.
     */
    private var parasitExamAction: ParasitExamAction = ParasitExamAction.PARASIT_EXAM_INSERT

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityParasitologicalExaminationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        database = TempDatabase.getDatabase(this)

        intent?.extras?.let {
            Log.d("parasit acKey", it.getString("treatmentAcKey", "nema"))
            Log.d("parasit anNo", it.getInt("treatmentAnNo", -1).toString())
            if (it.containsKey("ParasitExamAction"))
                parasitExamAction = it.getSerializable("ParasitExamAction") as ParasitExamAction
            if (intent.getSerializableExtra("selectedAnimals") != null) {
                selectedAnimals = intent.getSerializableExtra("selectedAnimals") as ArrayList<AnimalRoom>

                // Runs off the main thread; once room is assigned on the main thread, onComplete
                // fills the form if the fragment view already exists.
                GlobalScope.launch {
                    // Keeps each treatment animal whose acAnimalID equals the acId of any selected
                    // animal. For example, if the selected animals have acIds {7, 9}, a treatment
                    // animal with acAnimalID 9 is kept and one with 8 is dropped.
                    val matchedTreatmentAnimals = database?.treatmentAnimalDao()?.getAll()?.filter { treatmentAnimal ->
                        selectedAnimals!!.any { animal -> animal.acId == treatmentAnimal.acAnimalID }
                    }?.let { ArrayList(it) }

                    if (matchedTreatmentAnimals != null && matchedTreatmentAnimals.any()) {
                        // Keeps the examination records whose anNo matches any matched treatment
                        // animal's anNo. If several records match, only the first one in DAO order
                        // is used.
                        val matchedFormRooms: ArrayList<ParasitologicalExaminationRoom>? =
                            database?.parasitologicalExaminationDao()?.getAll()?.filter { room ->
                                matchedTreatmentAnimals.any { treatmentAnimal ->
                                    treatmentAnimal.anNo == room.anNo
                                }
                            }?.let { ArrayList(it) }

                        if (matchedFormRooms != null && matchedFormRooms.any())
                            withContext(Dispatchers.Main) {
                                room = matchedFormRooms.first()
                                onComplete()
                            }
                    }
                }
            }

            if (it.containsKey("AddAnimalFromIdents"))
                addAnimalFromIdents = it.getBoolean("AddAnimalFromIdents")
        }

        // The fragment is added only on first creation. After the activity is recreated, the
        // fragment manager restores the existing fragment, so adding it again would create a
        // duplicate.
        if (savedInstanceState == null) {
            val fragment = ParasitologicalExaminationFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                ?.replace(binding.parasitologicalExaminationContainer.id, fragment, "ParasitologicalExamination")
                ?.commit()
        }
    }

    fun saveRoom() {
        // This is a hard cast, so it throws if the container holds no
        // ParasitologicalExaminationFragment.
        val fragment = supportFragmentManager.findFragmentById(binding.parasitologicalExaminationContainer.id) as ParasitologicalExaminationFragment
        val formRoom = try {
            // If collectForm throws, the error is logged and nothing is saved, and the activity
            // stays open.
            fragment.collectForm(room ?: ParasitologicalExaminationRoom())
        } catch (e: Exception) {
            Log.e("parasit", "getRequestObject failed", e)
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            var saved = false
            try {
                // The record is only updated, never inserted, including when it is the new object
                // built above.
                database?.parasitologicalExaminationDao()?.update(formRoom)
                saved = true
            } catch (e: Exception) {
                Log.e("parasit", "insertOne failed", e)
            } finally {
                // Runs whether or not the update threw; the activity closes with RESULT_OK only
                // when the update succeeded. These UI calls need the main thread.
                withContext(Dispatchers.Main) {
                    setResult(if (saved) RESULT_OK else RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_save)
            saveRoom()
        // The result from super is returned even when the save item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onComplete() {
        room?.let {
            // The cast is safe and the view is checked because the lookup can finish before the
            // fragment's view exists. In that case nothing is filled from this call.
            val fragment = supportFragmentManager.findFragmentById(binding.parasitologicalExaminationContainer.id) as? ParasitologicalExaminationFragment
            if (fragment != null && fragment.view != null) fragment.populateForm(it)
        }
    }
}
