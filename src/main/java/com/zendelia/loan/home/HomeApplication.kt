/*
 * Application class for the home module; it adds nothing beyond BaseApp.
 */
package com.zendelia.loan.home

import com.zendelia.loan.base.BaseApp

class HomeApplication : BaseApp() {
}
