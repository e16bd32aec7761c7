/*
 * Has an empty body; an instance carries no response data at all.
 */
package co.classplus.app.data.model.batchV2;

public class ArchiveBatchesResponse {
}
