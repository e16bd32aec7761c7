/*
 * Has an empty body; an instance holds no instruction data at all.
 */
package co.classplus.app.data.model.cms.test;

public class TestInstructionsResponse {
}
