/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.tutoring.app.ui.common.pages;

public class PageOptionsScreen {
}
