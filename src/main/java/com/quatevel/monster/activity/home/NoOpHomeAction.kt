package com.quatevel.monster.activity.home

/**
 * Lambda 表达式：按钮回调(空实现)
 */
val NoOpHomeAction = {  }
