/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.tutoring.app.ui.parent.linked.summary;

public class LinkedSummaryScreen {
}
