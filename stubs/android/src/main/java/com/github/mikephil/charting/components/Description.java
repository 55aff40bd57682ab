/* Replacement for MPAndroidChart's Description (not served by any registry): the app only switches it off, and the
   stand-in has no description text to draw. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {}
