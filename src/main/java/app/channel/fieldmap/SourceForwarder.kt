/*
 * Copies every value from the current inner LiveData into its owner's mediator; the cast is
 * unchecked because the owner's type arguments are erased.
 */
package app.channel.fieldmap

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class SourceForwarder(private val owner: DynamicSourceObserver<*, *>) :
    Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (owner.mediator as MediatorLiveData<Any?>).value = value
    }
}
