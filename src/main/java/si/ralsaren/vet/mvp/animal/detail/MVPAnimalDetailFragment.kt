/*
 * Fragment that shows one animal and acts as the view for an AnimalDetailContract presenter. It is
 * created through newInstance, which stores the animal id in its arguments. Its presenter must be
 * assigned from outside before onResume, which calls subscribe; onPause calls unsubscribe, so the
 * presenter's work is tied to the fragment being visible.
 */
package si.ralsaren.vet.mvp.animal.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R

class MVPAnimalDetailFragment : BaseFragment(), AnimalDetailContract.View, View.OnClickListener {

    override fun onClick(v: View?) {

    }

    private var isExpanded = false

    companion object {
        /**
         * Bundle key under which newInstance stores the animal id.
         */
        private const val ARGUMENT_AC_ID = "TASK_ID"

        /**
         * The id goes into the arguments Bundle rather than a constructor parameter, so it
         * survives the framework recreating the fragment.
         */
        fun newInstance(acId: String): MVPAnimalDetailFragment {
            val fragment = MVPAnimalDetailFragment()
            val argument = Bundle()
            argument.putString(ARGUMENT_AC_ID, acId)
            fragment.arguments = argument
            return fragment
        }
    }

    /**
     * Set by the presenter's constructor. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: AnimalDetailContract.Presenter


    /**
     * Inflates with attachToRoot false because the FragmentManager attaches the returned view
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_animal_details, container, false)

        return root
    }


    override fun setLoadingIndicator(active: Boolean) {
        TODO("not implemented")
    }

    override fun showAnimal(animal: Any) {
        // Displays the animal's toString() in a long toast.
        Toast.makeText(activity, animal.toString(), Toast.LENGTH_LONG).show()
    }

    override fun showEditAnimal(acId: String) {
        TODO("not implemented")
    }

    override fun onResume() {
        super.onResume()
        // Pairs with unsubscribe in onPause, so each resume starts a fresh subscription.
        presenter.subscribe()
    }

    override fun onPause() {
        super.onPause()
        presenter.unsubscribe()
    }

}
