/*
 * A singleton function that builds a new NetworkHolder on every call.
 */
package com.daldafen.quality.modlue_net.mvvm

object RequestHelperFactory : () -> NetworkHolder {
    override fun invoke(): NetworkHolder {
        return NetworkHolder()
    }
}
