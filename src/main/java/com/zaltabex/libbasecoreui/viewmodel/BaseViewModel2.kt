package com.zaltabex.libbasecoreui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** status 1001 shows the loading dialog with msg, any other status hides it. */
class LoadingViewData(val status: Int, val msg: String?)

/**
 * ViewModel whose coroutines run off the main thread and end with it. BaseViewModelActivity2 and
 * BaseViewModelFragment2 observe loadingViewData and finishData.
 */
open class BaseViewModel2 : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    val loadingViewData = MutableLiveData<LoadingViewData>()
    val finishData = MutableLiveData<Boolean>()

    fun showLoading() = showLoading(null)

    fun showLoading(msg: String?) = loadingViewData.postValue(LoadingViewData(1001, msg))

    fun hideLoading() = loadingViewData.postValue(LoadingViewData(1002, null))

    fun showToast(msg: String) = ToastUtils.showShort(msg)

    fun finishActivity() = finishData.postValue(true)

    override fun onCleared() {
        cancel()
    }
}
