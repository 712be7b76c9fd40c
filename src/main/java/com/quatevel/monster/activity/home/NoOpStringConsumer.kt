package com.quatevel.monster.activity.home

/**
 * 画质选项对话框的空回调
 * (String) -> Unit 类型，参数未使用
 */
val NoOpStringConsumer: (String) -> Unit = { /* 空实现 */ }
