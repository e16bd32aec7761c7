/*
 * Has an empty body, so an instance carries no credit information.
 */
package co.classplus.app.data.model.credit;

public class CreditInfoModel {
}
