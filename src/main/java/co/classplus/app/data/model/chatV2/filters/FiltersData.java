/*
 * Has an empty body, so an instance holds no filter values.
 */
package co.classplus.app.data.model.chatV2.filters;

public class FiltersData {
}
