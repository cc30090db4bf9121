/*
 * Declares a lifecycle ViewModel that currently holds no state or methods.
 */
package si.ralsaren.vet.elrivio

import androidx.lifecycle.ViewModel

class ChooseElrivioViewModel : ViewModel() {

}
