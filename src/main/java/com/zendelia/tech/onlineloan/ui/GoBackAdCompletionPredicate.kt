package com.zendelia.tech.onlineloan.ui

/**
 * Predicate that checks if the user went back and the ad has been completed.
 *
 * @param clickGoBack whether the user attempted to go back
 * @param adCompletion whether the ad has been completed
 * @return true if both conditions are met
 */
internal object GoBackAdCompletionPredicate : (Boolean, Boolean) -> Boolean {
    override fun invoke(clickGoBack: Boolean, adCompletion: Boolean): Boolean {
        // Returns true only when both flags are true; swapping the arguments gives the same
        // result.
        return clickGoBack && adCompletion
    }
}
