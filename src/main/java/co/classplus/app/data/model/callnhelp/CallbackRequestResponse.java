/*
 * An empty class; its instances hold no values of their own.
 */
package co.classplus.app.data.model.callnhelp;

public class CallbackRequestResponse {
}
