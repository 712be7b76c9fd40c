/*
 * Stateless callback that does nothing, for slots that require an action.
 */
package com.quatevel.monster.activity.home

object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
