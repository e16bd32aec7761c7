/*
 * Declares nothing in its body; an instance carries no contact data.
 */
package co.classplus.app.data.model.chat;

public class ChatContactApiModel {
}
