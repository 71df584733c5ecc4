/*
 * Builds one click-tracking event and sends it for a View, Activity, Fragment or Context. Each
 * constructor records the target and its context, and looks up the current and previous page
 * beans; for a View it first finds the nearest fragment or activity that has a PageLabel. The
 * setters return the same instance so calls can be chained, and start copies the page names and
 * codes from the beans before passing all fields to EventBuriedUtil. A file-level view id, shared
 * by every instance, records the last view given a key name by hand, so that autoStart skips that
 * view. Construct the event, call the setters, then call start or autoStart.
 */
package com.zendelia.loan.base.buried.fullburied

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.utils.DateUtils

/**
 *  上次手动埋点的View id，自动埋点时如果与这个点相同则跳过
 */
private var lastManualBurialPointId: Int? = null

/**
 *  点击事件埋点工具类
 */
class ClickPointBuriedEvent {
  //判断是否取消埋点
  private var isCancel = false

  //如果需要手动设置当前与上一页面，使用下方方法
  private var curPageBean: PageBean? = PointBuriedPageList.getCurrentPage()
  /**
   * These defaults come from lookups with no argument. The View, Activity and Fragment
   * constructors replace them, but the Context constructor keeps them.
   */
  private var fromPageBean: PageBean? = PointBuriedPageList.getFromPage()

  //当前页面名称
  private var currentPageName: String = ""

  //当前页面code
  private var currentPageCode: String = ""

  //上一页面名称
  private var fromPageName: String = ""

  //上一页面code
  private var fromPageCode: String = ""

  //key内容
  private var keyContent: String = ""

  //key名字
  private var keyName: String = ""

  //下一个页面的url
  private var nextUrl: String = ""

  //为了判断当前点击的对象是什么，绑定到的对象
  private var obj: Any

  //上报埋点使用的上下文
  private var context: Context? = null

  /**
   * Both key fields take the contentDescription, or the text of a TextView when the description is
   * null or blank. For example, a Button with text "Submit" and no description gives "Submit" for
   * both.
   */
  constructor(view: View) {
    this.obj = view
    var description = view.contentDescription
    if (obj is TextView && (description.isNullOrBlank())) {
      description = (obj as TextView).text.toString()
    }
    //key内容
    this.keyContent = description?.toString() ?: ""
    //key名字
    this.keyName = description?.toString() ?: ""
    this.context = (obj as View).context

    // getCurPageClass can return null, and that null is passed to both lookups.
    curPageBean = PointBuriedPageList.getCurrentPage(getCurPageClass(view))
    fromPageBean = PointBuriedPageList.getFromPage(getCurPageClass(view))
  }


  constructor(activity: Activity) {
    this.obj = activity
    // The base context is stored here, not the activity itself.
    this.context = activity.baseContext

    curPageBean = PointBuriedPageList.getCurrentPage(activity)
    fromPageBean = PointBuriedPageList.getFromPage(activity)
  }

  constructor(fragment: Fragment) {
    this.obj = fragment
    this.context = fragment.context
    curPageBean = PointBuriedPageList.getCurrentPage(fragment)
    fromPageBean = PointBuriedPageList.getFromPage(fragment)

  }


  constructor(context: Context) {
    this.obj = context
    this.context = context
  }


  /**
   * A fragment is chosen before its activity, and each is chosen only if its class carries a
   * PageLabel annotation; if neither has one, the result is null.
   */
  private fun getCurPageClass(view: View): Any? {
    val viewHierarchyAcquirer = LayoutAcquirer
    val activity: Activity? = viewHierarchyAcquirer.getActivityByView(view)
    val fragment: Fragment? = viewHierarchyAcquirer.getFragmentByView(view)
    //优先取fragment
    if (fragment != null && fragment.javaClass.getAnnotation(PageLabel::class.java) != null) {
      return fragment
    }
    if (activity != null && activity.javaClass.getAnnotation(PageLabel::class.java) != null) {
      return activity
    }
    return null
  }

