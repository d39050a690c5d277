/*
 * Redraws The Image Held In The Static Field Sonnet_2.I Each Time Swing Repaints This Panel.
 */
package Sonnet;

import java.awt.Graphics;

import javax.swing.JPanel;

//Shows The Newest Frame, Sonnet_2.I, From The Top-Left Corner
//A Lightweight Component, So The Frame's repaint() Paints It Again
class MainCanvas extends JPanel {
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(Sonnet_2.I, 0, 0, null);
    }
}
