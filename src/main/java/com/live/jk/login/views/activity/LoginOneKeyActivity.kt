/*
 * Login screen that gives BaseActivity the activity_login_onekey layout and a LoginOneKeyPresenter
 * built around this activity.
 */
package com.live.jk.login.views.activity

import com.live.jk.baselibrary.baseUI.BaseActivity
import com.live.ngjk.R
import unnamed.LoginOneKeyPresenter

/**
* 一键登录
***/
class LoginOneKeyActivity : BaseActivity<LoginOneKeyPresenter>() {

    override fun setLayoutRes()= R.layout.activity_login_onekey

    override fun initPresenter()= LoginOneKeyPresenter(this)


}
