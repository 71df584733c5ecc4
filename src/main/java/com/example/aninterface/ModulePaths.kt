/*
 * Holds the route path under which the IBaseModule implementation is looked up.
 */
package com.example.aninterface

class ModulePaths {
    companion object {
        const val impModulePath = "/base/ImpModule"
    }
}
