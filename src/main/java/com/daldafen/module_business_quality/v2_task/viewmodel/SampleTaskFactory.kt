/*
 * Builds a fixed list of three sample tasks when invoked with a ResponseThrowable. Each task pairs
 * an id string with a matching number and takes the current time as createTime. Each task also has
 * two hashtags and a picture list. Every picture entry has a URL, a type description and an
 * optional list of problem descriptions. The three tasks differ in which optional app, video and
 * lesson fields they set.
 */
package com.daldafen.module_business_quality.v2_task.viewmodel

import com.daldafen.module_business_quality.v2_task.V2PicUploadData
import com.daldafen.module_business_quality.v2_task.V2TaskData
import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

/**
 * 测试用
 */
object SampleTaskFactory : (ResponseThrowable) -> Unit {
    override fun invoke(factory: ResponseThrowable) {
        // A fresh ArrayList is built on every call, so createTime is the time of that call and not
        // shared between calls.
        arrayListOf<V2TaskData>().apply {
            // First task: three pictures, each with three numbered problem descriptions, plus an
            // app package name, an error hint and an app download link, but no video or lesson
            // link.
            add(
                V2TaskData(
                    "1", 1,
                    createTime = System.currentTimeMillis(),
                    taskDesc = "富贵",
                    picList = arrayListOf(V2PicUploadData(url = "https://img95.699pic.com/photo/40162/7074.jpg_wh300.jpg",taskTypeDesc = "富贵",
                        problemDescList = arrayListOf("1.第一条描述", "2.第二条描述", "3.第三条描述")),V2PicUploadData(url = "https://img.win3000.com/m00/98/46/1c0a8d4896ca60a3b268268300c5ef43.jpg",taskTypeDesc = "富贵",
                        problemDescList = arrayListOf("1.第一条描述", "2.第二条描述", "3.第三条描述")),V2PicUploadData(url = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSTx8NnGlGtu2OD8V0ckj6qZEjbo-Z99Ug62HmxSUUjU_T7dq6RcBS7w0ssNzE6mT-0pvE&usqp=CAU",taskTypeDesc = "富贵",
                        problemDescList = arrayListOf("1.第一条描述", "2.第二条描述", "3.第三条描述")),
                    ),
                    taskHashTags = arrayListOf("1","2"),
                    taskAppPkg = "com.tencent.mm",
                    taskErrorDesc = "完成任务解锁全部小游戏哦😍",
                    taskAppDownloadUrl = "http://www.bz567.cn/",
                )
            )
            // Second task: two pictures, the first with a null problemDescList, so the
            // no-description case is covered; it sets an app package, a video link and a download
            // link.
            add(
                V2TaskData(
                    "2", 2,
                    createTime = System.currentTimeMillis(),
                    taskDesc = "富贵",
                    picList = arrayListOf(V2PicUploadData(url = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSD_buXYQANBnNKhiF7BblobIZR2GbWuNECY0FVb-ZGNh5tNrZI3vEhTOzpHJMyuoS6_XQ&usqp=CAU",
                        taskTypeDesc = "富贵",
                        problemDescList = null),
                        V2PicUploadData(url = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTou2awyZSuRMR0pWTmyR6f9n-6m3AbncysAGKxIp6kjrgMe2412hEILTEJ5zGWRCVQS5w&usqp=CAU",
                            taskTypeDesc = "富贵",
                            problemDescList = arrayListOf("1.第一条描述", "2.第二条描述", "3.第三条描述"))),
                    taskHashTags = arrayListOf("3","4"),
                    taskAppPkg = "com.kuaishou.nebula",
                    taskErrorDesc = "这是最后一题咯😍",
                    videoUrl = "http://www.bz567.cn/",
                    taskAppDownloadUrl = "http://www.bz567.cn/",
                )
            )
            // Third task: the same two pictures as the second, but no app package or download
            // link; it fills videoUrl and lessonUrl instead.
            add(
                V2TaskData(
                    "3", 3,
                    createTime = System.currentTimeMillis(),
                    taskDesc = "富贵",
                    picList = arrayListOf(V2PicUploadData(url = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSD_buXYQANBnNKhiF7BblobIZR2GbWuNECY0FVb-ZGNh5tNrZI3vEhTOzpHJMyuoS6_XQ&usqp=CAU",
                        taskTypeDesc = "富贵",
                        problemDescList = null),
                        V2PicUploadData(url = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTou2awyZSuRMR0pWTmyR6f9n-6m3AbncysAGKxIp6kjrgMe2412hEILTEJ5zGWRCVQS5w&usqp=CAU",
                            taskTypeDesc = "富贵",
                            problemDescList = arrayListOf("1.第一条描述", "2.第二条描述", "3.第三条描述"))),
                    taskHashTags = arrayListOf("6","5"),
                    taskErrorDesc = "这是最后一题咯😍",
                    videoUrl = "http://www.bz567.cn/",
                    lessonUrl = "http://www.bz567.cn/",
                )
            )
        }
    }
}
