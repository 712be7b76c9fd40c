package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daldafen.module_business_base.fragment.BaseFragment
import com.quatevel.monster.mvvm.qianiu_box.response.HomeTabBean

/**
 * The home screen's bottom-bar tabs and the fragments they show, in the same order.
 */
class HomeViewModel : ViewModel() {
    val tabList = MutableLiveData<List<HomeTabBean>>()

    val fragmentList = MutableLiveData<List<BaseFragment>>()
}
