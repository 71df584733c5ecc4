/*
 * Shows one image per gallery entry. It loads the stored file at the entry's path, or shows a
 * camera icon when there is no path.
 */
package com.zendelia.loan.apiloan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.common.databinding.ItemSingleImageBinding
import com.zendelia.loan.common.glide.loadStorageImage
import com.zendelia.loan.model.common.PhotoGalleryInfo

class PhotoGalleryAdapter : BaseQuickAdapter<PhotoGalleryInfo, BaseDataBindingHolder<ItemSingleImageBinding>>(
    R.layout.item_single_image) {
    override fun convert(holder: BaseDataBindingHolder<ItemSingleImageBinding>, item: PhotoGalleryInfo) {
        // A null or empty path means no photo yet, so the camera placeholder is shown instead of
        // loading anything.
        if (item.path.isNullOrEmpty()) {
            holder.dataBinding?.ivHolder?.setImageResource(R.mipmap.icon_camera_photo)
        } else {
            // loadStorageImage is only reached with a non-empty path.
            holder.dataBinding?.ivHolder?.loadStorageImage(item.path)
        }

    }

}
