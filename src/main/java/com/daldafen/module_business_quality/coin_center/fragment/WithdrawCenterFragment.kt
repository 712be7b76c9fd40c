package com.daldafen.module_business_quality.coin_center.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.WithdrawCenterBinding
import app.coin.withdraw.WithDrawInfoAdapter
import app.device.AppInfo
import com.google.gson.Gson
import com.daldafen.module_business_base.dialog.TurboLoadingDialog
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_base.mvvm.v2_monster.response.AppRedPackageInfo
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.coin_center.mvvm.response.WithDrawInfo
import com.daldafen.module_business_quality.coin_center.mvvm.viewmodel.CoinCenterViewModel
import com.daldafen.module_business_quality.coin_center.mvvm.viewmodel.MushroomDetailResponseHandler
import com.daldafen.module_business_quality.coin_center.mvvm.viewmodel.ResponseErrorIgnorer
import com.daldafen.module_business_quality.coin_center.mvvm.viewmodel.fetchMushroomDetail
import com.daldafen.module_business_quality.mvvm.viewmodel.QualityViewModel
import com.quatevel.monster.R
import event.RewardEvent
import grid.GridSpacingDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.ViewModelProvider
import toast.ToastUtils
import model.UserInfo
import wallet.WalletManager
import java.math.BigDecimal

/**
 * Desc：提现中心
 */
class WithdrawCenterFragment : BaseFragment() {

    val viewBinding: WithdrawCenterBinding by lazy { WithdrawCenterBinding.inflate(layoutInflater) }
    private val viewModel: CoinCenterViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CoinCenterViewModel::class.java)
    }

    var selectedInfo: WithDrawInfo? = null


    var waitingForPermission = false

    val loadingDialog2 by lazy {
        activity?.let { TurboLoadingDialog(it, "加载中", "#50000000") }
    }

    val mushroomViewModel: QualityViewModel by lazy {
        ViewModelProvider(this).get(QualityViewModel::class.java)
    }
    private val withdrawAdapter by lazy(WithdrawButtonPresenterFactory(this))
    val rewardDialog = lazy(WithdrawDialogFactory(this))

    override fun initArguments(arguments: Bundle?) {}


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        viewModel.coinStatusData.removeObservers(this)
        viewModel.mushroomDetailData.removeObservers(this)

    }


    // Called on the main thread when a RewardEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RewardEvent?) {
        if (event == null) {
            return
        }

        updateBalance()
    }

    override fun onResume() {
        super.onResume()
        if (waitingForPermission) {
            // 回调时执行的代码

            val userInfoStr = AppInfo.prefs?.getString("sp_user_key", null)
            try {
                WalletManager.userInfo = Gson().fromJson(userInfoStr, UserInfo::class.java)
            } catch (e: Exception) {
                e.stackTrace
            }

            val userInfo = WalletManager.userInfo
            viewModel.launchRequest({
                viewModel.fetchMushroomDetail(
                    userInfo?.userId ?: AppInfo.getAndroidId(),
                    "2"
                )
            }, MushroomDetailResponseHandler(viewModel), true, true, ResponseErrorIgnorer)

        }
        waitingForPermission = false

    }


    override fun initViews() {
        EventBus.getDefault().register(this);

        viewModel.coinStatusData.observe(this) { newData ->
            withdrawAdapter.apply {
                newData?.let {
                    items.value.clear()
                    items.value.addAll(it)
                }


                notifyDataSetChanged()

            }

        }


        val default: MutableList<WithDrawInfo> = mutableListOf(
            WithDrawInfo(
                "VIP永久",
                "价值20",
                BigDecimal(20),
                false,
                R.color.res_color_71BE71,
                R.color.res_color_1F2141,
                R.drawable.shape_withdraw_selected_vip, R.drawable.shape_withdraw_normal
            ),
            WithDrawInfo("20",
                "",
                BigDecimal(20),
                false,
                R.color.res_color_FF6200,
                R.color.res_color_1F2141,
                R.drawable.shape_withdraw_selected, R.drawable.shape_withdraw_normal
            ),
            WithDrawInfo(
                "30",
                "",
                BigDecimal(30),

                false,
                R.color.res_color_FF6200,
                R.color.res_color_1F2141,
                R.drawable.shape_withdraw_selected, R.drawable.shape_withdraw_normal
            ),
            WithDrawInfo(
                "50",
                "",
                BigDecimal(50),

                false,
                R.color.res_color_FF6200,
                R.color.res_color_1F2141,
                R.drawable.shape_withdraw_selected, R.drawable.shape_withdraw_normal
            ),
            WithDrawInfo("100",
                "",
                BigDecimal(100),

                false,
                R.color.res_color_FF6200,
                R.color.res_color_1F2141,
                R.drawable.shape_withdraw_selected, R.drawable.shape_withdraw_normal
            ),
            WithDrawInfo("200",
                "",
                BigDecimal(200),
                false,
                R.color.res_color_FF6200,
                R.color.res_color_1F2141,
                R.drawable.shape_withdraw_selected, R.drawable.shape_withdraw_normal
            )
        )
        viewModel.coinStatusData.setValue(
            default
        )

        viewModel.mushroomDetailData.observe(this) { newData ->
            var total = BigDecimal("0")

            for (data in newData) {
                val taskDataCybemoney = BigDecimal(data.taskDataCybemoney)
                total=total. add(taskDataCybemoney)
            }

            WalletManager.setBalance(total)
            ToastUtils.show("恭喜你已经获得" + WalletManager.getBalance() + "元,点击下一步,继续提现")
            EventBus.getDefault().post(RewardEvent())

        }

    }


    override fun initData() {
        viewBinding.btnWithDraw.setOnClickListener(WithdrawClickListener(this, 1))
        viewBinding.tvDeviceId.text = AppInfo.getDeviceId()
        viewBinding.tvBalance.text = WalletManager.getBalance().toString()

        viewBinding.recyclerView.layoutManager = GridLayoutManager(this.requireActivity(), 3)
        viewBinding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                with(AppInfo) { 10f.dp2px() },
                with(AppInfo) { 10f.dp2px() }

            )
        )
        viewBinding.recyclerView.adapter = withdrawAdapter
        viewBinding.moreTask.setOnClickListener(WithdrawClickListener(this, 0))
        viewBinding.vipTask.setOnClickListener(WithdrawClickListener(this, 2))

        val redPackageInfo: AppRedPackageInfo? = AppConfigHolder.redPackageInfo

        if (redPackageInfo?.mushroomFlagOpen() == true) {
            viewBinding.mushroom.visibility = View.VISIBLE
            viewBinding.mushroom.setOnClickListener(WithdrawClickListener(this, 3))
        } else {
            viewBinding.mushroom.visibility = View.VISIBLE
            viewBinding.mushroom.setOnClickListener(WithdrawClickListener(this, 4))
        }


    }

    override fun createContentView(): ConstraintLayout {
        return viewBinding.root
    }


    fun updateBalance() {
        viewBinding.tvBalance.text = WalletManager.getBalance().toString()

    }
}
