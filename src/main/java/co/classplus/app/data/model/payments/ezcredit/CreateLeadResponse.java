/*
 * Declares a class with an empty body; its instances carry no state.
 */
package co.classplus.app.data.model.payments.ezcredit;

public class CreateLeadResponse {
}
