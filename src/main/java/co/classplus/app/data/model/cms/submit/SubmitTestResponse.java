/*
 * An empty class; its instances hold no submission values of their own.
 */
package co.classplus.app.data.model.cms.submit;

public class SubmitTestResponse {
}
