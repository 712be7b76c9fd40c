/*
 * A LiveData that hands each set value to observers once: setValue raises a pending flag, and a
 * wrapped observer passes the value on only if it clears that flag.
 */
package com.daldafen.quality.modlue_net.mvvm

import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.Nullable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// 数据只需要发出去一次
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }
        // Observe the internal MutableLiveData 相当与针对泛型T的一个观察者
        super.observe(
            owner
        ) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(@Nullable value: T) {
        // 在setValue里面加一个pending = true
        pending.set(true)
        super.setValue(value)
    }
}
