/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.tutoring.app.ui.tutor.notes.board;

public class NoteDetailScreen {
}
