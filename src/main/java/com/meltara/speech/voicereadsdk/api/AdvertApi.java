/*
 * Declares the SDK's server calls. Each method builds a retrofit2 Call whose body is parsed into
 * HttpResponse around a bean such as AdCheck, LandingPageDetails or LiveCheckResult. Every method
 * except uploadNew carries e_2 plus an o_2 path and takes its request fields as one Map<String,
 * Object> marked d_2; uploadNew instead sends a prebuilt okhttp3 RequestBody marked a_2. Seven
 * methods also take an authorization string bound through i_2, which the caller must supply on
 * each call. Nothing is sent when a method returns: a request goes out only when the Call is
 * executed or enqueued, and a given Call can run once.
 */
package com.meltara.speech.voicereadsdk.api;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.MatchContentResultBean;
import com.meltara.speech.voicereadsdk.bean.resp.AdCheck;
import com.meltara.speech.voicereadsdk.bean.resp.BrowseCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.CheckPackageName;
import com.meltara.speech.voicereadsdk.bean.resp.DistributeReadPlanTask;
import com.meltara.speech.voicereadsdk.bean.resp.EasilyTaskResp;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.GetCantReadData;
import com.meltara.speech.voicereadsdk.bean.resp.LiveCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoDataInfo;
import com.meltara.speech.voicereadsdk.bean.resp.LoginResult;
import com.meltara.speech.voicereadsdk.bean.resp.ReadCheckListResult;
import com.meltara.speech.voicereadsdk.bean.resp.ReadCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.SloganWithReward;
import com.meltara.speech.voicereadsdk.bean.resp.UploadReadStartResult;
import com.meltara.speech.voicereadsdk.bean.resp.UploadVoice;
import com.meltara.speech.voicereadsdk.bean.resp.distribute.AdvertDistributeDetails;
import com.meltara.speech.voicereadsdk.bean.resp.landing.LandingPageDetails;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

import ta.e_2;
import ta.i_2;
import ta.o_2;

/**
 * The response types split the calls in two. Report calls declare HttpResponse<Object> or
 * HttpResponse<Boolean>, so only the wrapper or a yes/no value comes back, while fetch and check
 * calls return a typed bean. Some beans are shared: getAdvertCheck and partakeRewardProvide both
 * yield AdCheck, and liveInVoiceSuccess and liveSuccessCheck both yield LiveCheckResult.
 * allowMicStatus declares the raw HttpResponse, so callers get no compile-time type for its
 * payload. The map's keys and values are not fixed here; each caller assembles them, and nothing
 * in this interface checks which keys are present.
 */
public interface AdvertApi {
    /**
     * 上传用户语音
     */
    @o_2("v1/ad/upload-new")
    Call<HttpResponse<UploadVoice>> uploadNew(@ta.a_2 RequestBody partHashMap);

