/*
 * Shows a tabbed gallery of picture categories and saves a chosen picture to the device gallery.
 * initData builds four hard-coded categories of image URLs, stores them in the activity-scoped
 * AppViewModel, and observes that store to rebuild the tabs and pager. Save requests arrive as
 * EventBus messages, which are received only between onStart and onStop. The handler checks
 * storage permissions and asks for them if needed; saveWallpaper then shows a loading dialog and
 * hands the download to a Glide target. saveBitmap writes the bitmap under a random name, then on
 * the main thread reports success and closes that dialog.
 */
package com.daldafen.module_business_quality.ikun.activity

import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_quality.fragment.TabPagerAdapter
import com.daldafen.module_business_quality.fragment.TabTitleConfigurator
import com.daldafen.module_business_quality.ikun.mvvm.response.IKunInfo
import com.daldafen.module_business_quality.ikun.mvvm.response.IKunType
import com.daldafen.module_business_quality.ikun.mvvm.response.IKunTypeInfo
import com.quatevel.monster.R
import app.binding.ActivityIkunClubBinding
import event.IKunEventMessage
import image.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionRequester
import toast.ToastUtils
import app.device.AppInfo
import viewmodel.AppViewModel
import java.util.UUID

class IKunClubActivity : BaseActivity() {


    /**
     * Resolved on first use through a ViewModelProvider scoped to this activity, so initData, the
     * observer and onDestroy all share one AppViewModel instance.
     */
    val viewModelLazy: Lazy<AppViewModel> = lazy { ViewModelProvider(this)[AppViewModel::class.java] }
    /**
     * Inflated on the first read of binding; getRootLayout and every view access go through this
     * same instance, so the layout is inflated only once.
     */
    val bindingLazy: Lazy<ActivityIkunClubBinding> = lazy { ActivityIkunClubBinding.inflate(layoutInflater) }
    /**
     * Categories are added in a fixed order (wallpapers, avatars, the hero set, GIFs), so tab and
     * page positions follow the order of the add calls below.
     */
    override fun initData() {
        val viewModel = this.viewModelLazy.value
        val result: MutableList<IKunTypeInfo> = mutableListOf()
        // Fifteen wallpaper entries: fourteen are resolved against PIC_HOST under ikun/, and one
        // is an absolute URL used as is.
        val wallpaper = mutableListOf(
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0674.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0686.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0687.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0688.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0689.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0690.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0691.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0692.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0698.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0699.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0700.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0738.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0739.JPG"),
                IKunInfo(IKunType.WALLPAPER, "$PIC_HOST/ikun/IMG_0740.JPG"),
                IKunInfo(IKunType.WALLPAPER, "https://tva1.sinaimg.cn/large/005Iu2BQly1gh4at2nxb6j30yi22ojz2.jpg")
        )
        result.add(IKunTypeInfo("坤巴壁纸", wallpaper))
        val avatar = mutableListOf(
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0697.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0693.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0694.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0695.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0696.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/ikun_p01.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0675.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0701.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0702.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0703.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0704.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0705.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0706.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0707.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0719.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0720.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0721.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0722.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0723.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0724.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0725.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0726.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0727.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0728.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0729.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0730.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0731.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0732.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0733.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0734.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0735.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0736.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/ikun/IMG_0737.JPG"),
        )
        result.add(IKunTypeInfo("爱坤头像", avatar))

        // These are also tagged PORTRAIT but read from the hero/ folder, so only the tab title and
        // the paths set them apart from the avatar list.
        val honor = mutableListOf(
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3412.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3411.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3410.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3409.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3408.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3407.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3406.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3405.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3404.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3403.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3402.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3413.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3414.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3415.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3416.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3417.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3418.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3419.JPG"),
                IKunInfo(IKunType.PORTRAIT, "$PIC_HOST/hero/IMG_3420.JPG"),
        )
        result.add(IKunTypeInfo("王者特供", honor))
        // GIF entries; all but the sixth resolve against PIC_HOST, and the sixth is an absolute
        // URL.
        val gif = mutableListOf(
                IKunInfo(IKunType.GIF, "$PIC_HOST/ikun/bg_kunkun.gif"),
                IKunInfo(IKunType.GIF, "$PIC_HOST/ikun/cai-xukun-basketball.gif"),
                IKunInfo(IKunType.GIF, "$PIC_HOST/ikun/kun-love.gif"),
                IKunInfo(IKunType.GIF, "$PIC_HOST/ikun/caixunkun-jierni.gif"),
                IKunInfo(IKunType.GIF, "$PIC_HOST/ikun/caixukun-kun-shuai.gif"),
                IKunInfo(IKunType.GIF, "https://media.tenor.com/QnUTG_Kq42MAAAAC/cai-xukun-kunkun.gif"),
                IKunInfo(IKunType.GIF, "$PIC_HOST/ikun/caixukun-kiss.gif"),
                IKunInfo(IKunType.GIF, "$PIC_HOST/ikun/caixukun-jier.gif"),
                IKunInfo(IKunType.GIF, "$PIC_HOST/ikun/cai-xukun-anini.gif"),
        )
        result.add(IKunTypeInfo("爱坤斗图\uFE0F", gif))
        // The value is set before observe is called, so the observer receives this list as its
        // first data once the activity is active.
        viewModel.lazyStore.value.value = result
        // Each emission rebuilds the UI from scratch: existing tabs are cleared, one tab per
        // category is added with its typeTitle, and a new adapter and mediator are set. A null
        // list adds no tabs.
        viewModel.lazyStore.value.observe(this, Observer { data ->
            binding.tabLayout.removeAllTabs()
            data?.forEach { info ->
                binding.tabLayout.addTab(binding.tabLayout.newTab().also {
                    it.text = info.typeTitle
                })
            }
            binding.viewPager.adapter = TabPagerAdapter(this, data)
            // The third argument, true, makes the mediator refresh tabs when the adapter's data
            // changes. TabTitleConfigurator is the strategy the mediator calls for each tab
            // position.
            TabLayoutMediator(binding.tabLayout, binding.viewPager, true, TabTitleConfigurator(1, data)).attach()
        })
    }

