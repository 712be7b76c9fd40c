/*
 * Binds one RecyclerView row for several different adapters, choosing layout and data type from an
 * integer viewType that is fixed by whichever public constructor built the holder. Each secondary
 * constructor pairs one adapter class and one ViewBinding with a code from 0 to 8. bind() switches
 * on that code and casts the untyped data, the stored binding and the host adapter to the types
 * the code implies. Codes 0 and 1 go to bindHome, 2 to 4 go to bindMoreFunction, and 5 to 7 are
 * handled inline, with 8 falling into the else branch. Click listeners are rebuilt on every bind,
 * so a recycled holder acts on the item it currently shows.
 */
package com.daldafen.module_business_quality.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import toast.ToastUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.daldafen.module_business_quality.coin_center.mvvm.response.WithDrawInfo
import com.daldafen.module_business_quality.fragment.ActionClickListener
import com.daldafen.module_business_quality.fragment.FaceCodeAdapter
import com.daldafen.module_business_quality.fragment.FaceIconTarget
import com.daldafen.module_business_quality.mvvm.response.FaceCodeInfo
import com.daldafen.module_business_quality.mvvm.response.QualityHomeEntity
import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionEntity
import com.daldafen.module_business_quality.v2_task.V2PicUploadData
import com.quatevel.monster.R
import com.quatevel.monster.mvvm.qianiu_box.response.HomeTabBean
import app.binding.FaceCodeBinding
import app.binding.IconTextRowBinding
import app.binding.OsInfoBinding
import app.binding.SubPanelBinding
import app.binding.TaskItemBinding
import databinding.ThirdFunctionBinding
import app.binding.TitleItemBinding
import app.hometab.HomeTabAdapter
import kotlin.jvm.internal.Ref
import task.PostDelayedAction
import task.TaskClickAction
import task.TaskPicAdapter
import app.device.AppInfo
import app.coin.withdraw.WithDrawInfoAdapter

/**
 * Because the primary constructor is private, a holder can only come from the secondary
 * constructors, which keeps each viewType paired with the binding class that bind() later casts
 * to; a mismatched pairing would throw ClassCastException at that cast.
 */
