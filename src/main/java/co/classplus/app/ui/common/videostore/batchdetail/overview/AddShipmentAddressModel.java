/*
 * Declares a plain class with no members and no superclass besides Object.
 */
package co.classplus.app.ui.common.videostore.batchdetail.overview;

public class AddShipmentAddressModel {
}
