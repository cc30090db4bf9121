/*
 * Hosts AnimalsListFragment in the content frame and passes the activity's intent extras on as the
 * fragment's arguments. When started with startNextActivity, the first creation also opens
 * TreatmentStateSwipeActivity with the selected animals under request 1000. An OK result from that
 * request stacks a TreatmentFragment above the list. Back press either returns to the owners
 * screen of MainActivity or falls back to default handling.
 */
package si.ralsaren.vet.animals.list

import android.content.Intent
import android.os.Bundle
import app.binding.AnimalsListBinding
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.treatment.TreatmentStateSwipeActivity
import app.vet.ui.TreatmentFragment

class AnimalsListActivity: BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { AnimalsListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The savedInstanceState check keeps the swipe activity from being launched again after
        // recreation.
        if (savedInstanceState == null && intent.getBooleanExtra("startNextActivity", false)) {
                val stateSwipeIntent = Intent(this, TreatmentStateSwipeActivity::class.java)
            val animalsId = intent.getSerializableExtra("selectedAnimals") as ArrayList<AnimalRoom>

                // More than one animal marks the treatment as a group treatment. For example, two
                // animals set groupTreatment and one leaves it unset.
                if (animalsId.size > 1) {
                    stateSwipeIntent.putExtra("groupTreatment", true)
                }
                stateSwipeIntent.putExtra("selectedAnimals", animalsId)
                stateSwipeIntent.putExtra("AddAnimalFromIdents", intent.getBooleanExtra("AddAnimalFromIdents", false))
                startActivityForResult(stateSwipeIntent, 1000)
            }

            // After recreation the fragment manager restores the existing list fragment, so it is
            // added only on first creation.
            if (savedInstanceState == null) {
                val details = AnimalsListFragment().apply {
                    arguments = intent.extras
                }
                supportFragmentManager.beginTransaction()
                    ?.replace(binding.contentFrame.id, details, "ListOfAnimals")
                    ?.commit()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 matches the request code used to start TreatmentStateSwipeActivity above.
        if(requestCode == 1000 && resultCode == RESULT_OK) {
            val fragment = TreatmentFragment()
            // add keeps the list underneath, and the back stack entry lets back pop it. While the
            // fragment is shown the entry count is nonzero, so the owners redirect in
            // onBackPressed does not run.
            supportFragmentManager
                ?.beginTransaction()
                ?.add(R.id.content_frame, fragment, "DataFragment")
                ?.addToBackStack("DataFragment")
                ?.commit()
        }

    }

    override fun onBackPressed() {
        // With an empty back stack, go straight back to the owners on the main screen
        if (intent.getBooleanExtra("showZalrerixSuccess", false) && supportFragmentManager.backStackEntryCount == 0) {

            val intent = Intent(this, MainActivity::class.java)

            // CLEAR_TOP together with SINGLE_TOP removes the activities above an existing
            // MainActivity and reuses that instance instead of creating a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("si.ralsaren.vet.EXTRA_SHOW_OWNERS", true)

            startActivity(intent)
            // Zero animations make the switch back to the main screen instant.
            overridePendingTransition(0, 0)
            finish()
        }
        else {
            super.onBackPressed()
        }
    }
}
