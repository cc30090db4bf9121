/*
 * Pairs the animal detail view with its presenter. The view receives display commands and the
 * presenter receives user and refresh requests.
 */
package si.ralsaren.vet.mvp.animal.detail

import si.ralsaren.vet.mvp.BasePresenter
import si.ralsaren.vet.mvp.BaseView

interface AnimalDetailContract {

    interface View : BaseView<Presenter> {

        fun setLoadingIndicator(active: Boolean)

        /**
         * Takes Any, so the view must not assume a concrete animal type.
         */
        fun showAnimal(animal: Any)

        fun showEditAnimal(acId: String)

    }

    interface Presenter : BasePresenter {

        fun refresh()

        fun editAnimal()

    }
}
