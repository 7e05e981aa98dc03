/*
 * Builds one block of text from a stored JSON object and sets it on tvContent. It holds a heading
 * with each permission description, then a heading with each SDK policy entry or a placeholder
 * when there are none, and finally a heading with the policy address.
 */
package com.zaltabex.module_user.ui.privacy

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_user.R
import org.json.JSONObject

/**
 * Route /PermissionCenter/route/PRIVACY_SETTING_ACTIVITY: the permission descriptions and SDK
 * policy list that MyApplication saved under WEB_PRIVACY_DATA, and the privacy policy's address.
 */
class PrivacySettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_privacy_setting)
        // getJSONArray throws JSONException when either array key is absent, so the stored object
        // must contain both keys.
        val data = JSONObject(MmkvUtils.getString("WEB_PRIVACY_DATA"))
        val text = StringBuilder("权限说明\n")
        val permissions = data.getJSONArray("permissionDescription")
        for (i in 0 until permissions.length()) text.append("\n").append(permissions.optString(i)).append("\n")
        text.append("\n第三方SDK列表\n")
        val policies = data.getJSONArray("policyList")
        for (i in 0 until policies.length()) text.append("\n").append(policies.optString(i)).append("\n")
        // Only the policy list gets a placeholder; an empty permission array leaves its heading
        // with nothing under it.
        if (policies.length() == 0) text.append("\n暂无\n")
        text.append("\n隐私政策\n\n").append(AppConfigInfo.PRIVACY_URL)
        findViewById<TextView>(R.id.tvContent).text = text
    }
}
