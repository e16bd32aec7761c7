/*
 * Has an empty body; an instance holds no batch data.
 */
package co.classplus.app.data.model.batch.list;

public class BatchListModel {
}
