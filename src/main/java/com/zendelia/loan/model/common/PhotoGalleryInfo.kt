/*
 * Holds the path of one gallery photo.
 */
package com.zendelia.loan.model.common

data class PhotoGalleryInfo(
    val path: String
)
