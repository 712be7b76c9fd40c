package com.quatevel.monster.activity.home

import event.GameLaunchEvent

/**
 * Runs once storage access is settled: writes the preset of the game-config event.
 */
class StorageGrantedAction(
    private val activity: HomeActivity,
    private val event: GameLaunchEvent
) : () -> Unit {
    override fun invoke() {
        LaunchGameAction(activity, event).invoke()
    }
}
