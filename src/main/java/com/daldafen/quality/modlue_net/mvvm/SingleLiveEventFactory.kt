/*
 * A function object that makes a new SingleLiveEvent on each call, so it can serve as a lazy
 * initializer.
 */
package com.daldafen.quality.modlue_net.mvvm

object SingleLiveEventFactory : () -> SingleLiveEvent<Any?> {
    override fun invoke(): SingleLiveEvent<Any?> {
        return SingleLiveEvent()
    }
}