class QualityItemBinder private constructor(
    val viewType: Int,
    val host: RecyclerView.Adapter<*>,
    val binding: androidx.viewbinding.ViewBinding
) : BaseViewHolder(binding) {

    constructor(adapter: QualityMoreFunctionAdapter, binding: ThirdFunctionBinding) :
            this(4, adapter, binding)

    constructor(adapter: QualityHomeAdapter, binding: IconTextRowBinding) :
            this(0, adapter, binding)

    constructor(adapter: QualityHomeAdapter, binding: TitleItemBinding) :
            this(1, adapter, binding)

    /**
     * TitleItemBinding is shared with code 1; the adapter type decides whether the title is filled
     * by bindHome or by bindMoreFunction.
     */
    constructor(adapter: QualityMoreFunctionAdapter, binding: TitleItemBinding) :
            this(2, adapter, binding)

    constructor(adapter: WithDrawInfoAdapter, binding: SubPanelBinding) :
            this(5, adapter, binding)

    constructor(adapter: FaceCodeAdapter, binding: FaceCodeBinding) :
            this(6, adapter, binding)

    constructor(adapter: QualityMoreFunctionAdapter, binding: OsInfoBinding) :
            this(3, adapter, binding)

    /**
     * IconTextRowBinding is shared with code 0, but code 8 binds a HomeTabBean in the else branch
     * of bind() instead of a QualityHomeEntity.
     */
    constructor(adapter: HomeTabAdapter, binding: IconTextRowBinding) :
            this(8, adapter, binding)

    constructor(adapter: TaskPicAdapter, binding: TaskItemBinding) :
            this(7, adapter, binding) {
        // Runs once at construction rather than on every bind; orderText goes to a different call
        // than the other seven views.
        retrofit2.a_2.x(binding.heartenText)
        retrofit2.a_2.x(binding.heartenSubText)
        retrofit2.a_2.w(binding.orderText)
        retrofit2.a_2.x(binding.picDescText)
        retrofit2.a_2.x(binding.appButton)
        retrofit2.a_2.x(binding.webButton)
        retrofit2.a_2.x(binding.copyKeyView)
        retrofit2.a_2.x(binding.videoCourseView)
    }

    /**
     * Every branch casts data with a non-null as, so a null item throws here instead of leaving
     * the row blank.
     */
    override fun bind(data: Any?) {
        when (viewType) {
            0 -> bindHome(data as QualityHomeEntity)
            1 -> bindHome(data as QualityHomeEntity)
            2 -> bindMoreFunction(data as QualityMoreFunctionEntity)
            3 -> bindMoreFunction(data as QualityMoreFunctionEntity)
            4 -> bindMoreFunction(data as QualityMoreFunctionEntity)
            5 -> {
                val data = data as WithDrawInfo
                val binding = (binding as SubPanelBinding)
                val firstView = binding.firstView as TextView
                val secondView = binding.secondView as TextView
                secondView.text = data.withdrawDesc.toString()
                firstView.text = data.withdrawSubDesc
                // The sub-description line shows only when its text is non-null and non-empty;
                // otherwise firstView is hidden.
                firstView.isVisible = !data.withdrawSubDesc.isNullOrEmpty()
                // selected is nullable, so both null and false pick the normal colour and shape.
                if (data.selected == true) {
                    secondView.setTextColor(AppInfo.getColor(data.selectedColor))
                    secondView.setBackgroundResource(data.selectedShape)
                } else {
                    secondView.setTextColor(AppInfo.getColor(data.normalColor))
                    secondView.setBackgroundResource(data.normalShape)
                }
                secondView.setOnClickListener(
                    com.google.android.material.snackbar.a_2(
                        3,
                        host as WithDrawInfoAdapter,
                        data
                    )
                )
            }

            6 -> {
                val data = data as FaceCodeInfo
                val binding = (binding as FaceCodeBinding)
                binding.modelNameText.text = data.modelName
                val host = host as FaceCodeAdapter
                binding.actionView.setOnClickListener(
                com.google.android.material.snackbar.a_2(4, host.fragment, data))
                val picUrl = data.modelPicUrl
                // holds the loaded bitmap for the click handler
                val bitmap = Ref.ObjectRef<Bitmap?>()
                // The load is asynchronous and goes into FaceIconTarget, which receives the same
                // ref that the picView listener reads below, so a tap made before anything is
                // stored in the ref sees null.
                Glide.with(binding.picView)
                    .asBitmap().load(picUrl)
                    .into(
                        FaceIconTarget(bitmap, this)
                    )
                binding.picView.setOnClickListener(ActionClickListener(data, 0, bitmap, host.fragment))
            }

            7 -> {
                val data = data as V2PicUploadData
                val binding = (binding as TaskItemBinding)
                val host = host as TaskPicAdapter
                // With taskOrderShow 2 and taskCount 5 this produces "2/5".
                binding.orderText.text = buildString {
                    append(host.task?.taskOrderShow)
                    append("/")
                    append(host.taskCount)
                }
                // A missing task, or a null or empty description, falls back to the fixed Chinese
                // text; both this view and heartenSubText read taskHeartenDesc.
                binding.heartenText.text = if (host.task?.taskHeartenDesc.isNullOrEmpty())
                    "加油马上就解锁了哦~" else
                    host.task?.taskHeartenDesc.toString()
                binding.heartenSubText.text = if (host.task?.taskHeartenDesc.isNullOrEmpty())
                    "加油马上就解锁了哦~" else
                    host.task?.taskHeartenDesc.toString()
                val listPicDesc = data.listPicDesc
                binding.picDescText.run {
                    if (listPicDesc.isNullOrEmpty()) {
                        isVisible = false
                    } else {
                        // Visibility depends only on the first entry, while the text joins every
                        // entry, one per line, with no trailing newline: ["a", "b"] gives "a\nb".
                        isVisible = !listPicDesc[0].isNullOrEmpty()
                        val builder by lazy { SpannableStringBuilder() }
                        listPicDesc.forEachIndexed { index, s ->
                            if (index == listPicDesc.size - 1) {
                                builder.append(s)
                            } else {
                                builder.append(s)
                                builder.appendLine()
                            }
                        }
                        binding.picDescText.text = builder
                    }
                }
                // The colour resource serves as both the placeholder and the error image, so a
                // failed load looks the same as one that is still pending.
                binding.picImage.run {
                    Glide.with(this).load(data.picUrl)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .placeholder(R.color.res_color_D6ECFE)
                        .error(R.color.res_color_D6ECFE)
                        .into(this)
                    // A new delayed action is queued on picImage on every bind, which runs on the
                    // main thread about 100 ms later with this holder.
                    postDelayed(PostDelayedAction(this@QualityItemBinder, 0), 100L)
                    setOnClickListener(com.google.android.material.datepicker.d_2(data, 16))
                }
                // The same TaskClickAction class serves three views, told apart by the third
                // argument: 0 for the app button, 1 for the web button and 2 for the video course.
                val appButtonClick = TaskClickAction(this, host, 0)
                binding.appButton.setOnClickListener(appButtonClick)
                val webButtonClick = TaskClickAction(this, host, 1)
                binding.webButton.setOnClickListener(webButtonClick)
                // Each action view appears only when the task has the matching non-empty field, so
                // a null task hides all four.
                binding.appButton.isVisible = !host.task?.taskAppPackageName.isNullOrEmpty()
                binding.webButton.isVisible = !host.task?.taskWebUrl.isNullOrEmpty()
                binding.copyKeyView.isVisible = !host.task?.taskCopySecretKey.isNullOrEmpty()
                binding.videoCourseView.isVisible = !host.task?.taskVideoCourseUrl.isNullOrEmpty()
                // Only an empty description takes the fixed default label; any other value,
                // including null, goes through toString.
                binding.appButton.text =
                    if (host.task?.taskAppButtonDesc?.isEmpty() == true) "打开APP" else host.task?.taskAppButtonDesc.toString()
                binding.webButton.text =
                    if (host.task?.taskWebButtonDesc?.isEmpty() == true) "打开链接" else host.task?.taskWebButtonDesc.toString()
                binding.copyKeyView.setOnClickListener(com.google.android.material.datepicker.d_2(this, 17))

                binding.videoCourseView.setOnClickListener(TaskClickAction(this, host, 2))
            }

            else -> {
                val itemData = data as HomeTabBean
                val binding = (binding as IconTextRowBinding)
                val host = host as HomeTabAdapter
                binding.text.text = itemData.tabName
                // isTabSelected picks the icon and the colour together, so a tab never mixes its
                // selected icon with its unselected colour.
                if (itemData.isTabSelected) {
                    binding.icon.setImageResource(itemData.tabSelectedIcon)
                    binding.text.setTextColor(
                        AppInfo.getColor(itemData.tabSelectedColor)
                    )
                } else {
                    binding.icon.setImageResource(itemData.tabUnSelectedIcon)
                    binding.text.setTextColor(
                        AppInfo.getColor(itemData.tabUnSelectedColor)
                    )
                }
                // The whole row is the tap target; ActionClickListener here gets mode 1 with the
                // adapter, this holder and the tab, while the face-code branch uses mode 0 with
                // different arguments.
                binding.root.setOnClickListener(
                    ActionClickListener(
                        host,
                        1,
                        this,
                        itemData
                    )
                )
            }
        }
    }

    /**
     * Copies the current task's secret key to the clipboard, optionally followed by a toast. When
     * there is no key it returns before any toast. When the context is null, or the clipboard call
     * throws, nothing is copied, but the toast is still shown if showToast is true. The outer
     * catch also absorbs the ClassCastException raised when the host is not a TaskPicAdapter.
     */
    fun copySecretKey(showToast: Boolean?) {

        try {
            val host = host as TaskPicAdapter
            if (host.task?.taskCopySecretKey.isNullOrEmpty()) {
                return
            }
            val context = host.context
            val taskCopySecretKey = host.task?.taskCopySecretKey
            if (context != null) {
                try {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip is plain text with a null label.
                    val clip = ClipData.newPlainText(null, taskCopySecretKey)
                    clipboard.setPrimaryClip(clip)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Only an explicit true shows the toast; null and false stay silent.
            if (showToast == true) {
                ToastUtils.show("秘钥口令复制成功,快去使用吧~")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the home rows: code 0 draws an icon and text from titlePicData, and any other code
     * puts titleData into a title view.
     */
    fun bindHome(data: QualityHomeEntity) {
        when (viewType) {
            0 -> {
                // titlePicData
                data.titlePicData?.let {
                    val binding = (binding as IconTextRowBinding)
                    binding.text.text = it.title
                    binding.text.setTextColor(AppInfo.getColor(R.color.res_color_71BE71))
                    // TextView only scrolls a marquee when it is single-line and selected or
                    // focused, so these flags are set together with the ellipsize mode.
                    binding.text.also {
                        it.ellipsize = TextUtils.TruncateAt.MARQUEE
                        it.isSingleLine = true
                        it.isSelected = true
                        it.isFocusable = true;
                        it.isFocusableInTouchMode = true;
                    }
                    Glide.with(binding.icon).load(it.picLocalRes)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(binding.icon)
                }
            }

            else -> {
                // titleData
                ((binding as TitleItemBinding).titleView as TextView).text = data.titleData

            }
        }
    }

    /**
     * Fills the more-function rows: code 2 is a title, code 3 is a row with two entries and any
     * other code is a row with three entries.
     */
    fun bindMoreFunction(data: QualityMoreFunctionEntity) {
        when (viewType) {
            2 -> {
                ((binding as TitleItemBinding).titleView as TextView).text = data.titleData
            }

            3 -> {
                val binding = (binding as OsInfoBinding)
                // 设置logo
                binding.qqOrWxLogo.setImageResource(
                    data.secondTypeData?.first?.localIcon ?: R.drawable.icon_function_1
                )
                (binding.secondIcon as AppCompatImageView).setImageResource(
                    data.secondTypeData?.second?.localIcon ?: R.drawable.icon_function_1
                )
                // 设置title
                val city = data.secondTypeData?.first?.localTitle
                // The view names do not match what they show: cityText and updateTimeText take the
                // first entry's title and subtitle, while provinceText and xianchengText take the
                // second entry's.
                binding.cityText.text = city
                val province = data.secondTypeData?.second?.localTitle
                binding.provinceText.text = province
                val time = data.secondTypeData?.first?.localSubTitle
                binding.updateTimeText.text = time
                val version = data.secondTypeData?.second?.localSubTitle
                binding.xianchengText.text = version
                // 设置点击事件
                val host = host as QualityMoreFunctionAdapter
                // Each slot has two candidate listeners: a QualityListener wrapping that slot's
                // handler, or a FunctionItemClickListener carrying a slot index. The choice below
                // reads the titles that were just set, so it has to come after them.
                val listener1 = QualityListener(SecondFirstClickHandler(data, host))
                val listener11 = FunctionItemClickListener(data, 0)
                val listener2 = QualityListener(SecondSecondClickHandler(data, host))
                val listener21 = FunctionItemClickListener(data, 1)
                // When containsSpecialKeyword matches the shown title, the indexed listener is
                // used; a null title was stored by setText as empty text, so an empty string is
                // tested.
                binding.firstDivider.setOnClickListener(
                    if (host.containsSpecialKeyword(binding.cityText.text.toString())) {
                        listener11
                    } else {
                        listener1
                    }
                )
                binding.secondDivider.setOnClickListener(
                    if (host.containsSpecialKeyword(binding.provinceText.text.toString())) {
                        listener21
                    } else {
                        listener2
                    }
                )
            }

            else -> {
                // 设置logo
                val binding = (binding as ThirdFunctionBinding)
                // Same fallback rule as the two-entry row: a missing entry or icon shows
                // icon_function_1.
                binding.firstIcon.setImageResource(
                    data.thirdTypeData?.first?.localIcon ?: R.drawable.icon_function_1
                )
                binding.secondIcon.setImageResource(
                    data.thirdTypeData?.second?.localIcon ?: R.drawable.icon_function_1
                )
                binding.thirdIcon.setImageResource(
                    data.thirdTypeData?.third?.localIcon ?: R.drawable.icon_function_1
                )
                // 设置title
                val first = data.thirdTypeData?.first?.localTitle
                binding.firstTitle.text = first
                val second = data.thirdTypeData?.second?.localTitle
                binding.secondTitle.text = second
                val third = data.thirdTypeData?.third?.localTitle
                binding.thirdTitle.text = third
                // 设置点击事件
                val host = host as QualityMoreFunctionAdapter
                // Indices 2 to 4 here and 0 to 1 in the two-entry row give each of the five slots
                // across both layouts a distinct number.
                val listener1 = QualityListener(ThirdFirstClickHandler(data, host))
                val listener11 = FunctionItemClickListener(data, 2)
                val listener2 = QualityListener(ThirdSecondClickHandler(data, host))
                val listener21 = FunctionItemClickListener(data, 3)
                val listener3 = QualityListener(ThirdThirdClickHandler(data, host))
                val listener31 = FunctionItemClickListener(data, 4)
                // Each button is decided on its own, so one button can take the indexed listener
                // while the others keep their handler listeners.
                binding.firstButton.setOnClickListener(if (host.containsSpecialKeyword(binding.firstTitle.text.toString())) {
                    listener11
                } else {
                    listener1
                })
                binding.secondButton.setOnClickListener(
                    if (host.containsSpecialKeyword(
                            binding.secondTitle.text.toString()
                        )
                    ) {
                        listener21
                    } else {
                        listener2
                    }
                )
                binding.thirdButton.setOnClickListener(
                    if (host.containsSpecialKeyword(
                            binding.thirdTitle.text.toString()
                        )
                    ) {
                        listener31
                    } else {
                        listener3
                    }
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
