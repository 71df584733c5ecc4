package com.zendelia.loan.common.utils

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * only delivers events once;
 */
class SingleLiveData<T : Any?> : MutableLiveData<T>() {

    /**
     * True only between a setValue and the first observer that consumes it; with several
     * observers, only one receives each value.
     */
    private val pending = AtomicBoolean(false)

    //重写observe 方法
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        //调用父类 observer
        super.observe(owner, Observer<T> { value ->
            //pending 为 true 说明有新数据，置为 false 后才分发给 onChanged()
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }
    //setValue 方法给true 表示要更新数据
    @MainThread
    override fun setValue(value: T) {
        // The flag is set before dispatch so the wrapped observer sees it during super.setValue.
        pending.set(true)
        super.setValue(value)
    }

    //需要使用 void 类型时调用此方法
    @SuppressLint("VisibleForTests")
    @MainThread
    fun call() {
        // Sends null to signal an event that has no payload.
        setValue(null as T)
    }
}
