/*
 * Checks That ColorSlider Blends Linearly Between Two Palette Colors Of Sonnet_2 And Changes Only
 * Its Own Array.
 */
package Sonnet;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ColorTest {
    @Test
    public void colorSliderBlendsFromStartToEndAndLeavesThemAlone() {
        Color color = new Color(new double[] {0,0,0});
        color.ColorSlider(10, 0, Sonnet_2.purple, Sonnet_2.blue);
        assertArrayEquals(new double[] {122,0,178}, color.RGB, 1e-9);
        color.ColorSlider(10, 5, Sonnet_2.purple, Sonnet_2.blue);
        // Halfway, Red Is 122 + (0 - 122) * 5 / 10 = 61 And Blue Is 178 + 14 * 5 / 10 = 185.
        assertArrayEquals(new double[] {61,0,185}, color.RGB, 1e-9);
        assertArrayEquals(new double[] {122,0,178}, Sonnet_2.purple.RGB, 0);
        assertArrayEquals(new double[] {0,0,192}, Sonnet_2.blue.RGB, 0);
    }
}
