/*
 * Declares MainModel, a view model adding nothing to BaseViewModel2.
 */
package com.sy.lib_image_processing.model

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2

class MainModel : BaseViewModel2()
