package com.quatevel.monster.activity.home

/**
 * 金币中心对话框的空回调
 * () -> Unit 类型
 */
val NoOpUnitAction2: () -> Unit = {  }
