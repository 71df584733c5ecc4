/*
 * Holds the single login-screen path, "/appLogin/commonLogin", built from a private prefix.
 */
package com.zendelia.loan.arouter

/**
 *    desc   :注册登录模块的路由管理类
 */
class LoginRouter {

    companion object {

        private const val LOGIN_ROUTER_BASE_PATH = "/appLogin"

        /**
         * 登录页
         */
        const val LOGIN_ROUTER_PATH = "$LOGIN_ROUTER_BASE_PATH/commonLogin"
    }
}
