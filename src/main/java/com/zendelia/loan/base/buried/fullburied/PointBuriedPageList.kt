/*
 * Keeps a process-wide, in-memory trail of pages marked with PageLabel, so tracking code can
 * report which page is current and which page led to it. add appends one entry per labelled page
 * object, using its hash code as the page id and recording the id of the page it came from. remove
 * drops an entry by that same hash code. The getters follow the stored fromPageId back through the
 * list. The list is capped at 500 entries, and clear leaves only the first entry.
 */
package com.zendelia.loan.base.buried.fullburied

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.zendelia.loan.base.annotation.PageLabel

object PointBuriedPageList {

    // 用于保存当前和之前的页面
    private val pageList = mutableListOf<PageBean>()

    /**
     * 添加页面
     * @param curPage 页面
     */
    fun add(curPage: Any) {
        // Only classes carrying the annotation are tracked; an unannotated object returns at the
        // next null check without being added.
        val pageLabel = curPage.javaClass.getAnnotation(PageLabel::class.java)
        // 注解注明不用添加
        if (pageLabel?.isIgnore == true) {
            return
        }
        // 对于传进来的类，如果被标注了@PageLabel注解，则标注的是该类的名称或模块名称
        // 先判断该注解是否存在，如果存在，则添加该类名称
        val curPageLabel = pageLabel ?: return
        // 如果跟前一个页面是同一个页面，则直接返回
        if (pageList.lastOrNull()?.className == curPage.javaClass.simpleName) {
            return
        }

        // 前一个页面默认是最后一个
        var fromPageId = pageList.lastOrNull()?.pageId ?: -1
        // 如果新的页面是 activity、fragment 或者 view，则尝试根据 ID 来获取代理的页面（例如：嵌入fragment的activity、嵌入viewpager的fragment）
        if (curPage is Activity || curPage is Fragment || curPage is View) {
            // An earlier entry with this same hash code means the same object was added before and
            // other pages came after it; reusing that entry's fromPageId makes a return to the
            // page keep its original source instead of the page just left.
            val delegate = pageList.firstOrNull { it.pageId == curPage.hashCode() }
            if (delegate != null) {
                fromPageId = delegate.fromPageId
            }
        }

        // 检索新的放入队列
        pageList.add(
            PageBean(
                className = curPage.javaClass.simpleName,
                pageId = curPage.hashCode(),
                fromPageId = fromPageId,
                startPageTime = System.currentTimeMillis(),
                pageLabel = curPageLabel
            )
        )

        // 只保留500条
        if (pageList.size > 500) {
            // Drops the oldest entry, so the list never holds more than 500.
            pageList.removeFirst()
        }
    }

    /**
     * 清空页面，只保留第一个页面
     */
    fun clear() {
        // On an empty list nothing happens; otherwise only the oldest entry survives.
        val page = pageList.firstOrNull()
        if (page != null) {
            pageList.clear()
            pageList.add(page)
        }
    }

    fun getCurrentPage(): PageBean? {
        return pageList.lastOrNull()
    }

    fun getCurrentPage(context: Any?): PageBean? {
        // A null context is matched as id 0; when no entry matches, the latest entry is used.
        val page = pageList.lastOrNull { it.pageId == (context?.hashCode() ?: 0) }
        return page ?: getCurrentPage()
    }

    fun getFromPage(): PageBean? {
        val currentPage = getCurrentPage()
        return currentPage?.let {
            // Takes the newest entry whose id equals the current page's fromPageId, and gives null
            // when none has it, as for a first page with -1.
            pageList.lastOrNull { fromPage -> fromPage.pageId == currentPage.fromPageId }
        }
    }

    fun getFromPage(context: Any?): PageBean? {
        val currentPage = getCurrentPage(context)
        return currentPage?.let {
            pageList.lastOrNull { fromPage -> fromPage.pageId == currentPage.fromPageId }
        }
    }

    fun getFromPageAndCurrentPageJson(): String {
        val map = mapOf(
            "currentPageCode" to getCurrentPage()?.pageLabel?.code,
            "currentPageName" to getCurrentPage()?.pageLabel?.name,
            "fromPageCode" to getFromPage()?.pageLabel?.code,
            "fromPageName" to getFromPage()?.pageLabel?.name
        )
        return Gson().toJson(map)
    }

    /**
     * 删除与 classPage 对应的页面
     */
    fun remove(classPage: Any) {
        // Only the newest entry with this hash code is removed; no match is a no-op.
        val classPageBean = pageList.lastOrNull { it.pageId == classPage.hashCode() }
        if (classPageBean != null) {
            pageList.remove(classPageBean)
        }
    }
}
