/*
 * Presenter contract the content screen uses. It covers paging (loadContent, hasMoreContent,
 * resetPage, isLoading, searchQuery), local video records (downloadContent, deleteContent,
 * getContentStatus) and posting course events.
 */
package app.content.list

import co.classplus.app.data.model.videostore.content.ContentBaseModel
import app.ui.base.BaseView
import app.ui.base.MvpView

interface ContentListView<V : MvpView> : BaseView<V> {

    fun loadContent(folderId: Int, courseId: Int?, isFreeContent: Int?)

    fun deleteContent(contentId: String)

    fun downloadContent(contentBaseModel: ContentBaseModel, position: Int)

    fun hasMoreContent(): Boolean

    fun getContentStatus(contentId: String): Int

    val isLoading: Boolean

    fun resetPage()

    var searchQuery: String?

    fun postCourseEvent(courseId: Int, contentId: Int, eventType: Int, folderId: Int)

}