  /**
   *  设置当前页面code
   */
  fun setCurrentPageCode(currentPageCode: String): ClickPointBuriedEvent {
    this.currentPageCode = currentPageCode
    return this
  }

  /**
   *  设置当前页面名称
   */
  fun setCurrentPageName(currentPageName: String): ClickPointBuriedEvent {
    this.currentPageName = currentPageName
    return this
  }

  /**
   *  设置上一页面code
   */
  fun setFromPageCode(fromPageCode: String): ClickPointBuriedEvent {
    this.fromPageCode = fromPageCode
    return this
  }

  /**
   *  设置上一页面名称
   */
  fun setFromPageName(fromPageName: String): ClickPointBuriedEvent {
    this.fromPageName = fromPageName
    return this

  }

  /**
   *  设置key内容
   */
  fun setKeyContent(keyContent: String): ClickPointBuriedEvent {
    this.keyContent = keyContent
    return this
  }

  /**
   *  设置key名
   */
  fun setKeyName(keyName: String): ClickPointBuriedEvent {
    //记录上次手动埋点的id
    if (obj is View) {
      // This id is shared by all instances, so a later autoStart on any view with the same id does
      // nothing.
      lastManualBurialPointId = (obj as View).id
    }
    this.keyName = keyName
    return this
  }


  /**
   *  设置下一个页面（页面用户将要跳转的下一个页面）
   */
  fun setNextUrl(nextUrl: String): ClickPointBuriedEvent {
    this.nextUrl = nextUrl
    return this
  }


  /**
   *  设置是否取消发送埋点
   */
  fun cancel(isCancel: Boolean): ClickPointBuriedEvent {
    this.isCancel = isCancel
    return this
  }

  /**
   *  当前自动单次执行埋点代码
   */
  fun autoStart() {
    //只对View自动埋点，如果这个点已经手动埋点则跳过
    if (obj is View && lastManualBurialPointId != (obj as View).id) {
      // autoStart sends only for View targets. Activity, Fragment and Context events never send
      // through this path.
      start()
    }
  }


  /**
   * Same flow as start(), but the product ids are passed to the reporter as an extra argument.
   */
  fun start(prductIds: String) {
    // After cancel(true) nothing is sent; cancel(false) turns sending back on.
    if (isCancel) return
    // These lines replace any values given to the four page setters. The bean's label is used, or
    // an empty string when the bean or its label is null.
    currentPageName = curPageBean?.pageLabel?.name ?: ""
    currentPageCode = curPageBean?.pageLabel?.code ?: ""
    fromPageCode = fromPageBean?.pageLabel?.code ?: ""
    fromPageName = fromPageBean?.pageLabel?.name ?: ""
    // The timestamp is taken when start is called, not when the event is built.
    EventBuriedUtil.clickEventBuried721(
      context,
      Buried721Constant.JR_APP_USER_KEY_CLICK.toString(),
      DateUtils.stampToDate721(System.currentTimeMillis()).toString(),
      currentPageCode,
      currentPageName,
      fromPageCode,
      fromPageName,
      keyName,
      keyContent,
      nextUrl,
      prductIds
    )

  }
  /**
   *  单次执行埋点代码
   */
  fun start() {
    // start() has the same cancel check and page overwrite as the product-id version.
    if (isCancel) return
    currentPageName = curPageBean?.pageLabel?.name ?: ""
    currentPageCode = curPageBean?.pageLabel?.code ?: ""
    fromPageCode = fromPageBean?.pageLabel?.code ?: ""
    fromPageName = fromPageBean?.pageLabel?.name ?: ""
    EventBuriedUtil.clickEventBuried721(
      context,
      Buried721Constant.JR_APP_USER_KEY_CLICK.toString(),
      DateUtils.stampToDate721(System.currentTimeMillis()).toString(),
      currentPageCode,
      currentPageName,
      fromPageCode,
      fromPageName,
      keyName,
      keyContent,
      nextUrl
    )

  }

}
