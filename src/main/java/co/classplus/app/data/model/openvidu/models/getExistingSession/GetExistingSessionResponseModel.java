/*
 * An empty class with no fields or methods, so it holds no data.
 */
package co.classplus.app.data.model.openvidu.models.getExistingSession;

public class GetExistingSessionResponseModel {
}
