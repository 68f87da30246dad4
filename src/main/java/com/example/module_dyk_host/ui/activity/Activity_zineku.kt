/*
 * Shows HostHomeFragment on its own page: initLayout names activity_zinku_layout, initBR returns
 * 0, and initView puts a new HostHomeFragment into fl_zineku when that container holds none.
 */
package com.example.module_dyk_host.ui.activity

import com.example.module_dyk_host.R
import com.example.module_dyk_host.databinding.ActivityZinkuLayoutBinding
import com.example.module_dyk_host.ui.HostHomeFragment
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.model.BaseViewModel

/**
 * 手帐库：整页显示手帐首页（HostHomeFragment）。
 */
class Activity_zineku : BaseMvvmActivity<ActivityZinkuLayoutBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.activity_zinku_layout

    override fun initBR(): Int = 0

    override fun initView() {
        // A fragment restored with the activity is kept rather than added twice.
        if (supportFragmentManager.findFragmentById(R.id.fl_zineku) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_zineku, HostHomeFragment()).commit()
        }
    }
}
