/*
 * Declares an empty class: no fields, so instances hold no state.
 */
package co.classplus.app.data.model.videostore.recommendCourse;

public class RecommendUserResponseModel {
}
