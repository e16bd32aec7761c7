/*
 * An empty class whose instances carry no response values at all.
 */
package co.classplus.app.data.model.chat;

public class CreateConversationResponse {
}
