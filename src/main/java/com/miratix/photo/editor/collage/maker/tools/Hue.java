package com.miratix.photo.editor.collage.maker.tools;

/** The colour bands of the HSL tool, each with the hue (degrees) at its centre; White stands for all colours. */
public enum Hue {
    Red(0), Yellow(60), Green(120), Cyan(180), Blue(240), Magenta(300), White(-1);

    public final int degree;

    Hue(int degree) {
        this.degree = degree;
    }
}
