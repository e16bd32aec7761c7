/*
 * Has an empty body, so an instance holds no tutor data.
 */
package co.classplus.app.data.model.caretaker;

public class GetTutorsModel {
}
