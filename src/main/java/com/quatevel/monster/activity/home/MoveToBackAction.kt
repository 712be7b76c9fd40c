/*
 * Sends the activity's whole task to the background when invoked, without finishing it.
 */
package com.quatevel.monster.activity.home

/**
 * Lambda 表达式：moveTaskToBack
 */
class MoveToBackAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.moveTaskToBack(true)
    }
}
