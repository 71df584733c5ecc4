/*
 * Mutable coordinates and visibility flag, defaulting to zero and false.
 */
package com.zendelia.loan.model.home

data class ControlPosition(var x: Int = 0,// x坐标
                           var y: Int = 0,  // y坐标
                           var viewIsVisible: Boolean = false
)
