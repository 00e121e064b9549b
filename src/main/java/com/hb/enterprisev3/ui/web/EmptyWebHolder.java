/*
 * A package-private class with no fields or methods.
 */
package com.hb.enterprisev3.ui.web;

class EmptyWebHolder {
}
