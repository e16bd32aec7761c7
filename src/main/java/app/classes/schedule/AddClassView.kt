/*
 * Screen callbacks the class presenter invokes after requests and list loads.
 */
package app.classes.schedule

import app.ui.base.MvpView

interface AddClassView : MvpView {

    fun onClassUpdated()
    fun onClassAdded()
    fun onSubjectListLoaded()
    fun onFacultyListLoaded()
    fun showEmptyList()
}
