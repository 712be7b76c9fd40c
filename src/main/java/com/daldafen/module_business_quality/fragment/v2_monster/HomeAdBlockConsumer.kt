package com.daldafen.module_business_quality.fragment.v2_monster

/**
 * What the home list does with a locked row: it gets the row's action (or null) to run once the
 * user has unlocked it.
 */
typealias HomeAdBlockConsumer = ((() -> Unit)?) -> Unit
