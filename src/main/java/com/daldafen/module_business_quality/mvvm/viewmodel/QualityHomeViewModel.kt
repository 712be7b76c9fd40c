/*
 * Builds the quality home screen as an ordered list of QualityHomeEntity rows and publishes it
 * through the homeEntries LiveData. populateHomeEntries assembles every row in one pass: a banner
 * row from the given banners or one local fallback, a welcome notice, a group of rows gated by the
 * store config, then fixed groups of content rows under section titles. fetchBanners starts a
 * banner request through BaseViewModel.launchRequest with a success handler and a fallback error
 * handler. createState supplies a QualityHomeRepository as this view model's BaseRepository.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.mvvm.response.BannerData
import com.daldafen.module_business_quality.mvvm.response.ContentData
import com.daldafen.module_business_quality.mvvm.response.QualityBannerInfo
import com.daldafen.module_business_quality.mvvm.response.QualityHomeEntity
import com.daldafen.module_business_quality.mvvm.response.QualityHomeType
import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionEntity
import com.daldafen.module_business_quality.mvvm.response.TitlePicData
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import com.quatevel.monster.R
import repository.QualityHomeRepository

/**
 * Holds no row state of its own beyond the two LiveData fields; each populateHomeEntries call
 * rebuilds the whole row list from scratch.
 */
class QualityHomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access through the by lazy delegate, so observers and populateHomeEntries
     * share one MutableLiveData instance; it holds no value until populateHomeEntries runs.
     */
    val homeEntries by lazy { MutableLiveData<List<QualityHomeEntity>>() }

    /**
     * Unlike homeEntries this is a plain Lazy, not a delegate, so callers must read
     * bannerStore.value to reach the MutableLiveData, which is created on that first read.
     */
    val bannerStore = lazy { MutableLiveData<List<QualityMoreFunctionEntity>>() }

    /**
     * 画质大咖首页的数据
     */
    fun populateHomeEntries(bannerInfos: List<QualityBannerInfo>?) {
        // The first dataBan.value read creates the ArrayList and every later add reuses that same
        // instance, so the row order is exactly the order of the add calls below.
        val dataBan = lazy { arrayListOf<QualityHomeEntity>() }
        // The banner row is always first, whatever banners were passed.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.BANNER_TYPE, bannerData = BannerData(
                    if (bannerInfos.isNullOrEmpty()) {
                        // Null or empty input falls back to one local banner whose
                        // bannerInnerAppPage names an in-app page, so the banner row never has an
                        // empty list.
                        arrayListOf(
                            QualityBannerInfo(
                                "http://banner-cdn.example/banner/paihangbang.png",
                                "本月赚钱排行榜",
                                bannerInnerAppPage = "com.daldafen.module_business_payment_rank_list_v2"
                            )
                        )
                    } else {
                        // Copying into a new ArrayList keeps the row from sharing the caller's
                        // list, so later changes to that list don't alter the published row.
                        ArrayList(bannerInfos)
                    }
                ), null, titleData = null, contentData = null, titlePicData = null,
                assetsFilePathName = null, clickFunction = NoOpAction
            )
        )
        // Second row: the welcome notice, built as a picture-title row with an empty titleData
        // string and the trumpet icon.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_PIC_TITLE_TYPE, bannerData = null, null, titleData = "", contentData = null,
                titlePicData = TitlePicData(
                    "欢迎使用画质怪咖~ 切记:每次使用都要打开哦.  我们提供了丰富的配置~ 几乎涵盖了Android的各种版本 ~并且适配了华为鸿蒙OS !  ",
                    R.drawable.icon_gif_trumpet,
                    null
                ),
                assetsFilePathName = null, clickFunction = NoOpActionOne
            )
        )

        // Four rows depend on hasRealInStore(): the aim content row, the red packet title and
        // content rows, and the national server section title. With it true the list holds 21
        // rows, with it false 17, and the national server content rows that follow then appear
        // with no section title above them.
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            // ContentData takes, in order, the icon, the row text, the button label, four tag
            // visibility flags, a null slot and the action passed to the row; here that action is
            // PostAssistantEventAction.
            dataBan.value.add(
                QualityHomeEntity(
                    itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                        R.drawable.icon_bead_10,
                        "【准星】压枪无敌",
                        "装备",
                        tagFirstShow = true,
                        tagSecondShow = true,
                        tagThirdShow = true,
                        tagFourthShow = false,
                        null,
                        PostAssistantEventAction
                    ), assetsFilePathName = null, clickFunction = NoOpActionTwo
                )
            )

            // Title rows set only titleData; bannerData and contentData stay null.
            dataBan.value.add(
                QualityHomeEntity(
                    itemType = QualityHomeType.NORMAL_TITLE_TYPE, bannerData = null, null,
                    titleData = "现金红包【限时抢】", contentData = null,
                    assetsFilePathName = null, clickFunction = NoOpActionThree
                )
            )
            // Shows tags one, two and four but not three; PostEventAction is the action carried in
            // ContentData.
            dataBan.value.add(
                QualityHomeEntity(
                    itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                        R.drawable.icon_monster_v2_red_pack,
                        "【红包】限时领56元",
                        "领取",
                        tagFirstShow = true,
                        tagSecondShow = true,
                        tagThirdShow = false,
                        tagFourthShow = true,
                        null,
                        PostEventAction
                    ), assetsFilePathName = null, clickFunction = NoOpActionFour
                )
            )

            // This title closes the gated block; every row after the if is added on each call.
            dataBan.value.add(
                QualityHomeEntity(
                    itemType = QualityHomeType.NORMAL_TITLE_TYPE, bannerData = null, null,
                    titleData = "“吃鸡”必备【国服专区】", contentData = null,
                    assetsFilePathName = null, clickFunction = NoOpActionFive
                )
            )
        }

        // National server content rows start here and are added whatever hasRealInStore() returns.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_1,
                    "【国服】流畅 + 120帧",
                    "解锁",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = true,
                    tagFourthShow = true,
                    null,
                    FluencyIniPostAction()
                ), assetsFilePathName = null, clickFunction = NoOpActionSix
            )
        )

        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_2,
                    "【国服】均衡 + 120帧",
                    "解锁",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = false,
                    tagFourthShow = false,
                    null,
                    ChinaBalanced120ClickAction
                ), assetsFilePathName = null, clickFunction = NoOpActionSeven
            )
        )
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_3,
                    "【国服】HDR高清 + 120帧",
                    "解锁",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = false,
                    tagFourthShow = false,
                    null,
                    UserCustomHdrAction
                ), assetsFilePathName = null, clickFunction = NoOpAction1()
            )
        )
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_5,
                    "【国服】超高清 + 120帧",
                    "解锁",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = false,
                    tagFourthShow = true,
                    null,
                    UserCustomUhdrAction
                ), assetsFilePathName = null, clickFunction = NoOpAction2()
            )
        )
        // The 144-frame row is labelled 限免 instead of 解锁, one of three such rows in the list
        // together with the 8P and XR ratio rows.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_6,
                    "【国服】极清 + 144帧「部分机型适配」",
                    "限免",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = false,
                    tagFourthShow = false,
                    null,
                    ShdrIniPostAction()
                ), assetsFilePathName = null, clickFunction = NoOpAction3()
            )
        )
        // International server section title; unlike the national server title it is not gated.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_TITLE_TYPE, bannerData = null, null,
                titleData = "“吃鸡”必备【国际UC】", contentData = null,
                assetsFilePathName = null, clickFunction = NoOpAction4()
            )
        )
        // All four tags show here, as in the national server 120-frame fluency row.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_7,
                    "【国际服】超高清 + 90帧 + 至尊广角",
                    "解锁",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = true,
                    tagFourthShow = true,
                    null,
                    SupremacySavPostAction()
                ), assetsFilePathName = null, clickFunction = NoOpAction5()
            )
        )
        // clickFunction is NoOpUnitAction, whose invoke is empty, so invoking this row's
        // clickFunction has no effect; the preset's action travels in ContentData instead.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_8,
                    "【国际服】流畅 + 90帧 + 广角",
                    "解锁",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = false,
                    tagFourthShow = false,
                    null,
                    FluencyWideSavPostAction()
                ), assetsFilePathName = null, clickFunction = NoOpUnitAction
            )
        )
        // SaveUltraWideConfigAction posts a GameLaunchEvent naming the ultra-wide HD .sav asset;
        // clickFunction is NoOpVoidAction, which also does nothing when invoked.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_9,
                    "【国际服】HDR高清 + 90帧 + 广角",
                    "解锁",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = false,
                    tagFourthShow = false,
                    null,
                    SaveUltraWideConfigAction
                ), assetsFilePathName = null, clickFunction = NoOpVoidAction
            )
        )

        // SaveUltraWideFluencyAction posts the event for the fluency ultra-wide supremacy .sav
        // asset, with the same flags as the row above.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_10,
                    "【国际服】流畅 + 90帧 + 至尊广角",
                    "解锁",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = false,
                    tagFourthShow = true,
                    null,
                    SaveUltraWideFluencyAction
                ), assetsFilePathName = null, clickFunction = NoOpAction6()
            )
        )

        // Ratio section title, the last title row in the list.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_TITLE_TYPE, bannerData = null, null,
                titleData = "【必备】比例专区", contentData = null,
                assetsFilePathName = null, clickFunction = NoOpAction7()
            )
        )

        // Shares icon_v2_monster_11 with the 12.9-inch row at the end of the list, so replacing
        // that drawable changes both rows.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_11,
                    "主播同款8P比例",
                    "限免",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = false,
                    tagFourthShow = false,
                    null,
                    PostActive8pAction
                ), assetsFilePathName = null, clickFunction = NoOpPlaceholderAction
            )
        )

        // Reuses icon_v2_monster_8, the same drawable as the international fluency wide-angle row.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_8,
                    "主播同款XR比例",
                    "限免",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = false,
                    tagFourthShow = false,
                    null,
                    PostActiveXrAction
                ), assetsFilePathName = null, clickFunction = NoOpRetryAction
            )
        )

        // Uses icon_v2_monster_4, which no other row in this list uses.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_4,
                    "iPad11比例",
                    "解锁",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = false,
                    tagFourthShow = false,
                    null,
                    PostActivePadAction
                ), assetsFilePathName = null, clickFunction = NoOpSyncAction
            )
        )

        // Last row; its clickFunction is NoOpAction, the same object the banner row uses.
        dataBan.value.add(
            QualityHomeEntity(
                itemType = QualityHomeType.NORMAL_CONTENT_TYPE, bannerData = null, null, titleData = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_11,
                    "无黑边12.9寸超广角",
                    "解锁",
                    tagFirstShow = true,
                    tagSecondShow = true,
                    tagThirdShow = false,
                    tagFourthShow = false,
                    null,
                    Ratio129ClickAction
                ), assetsFilePathName = null, clickFunction = NoOpAction
            )
        )
        // Publishing once, after all rows are built, gives observers one update with the complete
        // list; setValue must run on the main thread, so populateHomeEntries has to be called
        // there.
        homeEntries.value = dataBan.value
    }

    /**
     * Banners from the server for this channel and package; a failed request shows the local
     * banners instead. Either way homeEntries gets the whole list.
     */
    fun fetchBanners(channel: String?, appPackageName: String) {
        // Unlike the hero retry in ErrorRetryHandler, no boolean flags are passed, so
        // launchRequest's defaults apply; error is named because it does not follow the success
        // handler by position.
        launchRequest(FetchBannersCoroutine(this, channel, appPackageName), BannerResponseHandler(this), error = BannerErrorFallbackHandler(this))
    }

    /**
     * Each call builds a new QualityHomeRepository.
     */
    override fun createState(): BaseRepository {
        return QualityHomeRepository()
    }
}
