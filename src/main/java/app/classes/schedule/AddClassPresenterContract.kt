/*
 * Defines the presenter operations the add-class screen calls and the selection state it reads and
 * writes: the chosen subject and faculty, the update times and the loaded option lists.
 */
package app.classes.schedule

import co.classplus.app.data.model.base.NameId
import co.classplus.app.data.model.days.DayV2
import app.ui.base.BaseView

interface AddClassPresenterContract<V : AddClassView> : BaseView<V> {

    fun addClass(days: ArrayList<DayV2>, batchId: Int)
    fun updateClass(classId: Int, batchId: Int)
    fun fetchSubjects(batchId: Int)
    fun fetchBatchFaculties(batchId: String?, teacherId: Int, batchOwnerName: String)

    var subject: NameId?
    var faculty: NameId?
    var endTime: String
    var startTime: String
    var facultyList: ArrayList<NameId>
    var subjectList: ArrayList<NameId>
}
