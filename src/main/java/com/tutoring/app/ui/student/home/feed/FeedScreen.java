/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.tutoring.app.ui.student.home.feed;

public class FeedScreen {
}
