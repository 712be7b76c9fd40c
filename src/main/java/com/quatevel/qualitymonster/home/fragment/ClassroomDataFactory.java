/*
 * Zero-argument Kotlin function that builds a new ClassroomData on each invoke; it holds no state,
 * so the single INSTANCE can be shared.
 */
package com.quatevel.qualitymonster.home.fragment;

import adapter.ClassroomData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClassroomDataFactory extends Lambda<ClassroomData> implements Function0<ClassroomData> {
    public static final ClassroomDataFactory INSTANCE = new ClassroomDataFactory();

    @Override
    public final ClassroomData invoke() {
        return new ClassroomData();
    }

    public ClassroomDataFactory() {
        super(0);
    }
}