    /**
     * 广告是否可执行
     */
    @e_2
    @o_2("/v1/ad/advert-check")
    Call<HttpResponse<AdCheck>> getAdvertCheck(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 落地页信息
     */
    @e_2
    @o_2("/v1/advert/page")
    Call<HttpResponse<LandingPageDetails>> getLandingPage(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 落地页上报成功
     */
    @e_2
    @o_2("/v1/advert/landing-show-success")
    Call<HttpResponse<Object>> reportLandingShowSuccess(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 落地页 - 点击广告打开
     */
    @e_2
    @o_2("/v1/ad/click-up")
    Call<HttpResponse<Object>> clickUp(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 落地页 - 广告展示上报
     */
    @e_2
    @o_2("/v1/ad/page-view-report")
    Call<HttpResponse<Object>> reportPageView(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 体验-广告详情展示上报
     */
    @e_2
    @o_2("/v1/ad/advert-detail-show")
    Call<HttpResponse<Boolean>> advertDetailShow(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 用户登录
     */
    @e_2
    @o_2("/v1/user/login")
    Call<HttpResponse<LoginResult>> userLogin(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 落地页 - 点击登录出现权限录取弹窗按钮
     */
    @e_2
    @o_2("/v1/user/allow-mic-status")
    Call<HttpResponse> allowMicStatus(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 修改落地页视频广告的播放状态
     */
    @e_2
    @o_2("/v1/ad/video-play-report")
    Call<HttpResponse<BrowseCheckResult>> reportVideoPlay(@ta.d_2 Map<String, Object> requestBean);

    /**
     * Its payload is typed only as Object, so callers work with the HttpResponse wrapper. It takes
     * no authorization string, unlike notifyDownloadEnd and the other i_2 methods.
     */
    @e_2
    @o_2("/v1/ad/experience-start")
    Call<HttpResponse<Object>> experienceStart(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 体验 - 体验内容展示上报
     */
    @e_2
    @o_2("/v1/ad/experience-view-report")
    Call<HttpResponse<Boolean>> reportExperienceView(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 中途未读离开弹窗
     */
    @e_2
    @o_2("/v1/ad/unread-exit")
    Call<HttpResponse<Object>> unreadExit(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 检测阅读任务是否成功
     */
    @e_2
    @o_2("/v1/ad/read-success-check")
    Call<HttpResponse<ReadCheckResult>> readSuccessCheck(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 验证阅读时长
     */
    @e_2
    @o_2("/v1/ad/read-success-check-all")
    Call<HttpResponse<ReadCheckListResult>> readSuccessCheckAll(@ta.d_2 Map<String, Object> map);

    /**
     * 任务时间增长检测
     */
    @e_2
    @o_2("/v1/ad/task-time-incr")
    Call<HttpResponse<Object>> incrTaskTime(@ta.d_2 Map<String, Object> map);

    /**
     * Returns an UploadReadStartResult, the only call typed with that bean. Like the read-check
     * calls around it, it takes just the request map and no authorization string.
     */
    @e_2
    @o_2("/v1/ad/read-start")
    Call<HttpResponse<UploadReadStartResult>> readStart(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 阅读页面上报
     */
    @e_2
    @o_2("/v1/ad/reading-page-view-report")
    Call<HttpResponse<Boolean>> reportReadingPageView(@ta.d_2 Map<String, Object> requestBean);
    /**
     * 体验任务达成检测
     */
    @e_2
    @o_2("/v1/ad/task-success-check")
    Call<HttpResponse<ExperienceCheckResult>> taskSuccessCheck(@ta.d_2 Map<String, Object> requestBean);

    /**
     * 检测结果上报
     */
    @e_2
    @o_2("/v1/device/check-result-report")
    Call<HttpResponse<Object>> reportCheckResult(@i_2("Authorization") String authorization,
                                                @ta.d_2 Map<String, Object> jsonParam);

    /**
     * 媒体调用方法出错上报（无Header）
     */
    @e_2
    @o_2("/v1/media/call-method-error")
    Call<HttpResponse<Object>> reportMethodError(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 获取设备安验证包名
     */
    @e_2
    @o_2("/v1/device/get-check-package-name")
    Call<HttpResponse<CheckPackageName>> getCheckPackageName(@i_2("Authorization") String authorization,
                                                            @ta.d_2 Map<String, Object> jsonParam);

    /**
     * 通知下载启动
     */
    @e_2
    @o_2("/v1/ad/notify-download-start")
    Call<HttpResponse<Object>> notifyDownloadStart(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 通知下载结束
     */
    @e_2
    @o_2("/v1/ad/notify-download-end")
    Call<HttpResponse<Object>> notifyDownloadEnd(@i_2("Authorization") String authorization,
                                                @ta.d_2 Map<String, Object> jsonParam);

    /**
     * 通知安装启动
     */
    @e_2
    @o_2("/v1/ad/notify-install-start")
    Call<HttpResponse<Object>> notifyInstallStart(@i_2("Authorization") String authorization,
                                                 @ta.d_2 Map<String, Object> jsonParam);

    /**
     * 通知安装成功
     */
    @e_2
    @o_2("/v1/ad/notify-install-success")
    Call<HttpResponse<Object>> notifyInstallSuccess(@i_2("Authorization") String authorization,
                                                   @ta.d_2 Map<String, Object> jsonParam);

    /**
     * 广告数据获取方法
     */
    @e_2
    @o_2("/v1/advert/distribute")
    Call<HttpResponse<AdvertDistributeDetails>> getAdvertDistribute(@i_2("Authorization") String authorization,
                                                                   @ta.d_2 Map<String, Object> jsonParam);

    /**
     * 音润读比对
     */
    @e_2
    @o_2("/v1/advert/voice-check")
    Call<HttpResponse<MatchContentResultBean>> getVoiceCheck(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 直播数据获取接口
     */
    @e_2
    @o_2("/v1/live/get-data")
    Call<HttpResponse<LiveVideoDataInfo>> getLiveData(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 设备异常上报
     */
    @e_2
    @o_2("/v1/device/error")
    Call<HttpResponse<Object>> reportDeviceError(
            @i_2("Authorization") String authorization,
            @ta.d_2 Map<String, Object> jsonParam);

    /**
     * 获取口号
     */
    @e_2
    @o_2("/v1/advert/get-slogan-with-reward")
    Call<HttpResponse<SloganWithReward>> getSloganWithReward(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 广告源展示成功
     */
    @e_2
    @o_2("/v1/advert/source-show-success")
    Call<HttpResponse<Object>> reportSourceShowSuccess(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 检测逻辑任务是判断完成
     */
    @e_2
    @o_2("/v1/ad/check-has-install")
    Call<HttpResponse<Boolean>> checkHasInstall(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 直播视频广告信息
     */
    @e_2
    @o_2("/v1/live/accessory-list")
    Call<HttpResponse<LiveVideoAccessory>> liveAccessoryList(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 发送im消息
     */
    @e_2
    @o_2("/v1/live/send-im-msg")
    Call<HttpResponse<Object>> liveSendImMsg(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 资格判定
     */
    @e_2
    @o_2("/v1/advert/partake-reward-provide")
    Call<HttpResponse<AdCheck>> partakeRewardProvide(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 直播之app安装任务完成的弹窗
     */
    @e_2
    @o_2("/v1/live/user-last-download")
    Call<HttpResponse<Object>> liveUserLastDownload(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 点击简单任务前置检测
     */
    @e_2
    @o_2("/v1/advert/distribute-easy-task")
    Call<HttpResponse<EasilyTaskResp>> distributeEasyTask(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 直播人气点击上报
     */
    @e_2
    @o_2("/v1/live/up-click")
    Call<HttpResponse<Object>> liveUpClick(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 简单任务点击上报
     */
    @e_2
    @o_2("/v1/advert/easy-task-click-report")
    Call<HttpResponse<Object>> reportEasyTaskClick(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 简单任务展示上报
     */
    @e_2
    @o_2("/v1/advert/easy-task-show-report")
    Call<HttpResponse<Object>> reportEasyTaskShow(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 直播广告成功上报
     */
    @e_2
    @o_2("/v1/ad/live-start")
    Call<HttpResponse<Object>> liveStart(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 留存点击上报
     */
    @e_2
    @o_2("/v1/ad/retained-view-report")
    Call<HttpResponse<Boolean>> reportRetainedView(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 直播视频广告用户进入直播间
     */
    @e_2
    @o_2("/v1/live/user-get-into")
    Call<HttpResponse<Object>> liveUserEnter(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 直播打卡成功接口
     */
    @e_2
    @o_2("/v1/live/live-in-voice-success")
    Call<HttpResponse<LiveCheckResult>> liveInVoiceSuccess(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * 直播打卡成功接口
     */
    @e_2
    @o_2("/v1/ad/live-success-check")
    Call<HttpResponse<LiveCheckResult>> liveSuccessCheck(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * A report-style call that declares HttpResponse<Object>. It has the same shape as
     * reportAdvertOpenFailed at the end of the interface: a single map and no authorization
     * string.
     */
    @e_2
    @o_2("/v1/ad/open-success")
    Call<HttpResponse<Object>> reportOpenSuccess(@ta.d_2 Map<String, Object> map);

    /**
     * Returns a DistributeReadPlanTask bean. Unlike getAdvertDistribute, which requires an
     * authorization string, this call takes the map alone.
     */
    @e_2
    @o_2("/v1/advert/distribute-read-plan-task")
    Call<HttpResponse<DistributeReadPlanTask>> distributeReadPlanTask(@ta.d_2 Map<String, Object> jsonParam);

    /**
     * Returns a GetCantReadData bean built from whatever fields the caller places in the map; no
     * authorization string is taken.
     */
    @e_2
    @o_2("/v1/advert/get-cant-read-data")
    Call<HttpResponse<GetCantReadData>> getCantReadData(@ta.d_2 Map<String, Object> map);

    /**
     * 广告打开失败上报
     */
    @e_2
    @o_2("/v1/device/advert-open-failed")
    Call<HttpResponse<Object>> reportAdvertOpenFailed(@ta.d_2 Map<String, Object> params);

}
