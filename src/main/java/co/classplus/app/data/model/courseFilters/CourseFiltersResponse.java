/*
 * An empty class; its instances hold no filter values of their own.
 */
package co.classplus.app.data.model.courseFilters;

public class CourseFiltersResponse {
}
