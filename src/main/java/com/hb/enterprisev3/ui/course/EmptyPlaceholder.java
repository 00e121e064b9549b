/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.hb.enterprisev3.ui.course;

class EmptyPlaceholder {
}
