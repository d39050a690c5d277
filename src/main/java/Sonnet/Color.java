/*
 * Holds Three Channel Values, Which ColorSlider Overwrites With A Straight-Line Blend Of Two Other
 * Colors.
 */
package Sonnet;

//A Color Of Three Channels, Red, Green And Blue, Each From 0 To 255
class Color {
    //Handed To WritableRaster.setPixel
    double[] RGB;

    Color(double[] RGB) {
        this.RGB = RGB;
    }

    //Sets This Color, In Place, To The Point position / length Of The Way From start To end
    void ColorSlider(double length, double position, Color start, Color end) {
        for (int i = 0; i < RGB.length; i++) {
            // Position 0 Gives start And Position Equal To length Gives end.
            RGB[i] = start.RGB[i] + (end.RGB[i] - start.RGB[i]) * position / length;
        }
    }
}
