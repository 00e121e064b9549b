/*
 * Declares an empty class with no fields or methods.
 */
package com.hb.studycontrol.ui.videoplayer;

class EmptyCatalogMarker
{

}
