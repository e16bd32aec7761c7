/*
 * An empty public class: it declares no fields, constructors or methods.
 */
package co.classplus.app.data.model.liveClasses.courseList;

public class CourseListResponseModel {
}
