/*
 * A view model adding nothing to BaseViewModel2.
 */
package com.zaltabex.module_host.model

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2

class MineModel : BaseViewModel2()
