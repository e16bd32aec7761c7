/*
 * Declares nothing in its body, so an instance holds no settings.
 */
package co.classplus.app.data.model.batch.settings;

public class BatchSettingsModel {
}
