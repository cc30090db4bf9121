/*
 * An empty ViewModel subclass that adds no state or behaviour.
 */
package app.elrivio;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {

}
