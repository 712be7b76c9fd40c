/*
 * Zero-argument Kotlin function that does nothing and returns Unit. TaskFragment passes it to
 * AdManager.showExpressAd in the first callback slot, where no action is needed.
 */
package com.quatevel.qualitymonster.home.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskFragmentNoOpAction extends Lambda implements Function0 {
    
    // 静态单例实例（饿汉式初始化）
    public static final TaskFragmentNoOpAction INSTANCE = new TaskFragmentNoOpAction();

    public TaskFragmentNoOpAction() {
        super(0);
    }
    
    // 函数式接口方法实现（空操作）
    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // 无操作（No-op）
    }

}
