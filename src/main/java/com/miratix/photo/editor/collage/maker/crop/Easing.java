/*
 * Declares three easing curves (in, out and in-out), each mapping four doubles to one double.
 */
package com.miratix.photo.editor.collage.maker.crop;

public interface Easing {
    public double easeIn(double t,double b , double c, double d);
    public double easeOut(double t,double b , double c, double d);
    public double easeInOut(double t,double b , double c, double d);
}
