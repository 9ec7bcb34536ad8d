/*
 * Base view model that also observes a lifecycle: once added as an observer to a LifecycleOwner,
 * each annotated hook runs for its matching event, and every body is empty so subclasses override
 * only the events they care about.
 */
package cn.garvetro.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate(source: LifecycleOwner) {
    }

    /**
     * Called for every event, so it receives the event itself as its second argument.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAny(source: LifecycleOwner, event: Lifecycle.Event) {}


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop(source: LifecycleOwner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy(source: LifecycleOwner) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume(source: LifecycleOwner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause(source: LifecycleOwner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart(source: LifecycleOwner) {

    }



}
