package com.daldafen.module_business_quality.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.mvvm.response.BannerData
import com.daldafen.module_business_quality.mvvm.response.ContentData
import com.daldafen.module_business_quality.mvvm.response.QualityBannerInfo
import com.daldafen.module_business_quality.mvvm.response.QualityHomeEntity
import com.daldafen.module_business_quality.mvvm.response.QualityHomeType
import com.daldafen.module_business_quality.mvvm.response.TitlePicData
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import com.quatevel.monster.R
import repository.QualityHomeRepository

class QualityHomeViewModel(application: Application) : BaseViewModel(application) {

    val mineList by lazy { MutableLiveData<List<QualityHomeEntity>>() }

    val bannerLiveData by lazy { MutableLiveData<Any>() }

    /**
     * 画质大咖首页的数据
     */
    fun getQualityMineList(bannerInfos: List<QualityBannerInfo>?) {
        val dataBan = lazy { arrayListOf<QualityHomeEntity>() }
        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.BANNER_TYPE, banners = BannerData(
                    if (bannerInfos.isNullOrEmpty()) {
                        arrayListOf(
                            QualityBannerInfo(
                                imageUrl = "http://banner-cdn.example/banner/paihangbang.png",
                                "本月赚钱排行榜",
                                targetPage = "com.daldafen.module_business_payment_rank_list_v2"
                            )
                        )
                    } else {
                        ArrayList(bannerInfos)
                    }
                ), null, rightTitle = null, contentData = null, titleData = null,
                extraData = null, onItemClick = BannerItemAction
            )
        )
        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_PIC_TITLE_TYPE, banners = null, null, rightTitle = "", contentData = null,
                titleData = TitlePicData(
                    "欢迎使用画质怪咖~ 切记:每次使用都要打开哦.  我们提供了丰富的配置~ 几乎涵盖了Android的各种版本 ~并且适配了华为鸿蒙OS !  ",
                    R.drawable.icon_gif_trumpet,
                    null
                ),
                extraData = null, onItemClick = NoticeItemAction
            )
        )

        if (AppConfigHolder.hasRealInStore()) {
            dataBan.value.add(
                QualityHomeEntity(
                    type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                        R.drawable.icon_bead_10,
                        "【准星】压枪无敌",
                        "装备",
                        isShowRedPoint = true,
                        isShowTag = true,
                        isClickable = true,
                        isOpen = false,
                        null,
                        AimClickAction
                    ), extraData = null, onItemClick = AimItemAction
                )
            )

            dataBan.value.add(
                QualityHomeEntity(
                    type = QualityHomeType.NORMAL_TITLE_TYPE, banners = null, null,
                    rightTitle = "现金红包【限时抢】", contentData = null,
                    extraData = null, onItemClick = RedPackTitleItemAction
                )
            )
            dataBan.value.add(
                QualityHomeEntity(
                    type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                        R.drawable.icon_monster_v2_red_pack,
                        "【红包】限时领56元",
                        "领取",
                        isShowRedPoint = true,
                        isShowTag = true,
                        isClickable = false,
                        isOpen = true,
                        null,
                        RedPackClickAction
                    ), extraData = null, onItemClick = RedPackItemAction
                )
            )

            dataBan.value.add(
                QualityHomeEntity(
                    type = QualityHomeType.NORMAL_TITLE_TYPE, banners = null, null,
                    rightTitle = "“吃鸡”必备【国服专区】", contentData = null,
                    extraData = null, onItemClick = ChinaServerTitleItemAction
                )
            )
        }

        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_1,
                    "【国服】流畅 + 120帧",
                    "解锁",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = true,
                    isOpen = true,
                    null,
                    ChinaFluent120ClickAction
                ), extraData = null, onItemClick = ChinaFluent120ItemAction
            )
        )

        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_2,
                    "【国服】均衡 + 120帧",
                    "解锁",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = false,
                    isOpen = false,
                    null,
                    ChinaBalanced120ClickAction
                ), extraData = null, onItemClick = ChinaBalanced120ItemAction
            )
        )
        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_3,
                    "【国服】HDR高清 + 120帧",
                    "解锁",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = false,
                    isOpen = false,
                    null,
                    ChinaHdr120ClickAction
                ), extraData = null, onItemClick = ChinaHdr120ItemAction
            )
        )
        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_5,
                    "【国服】超高清 + 120帧",
                    "解锁",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = false,
                    isOpen = true,
                    null,
                    ChinaUltraHd120ClickAction
                ), extraData = null, onItemClick = ChinaUltraHd120ItemAction
            )
        )
        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_6,
                    "【国服】极清 + 144帧「部分机型适配」",
                    "限免",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = false,
                    isOpen = false,
                    null,
                    ChinaExtremeHd144ClickAction
                ), extraData = null, onItemClick = ChinaExtremeHd144ItemAction
            )
        )
        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_TITLE_TYPE, banners = null, null,
                rightTitle = "“吃鸡”必备【国际UC】", contentData = null,
                extraData = null, onItemClick = GlobalServerTitleItemAction
            )
        )
        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_7,
                    "【国际服】超高清 + 90帧 + 至尊广角",
                    "解锁",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = true,
                    isOpen = true,
                    null,
                    GlobalUltraHd90ClickAction
                ), extraData = null, onItemClick = GlobalUltraHd90ItemAction
            )
        )
        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_8,
                    "【国际服】流畅 + 90帧 + 广角",
                    "解锁",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = false,
                    isOpen = false,
                    null,
                    GlobalFluent90ClickAction
                ), extraData = null, onItemClick = NoOpUnitAction
            )
        )
        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_9,
                    "【国际服】HDR高清 + 90帧 + 广角",
                    "解锁",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = false,
                    isOpen = false,
                    null,
                    SaveUltraWideConfigAction
                ), extraData = null, onItemClick = NoOpVoidAction
            )
        )

        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_10,
                    "【国际服】流畅 + 90帧 + 至尊广角",
                    "解锁",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = false,
                    isOpen = true,
                    null,
                    SaveUltraWideFluencyAction
                ), extraData = null, onItemClick = GlobalFluentSupremacyItemAction
            )
        )

        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_TITLE_TYPE, banners = null, null,
                rightTitle = "【必备】比例专区", contentData = null,
                extraData = null, onItemClick = RatioTitleItemAction
            )
        )

        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_11,
                    "主播同款8P比例",
                    "限免",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = false,
                    isOpen = false,
                    null,
                    Ratio8pClickAction
                ), extraData = null, onItemClick = Ratio8pItemAction
            )
        )

        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_8,
                    "主播同款XR比例",
                    "限免",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = false,
                    isOpen = false,
                    null,
                    RatioXrClickAction
                ), extraData = null, onItemClick = RatioXrItemAction
            )
        )

        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_4,
                    "iPad11比例",
                    "解锁",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = false,
                    isOpen = false,
                    null,
                    RatioIpad11ClickAction
                ), extraData = null, onItemClick = RatioIpad11ItemAction
            )
        )

        dataBan.value.add(
            QualityHomeEntity(
                type = QualityHomeType.NORMAL_CONTENT_TYPE, banners = null, null, rightTitle = null, contentData = ContentData(
                    R.drawable.icon_v2_monster_11,
                    "无黑边12.9寸超广角",
                    "解锁",
                    isShowRedPoint = true,
                    isShowTag = true,
                    isClickable = false,
                    isOpen = false,
                    null,
                    Ratio129ClickAction
                ), extraData = null, onItemClick = Ratio129ItemAction
            )
        )
        mineList.value = dataBan.value
    }

    override fun createState(): BaseRepository {
        return QualityHomeRepository()
    }
}