    override fun initView() {
        // Tapping the back icon closes the screen.
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tabLayout.addOnTabSelectedListener(IKunEmptyTabListener())
        // DiskCacheStrategy.ALL caches both the original and the transformed data on disk; if the
        // load fails, the bundled drawable is shown instead.
        Glide.with(this)
                .load("$PIC_HOST/ikun/bg_kunkun.gif")
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.iocn_ikun_basket))
                .into(binding.ivIkun)
    }

    /**
     * Returns the root of the lazily inflated binding, so the first call here triggers inflation
     * if nothing else has.
     */
    override fun getRootLayout(): ConstraintLayout {
        return binding.root
    }

    val binding: ActivityIkunClubBinding
        get() = this.bindingLazy.value

    /**
     * Detaches every observer this activity registered on the shared store, after the base class
     * teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModelLazy.value.lazyStore.value.removeObservers(this)
    }

    /**
     * Runs on the main thread, which the dialog and the permission request need. Events arrive
     * only while the activity is registered, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: IKunEventMessage?) {
        //为空 则不进行任何操作
        data ?: return
        // Without an ikunInfo there is no URL to save, so the event is dropped silently.
        val ikunInfo = data.ikunInfo ?: return
        // 拿到图片地址 做壁纸保存
        val picUrl = ikunInfo.picUrl
        // 读写存储权限均已授予
        val hasStoragePermission = arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        ).all { ContextCompat.checkSelfPermission(this, it) == 0 }
        // Both permissions must report 0 (PackageManager.PERMISSION_GRANTED); if either one is
        // missing, the explanation dialog is shown. Even when both are granted, the save still
        // goes through PermissionRequester, and PicSaveGrantCallback decides between saving and
        // the unlock dialog.
        if (hasStoragePermission) {

            // 保存图片
            PermissionRequester.request(PicSaveGrantCallback(this, picUrl))

        } else {
            // Cancel only closes the dialog. Confirm requests permission with an inline callback
            // that follows the same success and failure split as PicSaveGrantCallback.
            AlertDialog.Builder(this)
                    .setMessage("授权存储权限,保存爱坤壁纸")
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton("去授权") { _, _ ->
                        PermissionRequester.request { isSuccess ->
                            if (isSuccess) {
                                saveWallpaper(this, picUrl)
                            } else {
                                BaseActivity.showUnlockDialog(this)
                            }
                        }
                    }.apply {
                        create()
                        show()
                    }
        }
    }

    /**
     * Registering here and unregistering in onStop keeps the calls balanced, because EventBus
     * rejects registering the same subscriber twice. Events posted while the activity is stopped
     * are not delivered to it.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // 保存bitmap 到本地
    suspend fun saveBitmap(bitmap: Bitmap) {
        // Runs on whatever dispatcher the caller uses. A random UUID file name gives each save its
        // own file, so saving the same picture twice yields two files.
        BitmapUtils.saveToGallery(bitmap, this, "${UUID.randomUUID()}.png")
        // Only the toast and the dialog are switched to the main thread, because UI must be
        // touched there; this also closes the loading dialog opened by saveWallpaper.
        withContext(Dispatchers.Main) {
            ToastUtils.show("爱坤已保存,快去更换吧\u263A\uFE0F")
            dismissLoadingDialog()
        }
    }

    /**
     * PIC_HOST is a getter, so it reads AppInfo.getBaseUrl() on every use. Trimming trailing
     * slashes turns a base of "host/" or "host" into "host/img" either way.
     */
    companion object {
        const val DEFAULT_TAB_INDEX = 0
        // Read by the shared permission dialog only to make sure this class is loaded.
        const val classInitMarker = 0
        // The pictures are served by the app's backend under img/.
        private val PIC_HOST get() = AppInfo.getBaseUrl().trimEnd('/') + "/img"
        /**
         * A null or empty URL returns before the loading dialog appears. Otherwise the dialog is
         * shown and Glide decodes the URL as a Bitmap into ImageResourceTarget; saveBitmap is the
         * method here that closes the dialog.
         */
        fun saveWallpaper(activity: IKunClubActivity, picUrl: String?) {
            picUrl ?: return
            if (picUrl.isNotEmpty()) {
                activity.loadingDialog.show()
                activity.loadingDialog.setMessage(AppInfo.getColor(android.R.color.white), "下载中...")
                Glide.with(activity).asBitmap().load(picUrl).into(ImageResourceTarget(activity, 0))
            }
        }
    }

}
