/*
 * Declares no fields or methods; an instance carries no solution data.
 */
package co.classplus.app.data.model.cms.solutions;

public class TestSolutionResponse {
}
