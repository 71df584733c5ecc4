/*
 * An empty FileProvider subclass that takes all content-URI behaviour from the AndroidX base
 * class.
 */
package com.zendelia.loan.wallet.provider

import androidx.core.content.FileProvider

class AppFileProvider : FileProvider()
