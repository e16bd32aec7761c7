/*
 * Declares nothing in its body; its instances hold no values at all.
 */
package co.classplus.app.data.model.chatV2;

public class ReportAbusiveChat {
}
