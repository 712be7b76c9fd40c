/*
 * Empty () -> Unit action, used as a confirm dialog's right-button callback.
 */
package com.quatevel.monster.activity.home

val NoOpUnitAction = {  }
