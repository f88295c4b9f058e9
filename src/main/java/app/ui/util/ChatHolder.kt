package app.ui.util

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The read side of a ChatHolder. */
typealias ChatObservable<T> = LiveData<T>

/**
 * A MutableLiveData that any thread may set: the value is readable at once, observers get it on
 * the main thread.
 */
class ChatHolder<T> : MutableLiveData<T> {
    @Volatile
    private var current: T? = null

    constructor() : super()

    constructor(value: T) : super(value) {
        current = value
    }

    override fun getValue(): T? = current

    /** A result handed in by a chat request (setValue). */
    fun onResult(value: T) {
        setValue(value)
    }

    /** Sets the value (the name the bubble's chat loader uses). */
    fun update(value: T?) {
        setValue(value)
    }

    override fun setValue(value: T?) {
        current = value
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else super.postValue(value)
    }
}
