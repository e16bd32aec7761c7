/*
 * An empty public class: it declares no fields, constructors or methods.
 */
package co.classplus.app.data.model.videostore.categories;

public class GetCategoryResponseModel {
}
