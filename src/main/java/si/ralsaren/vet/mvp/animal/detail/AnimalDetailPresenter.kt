package si.ralsaren.vet.mvp.animal.detail

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import si.ralsaren.vet.mvp.data.AnimalRepository

/**
 * Presenter for one animal, identified by acId. Constructing it assigns itself to the view's
 * presenter, so it must be built before the view reaches onResume.
 */
class AnimalDetailPresenter(

    private val acId: String,
    val animalRepository: AnimalRepository,
    val animalDetailView: AnimalDetailContract.View

) : AnimalDetailContract.Presenter {

    /**
     * Created afresh on every subscribe. It stays null until the first subscribe.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    init {
        // Fills the view's lateinit presenter. Without this line, the fragment's onResume would
        // throw when it reads the presenter.
        animalDetailView.presenter = this
    }

    override fun refresh() {

    }

    override fun subscribe() {
        mCompositeDisposable = CompositeDisposable()
        openAnimal()
    }

    override fun unsubscribe() {
        // clear() disposes every held disposable but keeps the container usable for later
        // additions.
        mCompositeDisposable?.clear()
    }


    override fun editAnimal() {
        TODO("not implemented")
    }

    private fun openAnimal() {
    }


    /**
     * Adds the disposable to the current subscription, if any.
     *
     * @param d the latest disposable
     */
    protected fun bindToLifecycle(d: Disposable) {
        // Before the first subscribe the container is null, so the disposable is not kept here.
        mCompositeDisposable?.add(d)
    }

}
