/*
 * Empty () -> Unit action, passed as the upgrade dialog's right-button callback.
 */
package com.quatevel.monster.activity.home

val NoOpVoidAction = {  }
