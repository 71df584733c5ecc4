/*
 * Binds each QuestionItem's title and content into the question layout, and gives the first five
 * rows a fixed icon chosen by row position.
 */
package com.zendelia.loan.apiloan.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ItemShenheQuestionLayoutBinding
import com.zendelia.loan.model.apiloan.QuestionItem

class QuestionAdapter : BaseQuickAdapter<QuestionItem,BaseDataBindingHolder<ItemShenheQuestionLayoutBinding>>(R.layout.item_shenhe_question_layout) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemShenheQuestionLayoutBinding>,
        item: QuestionItem
    ) {
        holder.dataBinding?.questionTitle?.text=item.title
        holder.dataBinding?.questionAnswer?.text=item.content

        // The icon comes from the holder's layoutPosition, not from the item, so it follows the
        // row slot rather than the data. Positions 5 and above match no branch and leave the icon
        // background as it was.
        when(holder.layoutPosition){
            0->{
                holder.dataBinding?.questionIcon?.background= ContextCompat.getDrawable(context, R.mipmap.shenhe_question_1)
            }
            1->{
                holder.dataBinding?.questionIcon?.background= ContextCompat.getDrawable(context, R.mipmap.shenhe_question_2)
            }
            2->{
                holder.dataBinding?.questionIcon?.background= ContextCompat.getDrawable(context, R.mipmap.shenhe_question_3)
            }
            3->{
                holder.dataBinding?.questionIcon?.background= ContextCompat.getDrawable(context, R.mipmap.shenhe_question_4)
            }
            4->{
                holder.dataBinding?.questionIcon?.background= ContextCompat.getDrawable(context, R.mipmap.shenhe_question_5)
            }
        }
    }
}
